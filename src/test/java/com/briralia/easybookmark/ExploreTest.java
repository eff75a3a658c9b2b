/*
 * These tests drive the folder screen end to end under Robolectric. openWork fills the home
 * screen's database, taps the first grid card and starts the Explore activity it asks for. shown
 * reads the rows as laid out, while stored reads the LiveData contents, so a test can tell the
 * adapter's own changes apart from later database refreshes. The tests cover adding with input
 * checks, the card's actions, deleting by current position, EditBookmarkListener's checks and
 * search highlighting.
 */
package com.briralia.easybookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import app.bookmark.ui.BookmarkDialogCallback;
import app.bookmark.ui.EditBookmarkListener;
import app.persistence.Document;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class ExploreTest extends AppTestBase {
    /** Home with three bookmarks in Work and Home; taps the Work card and opens what it sends. */
    static Explore openWork() throws Exception {
        // The first card is Work because the grid takes documents newest first and Mail, the
        // newest, is filed in Work.
        MainActivity main = startMain();
        store(main.viewModel, "Docs", "https://docs.example.com", "Work", "01-02-2024 10:00");
        store(main.viewModel, "News", "https://news.example.com", "Home", "02-02-2024 10:00");
        store(main.viewModel, "Mail", "https://mail.example.com", "Work", "03-02-2024 10:00");
        // The grid exists only after the insert finishes and its observer posts to the main
        // looper; settle waits for both.
        settle(main.viewModel.executor);
        row(main.gridRecyclerView, 0).findViewById(R.id.cardhome).performClick();
        Explore explore = open(main, Explore.class);
        assertEquals("Work", explore.category);
        return explore;
    }

    static List<String> shown(Explore explore) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < explore.adapter.getItemCount(); i++)
            names.add(((TextView) row(explore.recyclerView, i).findViewById(R.id.filename)).getText().toString());
        return names;
    }

    static List<String> stored(Explore explore) {
        List<String> names = new ArrayList<>();
        for (Document d : explore.documentsLiveData.getValue()) names.add(d.name);
        return names;
    }

    static void delete(Explore explore, int position) throws Exception {
        // The row's more button opens a popup, and its delete item is fed straight to the popup's
        // click listener.
        row(explore.recyclerView, position).findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete));
    }

    @Test
    public void folderListsItsBookmarksAddsIntoItAndGoesHome() throws Exception {
        Explore explore = openWork();
        // Mail comes before Docs because the newest bookmark is listed first.
        assertEquals(List.of("Mail", "Docs"), shown(explore));

        explore.getWindow().getDecorView().findViewById(R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.title), url = dialog.findViewById(R.id.urlInput);
        url.setText("https://blog.example.com");
        dialog.findViewById(R.id.btnOk).performClick();
        // The title is checked first, so an empty title gets its toast even when the URL is valid.
        assertEquals("Please Enter Title.", ShadowToast.getTextOfLatestToast());
        title.setText("Blog");
        url.setText("not a url");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Please Enter a valid URL", url.getError().toString());
        settle(explore.viewModel.executor);
        // After settling, the database still holds only two bookmarks, so neither rejected attempt
        // wrote anything.
        assertEquals(List.of("Mail", "Docs"), stored(explore));
        url.setText("https://blog.example.com");
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        settle(explore.viewModel.executor);
        // Blog leads the list as the newest, and the next line shows it took the folder's
        // category.
        assertEquals(List.of("Blog", "Mail", "Docs"), shown(explore));
        assertEquals("Work", explore.documentsLiveData.getValue().get(0).category);

        explore.getWindow().getDecorView().findViewById(R.id.add).performClick();
        // Closing the dialog instead of confirming writes nothing and shows the cancelled toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertEquals("Adding bookmark cancelled.", ShadowToast.getTextOfLatestToast());

        shadowOf(explore).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(explore).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardCopiesSharesOpensAndDeletes() throws Exception {
        Explore explore = openWork();
        android.view.View mail = row(explore.recyclerView, 0);
        // The copy button puts the bookmark's URL on the clipboard.
        mail.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) explore.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://mail.example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The share button wraps an ACTION_SEND carrying the URL in a chooser.
        mail.findViewById(R.id.action_button_2).performClick();
        Intent share = shadowOf(explore).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("https://mail.example.com", sent.getStringExtra(Intent.EXTRA_TEXT));

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.example.com"));
        mail.findViewById(R.id.open).performClick();
        // While nothing can handle the VIEW intent, open starts nothing; once a handler is
        // registered for that exact intent, it starts a chooser.
        assertNull(shadowOf(explore).getNextStartedActivity());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        shadowOf(explore.getPackageManager()).addResolveInfoForIntent(view, browser);
        mail.findViewById(R.id.open).performClick();
        Intent open = shadowOf(explore).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, open.getAction());
        Intent opened = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(view.getData(), opened.getData());

        delete(explore, 0);
        assertEquals("Deleted successfully.", ShadowToast.getTextOfLatestToast());
        settle(explore.viewModel.executor);
        // After the delete and a settle, Mail is gone from both the drawn rows and the database.
        assertEquals(List.of("Docs"), shown(explore));
        assertEquals(List.of("Docs"), stored(explore));
    }

    @Test
    public void deleteTakesTheRowAtItsCurrentPosition() throws Exception {
        Explore explore = openWork();
        store(explore.viewModel, "Blog", "https://blog.example.com", "Work", "04-02-2024 10:00");
        settle(explore.viewModel.executor);
        // Blog is stored straight through the view model and shows first as the newest bookmark.
        assertEquals(List.of("Blog", "Mail", "Docs"), shown(explore));
        // The adapter's own removal, before the database refresh reaches the list.
        delete(explore, 1);
        assertEquals(List.of("Blog", "Docs"), shown(explore));
        // After Mail is removed, Docs moves up to position 1, so this second delete hits Docs; the
        // adapter uses the row's current position, not the one it was bound with.
        delete(explore, 1);
        assertEquals(List.of("Blog"), shown(explore));
        settle(explore.viewModel.executor);
        assertEquals(List.of("Blog"), stored(explore));
    }

    @Test
    public void editBookmarkListenerPassesOnlyAFullBookmark() {
        // Explore is started directly with a category extra, without going through the home
        // screen.
        Explore explore = start(Explore.class, new Intent().putExtra("category", "Work"));
        Dialog dialog = new Dialog(explore);
        dialog.show();
        EditText title = new EditText(explore), url = new EditText(explore);
        List<String> added = new ArrayList<>();
        EditBookmarkListener listener = new EditBookmarkListener(title, explore, url, dialog, new BookmarkDialogCallback() {
            @Override public void onBookmarkUpdated(String t, String u, String c, Boolean custom) { }
            @Override public void onBookmarkAdded(String t, String u, String c) { added.add(t + "|" + u + "|" + c); }
            @Override public void onCustomCategoryAdded(String c) { }
        }, "Work");

        title.setText("Blog");
        listener.onClick(null);
        assertEquals("Please Enter URL.", ShadowToast.getTextOfLatestToast());
        // With a title but no URL, the listener toasts about the URL and also sets the error on
        // the URL field.
        assertEquals("Please Enter a valid URL", url.getError().toString());
        title.setText("  ");
        url.setText("not a url");
        listener.onClick(null);
        // A title of only spaces counts as empty, so the title message wins over the invalid URL.
        assertEquals("Please Enter Title.", ShadowToast.getTextOfLatestToast());
        assertTrue(added.isEmpty());
        // Neither rejected attempt reached the callback, and the dialog stayed open.
        assertTrue(dialog.isShowing());

        title.setText(" Blog ");
        url.setText("  https://blog.example.com ");
        listener.onClick(null);
        // The URL reaches the callback trimmed, but the title is passed with its spaces; the
        // category is the one given to the constructor.
        assertEquals(List.of(" Blog |https://blog.example.com|Work"), added);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void highlightMarksEveryCaseSensitiveHitOverlapsIncluded() {
        Explore explore = start(Explore.class, new Intent().putExtra("category", "Work"));
        assertEquals(List.of(0, 2, 3, 5), spans(explore, "abcab", "ab"));
        assertEquals(List.of(0, 2, 1, 3), spans(explore, "aaa", "aa"));
        assertEquals(List.of(), spans(explore, "ABC", "ab"));
    }

    static List<Integer> spans(Explore explore, String text, String filter) {
        TextView view = new TextView(explore);
        view.setText(text);
        explore.adapter.highlightText(view, filter);
        List<Integer> bounds = new ArrayList<>();
        // When nothing matches, the text may stay a plain String, which counts as no spans.
        if (!(view.getText() instanceof Spanned)) return bounds;
        Spanned spanned = (Spanned) view.getText();
        for (BackgroundColorSpan span : spanned.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            assertEquals(Color.YELLOW, span.getBackgroundColor());
            bounds.add(spanned.getSpanStart(span));
            bounds.add(spanned.getSpanEnd(span));
        }
        return bounds;
    }
}
