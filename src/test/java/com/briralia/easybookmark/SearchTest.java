/*
 * Drives the search screen opened from the home menu, with three bookmarks stored in Shopping,
 * Travel and Books whose URLs all contain "deal". One helper opens the screen. Another runs a
 * search by typing the term, ticking folders in the multi-select spinner's dialog and pressing the
 * search button, then returns the latest toast. The tests check that results are limited to the
 * checked folders and that the matched part of each URL is highlighted. They also check the
 * messages for empty and unmatched terms, and which folder names the spinner offers and how it
 * joins the checked ones.
 */
package com.briralia.easybookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import app.bookmark.ui.BookmarkAdapter.BookmarkViewHolder;
import app.persistence.Category;
import app.persistence.CategoryInsertRunnable;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestBase {
    /** Home screen on a first launch (default folders stored), three bookmarks, search opened from the menu. */
    static SearchActivity openSearch() throws Exception {
        MainActivity main = startMain();
        // Waits on the category executor so the first-launch default folders are stored before the
        // spinner reads them.
        settle(main.categoryViewModel.executor);
        store(main.viewModel, "Deals", "https://shop.example.com/deal", "Shopping", "01-01-2024 10:00");
        store(main.viewModel, "Trips", "https://trip.example.com/deal", "Travel", "01-01-2024 10:00");
        store(main.viewModel, "Novel", "https://read.example.com/deal", "Books", "01-01-2024 10:00");
        assertTrue(main.menu.performIdentifierAction(R.id.search, 0));
        return open(main, SearchActivity.class);
    }

    /** Types the term, checks the named folders in the spinner's dialog, taps Search; returns the toast. */
    static String search(SearchActivity search, String term, String... folders) {
        search.searchTerm.setText(term);
        // Clicking the spinner opens an AlertDialog whose list holds the folder names. Each
        // requested name is clicked where its text matches, and names that are not listed are
        // passed over.
        search.folderSpinner.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (String folder : folders) {
            for (int i = 0; i < list.getCount(); i++) {
                if (folder.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        dialog.dismiss();
        ((ViewGroup) search.searchTerm.getParent()).getChildAt(2).performClick();
        // Delivers the results and the toast before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void searchFromMenuListsHighlightedMatchesInChosenFolders() throws Exception {
        SearchActivity search = openSearch();
        // "deal" is in all three URLs, but only the Shopping and Travel bookmarks lie in checked
        // folders, so two rows remain.
        assertEquals("Check your search result.", search(search, "deal", "Shopping", "Travel"));
        assertEquals(2, search.resultsView.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            BookmarkViewHolder holder = (BookmarkViewHolder) search.resultsView.getChildViewHolder(row(search.resultsView, i));
            String category = holder.categoryView.getText().toString();
            assertTrue(category, category.equals("Shopping") || category.equals("Travel"));
            Spanned url = (Spanned) holder.urlView.getText();
            // Each URL carries exactly one background span, and it covers the matched "deal".
            BackgroundColorSpan[] spans = url.getSpans(0, url.length(), BackgroundColorSpan.class);
            assertEquals(1, spans.length);
            assertEquals("deal", url.subSequence(url.getSpanStart(spans[0]), url.getSpanEnd(spans[0])).toString());
        }
    }

    @Test
    public void matchesOutsideChosenFoldersNothingFoundAndEmptyTermShowMessages() throws Exception {
        SearchActivity search = openSearch();
        // Food is checked but holds none of the bookmarks, so "deal" finds nothing there.
        assertEquals("No item found for the search.", search(search, "deal", "Food"));
        assertEquals(0, search.resultsView.getAdapter().getItemCount());
        // A term found in no URL gives the same message, while an empty term gives its own prompt
        // and leaves the list empty.
        assertEquals("No item found for the search.", search(search, "nowhere"));
        assertEquals("Please enter a search term.", search(search, ""));
        assertEquals(0, search.resultsView.getAdapter().getItemCount());
    }

    @Test
    public void spinnerOffersStoredFoldersButSelectAndCustomAndJoinsCheckedNames() throws Exception {
        MainActivity main = startMain();
        settle(main.categoryViewModel.executor);
        Category added = new Category();
        added.name = "Recipes";
        // Runs the insert on the test thread so Recipes is stored before the search screen opens.
        new CategoryInsertRunnable(main.categoryViewModel, added).run();
        assertTrue(main.menu.performIdentifierAction(R.id.search, 0));
        SearchActivity search = open(main, SearchActivity.class);
        search.folderSpinner.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The stored folders are the categories.length defaults plus Recipes; leaving out Select
        // folder and Custom gives categories.length - 1 entries, with Recipes first.
        assertEquals(MainActivity.categories.length - 1, list.getCount());
        assertEquals("Recipes", list.getItemAtPosition(0));
        for (int i = 0; i < list.getCount(); i++) {
            String name = (String) list.getItemAtPosition(i);
            assertTrue(name, !name.equals("Select folder") && !name.equals("Custom"));
        }
        search(search, "x", "Recipes", "Places", "Others");
        // Checked names are joined with commas and no spaces, and the spinner shows that same
        // string.
        assertEquals("Recipes,Places,Others", search.folderSpinner.getSelectedItemsString());
        assertEquals("Recipes,Places,Others", ((TextView) search.folderSpinner.getSelectedView()).getText().toString());
    }
}
