/*
 * Receives validated input from the bookmark and category dialog listeners once they dismiss their
 * dialogs.
 */
package app.bookmark.ui;

public interface BookmarkDialogCallback
{
    void onBookmarkUpdated(String title, String url, String category, Boolean isCustomCategory);

    void onBookmarkAdded(String title, String url, String category);

    void onCustomCategoryAdded(String category);
}
