/*
 * Exercises the home screen under Robolectric: the folder grid and its empty state, the grid/list
 * menu toggle, the add-bookmark and add-folder dialogs with their validation messages, a launch
 * from shared text, capitalisation, grouping of documents into folder cards, and grid spacing.
 * Helpers tap buttons by label, fill dialog fields and read several view texts as one string.
 * Before asserting, each test either idles the main looper or calls settle on the view models'
 * executors, so stored data and posted UI updates are in place.
 */
package com.briralia.easybookmark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import app.easy.bookmark.MainGridDocumentsObserver;
import app.persistence.Category;
import app.persistence.Document;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {
    /**
     * Formats the time a given number of days back in the dd-MM-yyyy HH:mm pattern the tests store
     * as a bookmark date. 86400000L ms is one day, and the long literal keeps the product from
     * overflowing int: 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE.
     */
    static String ago(int days) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    /**
     * Joins the texts of the given TextView ids under v, each followed by '|', so several fields
     * compare as one string; title, count and time give "News|2 items|2 weeks ago|". Every id must
     * resolve to a TextView under v, or the cast or the null view fails.
     */
    static String texts(View v, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(((TextView) v.findViewById(id)).getText()).append('|');
        return s.toString();
    }

    /** Taps a home-screen button by its label and returns the dialog it opens. */
    static Dialog tap(MainActivity a, String label) {
        // Clicks every direct Button child of mainLayout whose text equals the label; if none
        // matches, nothing is clicked and whatever dialog was shown last is returned.
        for (int i = 0; i < a.mainLayout.getChildCount(); i++)
            if (a.mainLayout.getChildAt(i) instanceof Button && label.equals(((Button) a.mainLayout.getChildAt(i)).getText().toString()))
                a.mainLayout.getChildAt(i).performClick();
        // Runs the main-thread work queued by the click before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void fill(Dialog d, String title, String url, String folder, String custom) {
        ((EditText) d.findViewById(R.id.title)).setText(title);
        ((EditText) d.findViewById(R.id.urlInput)).setText(url);
        Spinner spinner = d.findViewById(R.id.userInputCategory);
        // A folder that matches no spinner entry leaves the selection unchanged.
        for (int i = 0; i < spinner.getCount(); i++)
            if (folder.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        // Idles so posted selection callbacks run before the custom-folder text is set; choosing
        // Custom is what reveals that field.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) d.findViewById(R.id.customFolder)).setText(custom);
    }

    /**
     * Returns the category names the category view model currently reports, in its order.
     */
    static List<String> folders(MainActivity a) {
        List<String> names = new ArrayList<>();
        for (Category c : a.categoryViewModel.getCategories()) names.add(c.name);
        return names;
    }

    @Test
    public void gridShowsACardPerFolderAndOpensExplore() {
        // A start with nothing stored shows the empty layout; the three bookmarks stored through
        // its view model are seen by the second startMain.
        MainActivity empty = startMain();
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
        store(empty.viewModel, "A", "https://a.example", "News", ago(30));
        store(empty.viewModel, "B", "https://b.example", "Shop", ago(21));
        store(empty.viewModel, "C", "https://c.example", "News", ago(14));
        MainActivity a = startMain();
        assertEquals(View.GONE, a.emptyLayout.getVisibility());
        // News holds A (30 days old) and C (14 days old) and shows "2 weeks ago", which is C's
        // age. Shop's single 21-day-old bookmark shows "3 weeks ago".
        assertEquals("News|2 items|2 weeks ago|", texts(row(a.gridRecyclerView, 0), R.id.title, R.id.count, R.id.time));
        assertEquals("Shop|1 items|3 weeks ago|", texts(row(a.gridRecyclerView, 1), R.id.title, R.id.count, R.id.time));
        // Clicking the second card starts Explore and passes that card's folder name as the
        // "category" extra.
        row(a.gridRecyclerView, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Explore.class.getName(), next.getComponent().getClassName());
        assertEquals("Shop", next.getStringExtra("category"));
    }

    @Test
    public void menuSwitchesBetweenGridAndList() {
        // Each startMain gives a new activity, and both stores are still there, so the third start
        // sees two bookmarks.
        store(startMain().viewModel, "A", "https://a.example", "News", ago(1));
        store(startMain().viewModel, "B", "https://b.example", "Shop", ago(1));
        MainActivity a = startMain();
        // At start the grid item is visible and the list item hidden; choosing the visible item
        // switches views and swaps which menu item is shown.
        assertTrue(a.menu.findItem(R.id.grid).isVisible() && !a.menu.findItem(R.id.list).isVisible());
        a.menu.performIdentifierAction(R.id.grid, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.listRecyclerView.isShown() && !a.gridRecyclerView.isShown());
        assertTrue(a.menu.findItem(R.id.list).isVisible() && !a.menu.findItem(R.id.grid).isVisible());
        assertEquals(2, a.listRecyclerView.getAdapter().getItemCount());
        // The first list row is B, which was stored after A with the same one-day-old date.
        assertEquals("B|Shop|https://b.example|", texts(row(a.listRecyclerView, 0), R.id.filename, R.id.category, R.id.urlTxt));
        a.menu.performIdentifierAction(R.id.list, 0);
        assertTrue(a.gridRecyclerView.isShown() && !a.listRecyclerView.isShown());
        assertTrue(a.menu.findItem(R.id.grid).isVisible());
    }

    @Test
    public void addBookmarkStoresItInAChosenOrNewFolder() throws Exception {
        MainActivity a = startMain();
        Dialog d = tap(a, "Add bookmark");
        // Others with an empty custom name stores the bookmark in an existing folder; the new
        // card's time then reads "moments ago".
        fill(d, "Docs", "https://docs.example", "Others", "");
        d.findViewById(R.id.btnOk).performClick();
        settle(a.viewModel.executor);
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertEquals("moments ago|", texts(row(a.gridRecyclerView, 0), R.id.time));
        d = tap(a, "Add bookmark");
        // Choosing Custom reveals the customFolder field. The typed name "travel plans" is stored
        // as the category "Travel plans", while the card keeps the typed text.
        fill(d, "Trip", "https://trip.example", "Custom", "travel plans");
        assertTrue(d.findViewById(R.id.customFolder).isShown());
        d.findViewById(R.id.btnOk).performClick();
        // Both executors are settled because a custom folder inserts a category as well as the
        // bookmark.
        settle(a.viewModel.executor, a.categoryViewModel.executor);
        assertFalse(d.isShowing());
        assertTrue(folders(a).contains("Travel plans"));
        // The new folder's card comes before Others, and listItems holds the earlier Docs bookmark
        // at index 1.
        assertEquals("travel plans|1 items|", texts(row(a.gridRecyclerView, 0), R.id.title, R.id.count));
        assertEquals("Others|1 items|", texts(row(a.gridRecyclerView, 1), R.id.title, R.id.count));
        assertEquals("https://docs.example", a.listItems.get(1).url);
        d = tap(a, "Add bookmark");
        // Closing the dialog shows a cancel toast and stores nothing, so two items remain.
        d.findViewById(R.id.close).performClick();
        settle(a.viewModel.executor);
        assertEquals("Adding bookmark cancelled.", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        assertEquals(2, a.listItems.size());
    }

    @Test
    public void addBookmarkRejectsEachWrongField() throws Exception {
        MainActivity a = startMain();
        Dialog d = tap(a, "Add bookmark");
        // Each row holds a title, URL, spinner choice, custom name and the expected toast. A null
        // toast means the malformed URL is reported through the URL field's error text instead of
        // a toast. The Custom row uses a single space, so a blank name counts as missing.
        Object[][] mistakes = {{"", "https://x.example", "Others", "", "Please enter title."},
                {"X", "", "Others", "", "Please enter URL."},
                {"X", "x.example", "Others", "", null},
                {"X", "https://x.example", "Select folder", "", "Please select a folder."},
                {"X", "https://x.example", "Custom", " ", "Please enter a custom category name."}};
        for (Object[] m : mistakes) {
            // Clearing toasts before each attempt keeps showedToast from matching an earlier row's
            // message.
            ShadowToast.reset();
            fill(d, (String) m[0], (String) m[1], (String) m[2], (String) m[3]);
            d.findViewById(R.id.btnOk).performClick();
            if (m[4] != null) assertTrue((String) m[4], ShadowToast.showedToast((String) m[4]));
            else assertEquals("Please enter a valid URL", ((EditText) d.findViewById(R.id.urlInput)).getError().toString());
        }
        settle(a.viewModel.executor, a.categoryViewModel.executor);
        // After all five failed attempts the dialog is still open, no bookmark has been stored,
        // and the folder list still has only the categories.length defaults from the first launch.
        assertTrue(d.isShowing());
        assertEquals(0, a.listItems.size());
        assertEquals(MainActivity.categories.length, folders(a).size());
    }

    @Test
    public void addFolderStoresItCapitalizedOnceAndOffersIt() throws Exception {
        MainActivity a = startMain();
        Dialog d = tap(a, "Add folder");
        // An empty name is refused with a toast and the dialog stays open.
        d.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter custom category  name.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.customFolder)).setText("recipes");
        d.findViewById(R.id.btnOk).performClick();
        settle(a.categoryViewModel.executor);
        d = tap(a, "Add folder");
        ((EditText) d.findViewById(R.id.customFolder)).setText("travel");
        d.findViewById(R.id.btnOk).performClick();
        settle(a.categoryViewModel.executor);
        // The folders "recipes" and "travel" were both added, yet the count rises by only one over
        // the defaults. "Travel" is therefore already stored and is kept once, while "recipes" is
        // stored as "Recipes".
        assertEquals(MainActivity.categories.length + 1, folders(a).size());
        assertTrue(folders(a).contains("Recipes"));
        tap(a, "Add folder").findViewById(R.id.close).performClick();
        assertEquals("Adding category cancelled.", ShadowToast.getTextOfLatestToast());
        Spinner spinner = tap(a, "Add bookmark").findViewById(R.id.userInputCategory);
        // The add-bookmark spinner lists the newly stored Recipes first.
        assertEquals("Recipes", spinner.getItemAtPosition(0));
    }

    @Test
    public void sharedLinkOpensAddDialogThatAddsOnFirstRun() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://shared.example/page");
        // Starting home with an ACTION_SEND text intent opens the add dialog with the shared text
        // already in the URL field.
        MainActivity a = start(MainActivity.class, share);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("https://shared.example/page", ((EditText) d.findViewById(R.id.urlInput)).getText().toString());
        fill(d, "Shared", "https://shared.example/page", "Others", "");
        d.findViewById(R.id.btnOk).performClick();
        settle(a.viewModel.executor, a.categoryViewModel.executor);
        // bookmarkList holds folder cards, so its first entry is the Others folder, while
        // listItems holds the bookmarks themselves.
        assertEquals("Others", a.bookmarkList.get(0).name);
        assertEquals("https://shared.example/page", a.listItems.get(0).url);
    }

    @Test
    public void capitalizeUpperCasesOnlyTheFirstLetter() {
        // Only the first character is upper-cased and the rest is kept as typed, so "eBooks"
        // becomes "EBooks"; null gives null.
        assertEquals("Travel", MainActivity.capitalize("travel"));
        assertEquals("EBooks", MainActivity.capitalize("eBooks"));
        assertNull(MainActivity.capitalize(null));
    }

    @Test
    public void gridGroupsInOrderMetWithCountsAndNewestDate() {
        MainActivity a = startMain();
        List<Document> docs = new ArrayList<>();
        // Three documents in the order Shop, News, Shop; only category and scanned are set.
        for (String[] s : new String[][] {{"Shop", "03-01-2024 10:00"}, {"News", "02-01-2024 10:00"}, {"Shop", "01-01-2024 10:00"}}) {
            Document doc = new Document();
            doc.category = s[0];
            doc.scanned = s[1];
            docs.add(doc);
        }
        MainGridDocumentsObserver observer = new MainGridDocumentsObserver(a);
        // onChanged is called twice with the same list, yet there are still two cards afterwards,
        // so each call rebuilds bookmarkList rather than appending to it.
        observer.onChanged(docs);
        observer.onChanged(docs);
        assertEquals(2, a.bookmarkList.size());
        // Cards follow the order in which each folder is first met, so Shop comes before News.
        // Shop counts 2 and carries 03-01-2024, the date of its first document, which is also its
        // newest.
        assertEquals("Shop 2 03-01-2024 10:00", a.bookmarkList.get(0).name + " " + a.bookmarkList.get(0).count + " " + a.bookmarkList.get(0).date);
        assertEquals("News 1", a.bookmarkList.get(1).name + " " + a.bookmarkList.get(1).count);
        // An empty list leaves the grid adapter with no items.
        observer.onChanged(new ArrayList<>());
        assertEquals(0, a.gridAdapter.getItemCount());
    }

    @Test
    public void gridSpacingSplitsEachGapBetweenColumns() {
        MainActivity empty = startMain();
        // Three folders give three grid cards to measure.
        for (String folder : new String[] {"A", "B", "C"}) store(empty.viewModel, folder, "https://x.example", folder, ago(1));
        MainActivity a = startMain();
        MainActivity.GridSpacingItemDecoration edge = a.new GridSpacingItemDecoration(2, 3, true);
        MainActivity.GridSpacingItemDecoration inner = a.new GridSpacingItemDecoration(2, 3, false);
        // Rect prints as (left, top - right, bottom), and the numbers fit span count 2 and spacing
        // 3 with integer division. With edge padding, column 0 gets left 3 and right 3/2=1, column
        // 1 gets left 3-3/2=2 and right 3, and only the first row gets top 3. Without it, column 0
        // gets right 3-3/2=2, column 1 gets left 1, and only later rows get top 3. Either way each
        // inner gap of 3 is split 1+2.
        String[] withEdge = {"Rect(3, 3 - 1, 3)", "Rect(2, 3 - 3, 3)", "Rect(3, 0 - 1, 3)"};
        String[] without = {"Rect(0, 0 - 2, 0)", "Rect(1, 0 - 0, 0)", "Rect(0, 3 - 2, 0)"};
        for (int i = 0; i < 3; i++) {
            Rect r = new Rect();
            edge.getItemOffsets(r, row(a.gridRecyclerView, i), a.gridRecyclerView, null);
            assertEquals(withEdge[i], r.toString());
            r = new Rect();
            inner.getItemOffsets(r, row(a.gridRecyclerView, i), a.gridRecyclerView, null);
            assertEquals(without[i], r.toString());
        }
    }
}
