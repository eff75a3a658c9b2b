/*
 * When the folder screen's add dialog reports a new bookmark, this shows a success toast, builds a
 * Document filed under the category it was given, and queues its insert on the folder view model's
 * executor. The folder's list is not touched here; it is refilled later by the folder's documents
 * observer. The update and custom-category callbacks have empty bodies.
 */
package app.easy.bookmark;

import android.widget.Toast;

import app.bookmark.ui.BookmarkDialogCallback;
import app.persistence.Document;
import app.persistence.DocumentInsertRunnable;

import es.dmoral.toasty.Toasty;

import com.briralia.easybookmark.Explore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Stores a bookmark added from a folder's screen into that folder, as MainActivity stores one:
 * a random ".ico" path and the time it was added.
 */
public class ExploreAddBookmarkCallback implements BookmarkDialogCallback
{
    public final Explore activity;

    public ExploreAddBookmarkCallback(Explore activity)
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
        Toasty.success(activity, "Success!", Toast.LENGTH_SHORT, true).show();
        // Ten draws from these 36 characters, each an index from 0 to 35, make the name; with
        // ".ico" appended, the path is always 14 characters long.
        String characters = "0123456789qwertyuiopasdfghjklzxcvbnm";
        StringBuilder path = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 10; i++)
            path.append(characters.charAt(random.nextInt(characters.length())));
        Document document = new Document();
        document.name = title;
        document.category = category;
        document.path = path.append(".ico").toString();
        document.urlTxt = url;
        // This is formatted in the default locale and time zone, and the home grid shows the same
        // string as a folder's date.
        document.scanned = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date());
        // The insert runs on the executor, not on the calling thread, which is why the tests wait
        // on this executor before reading the rows.
        activity.viewModel.executor.execute(new DocumentInsertRunnable(activity.viewModel, document));
    }

    @Override
    public void onCustomCategoryAdded(String category)
    {
    }
}
