package app.easy.bookmark;

import app.bookmark.ui.BookmarkDialogCallback;
import app.persistence.Category;
import app.persistence.CategoryInsertRunnable;

import com.briralia.easybookmark.MainActivity;

/**
 * Stores a folder added from the home screen, capitalized, unless a folder of that name exists.
 * The categories observer then offers it in the add-bookmark spinner.
 */
public class MainAddFolderCallback implements BookmarkDialogCallback
{
    public final MainActivity activity;

    public MainAddFolderCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onBookmarkUpdated(String title, String url, String category, Boolean isCustomCategory)
    {
    }

    @Override
    public void onBookmarkAdded(String title, String url, String category)
    {
    }

    @Override
    public void onCustomCategoryAdded(String category)
    {
        String name = MainActivity.capitalize(category);
        if (!activity.categoryNames.contains(name))
        {
            Category folder = new Category();
            folder.name = name;
            activity.categoryViewModel.executor.execute(new CategoryInsertRunnable(activity.categoryViewModel, folder));
        }
    }
}
