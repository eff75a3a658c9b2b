package app.easy.bookmark;

import androidx.lifecycle.Observer;

import app.bookmark.ui.Bookmark;
import app.persistence.Document;

import com.briralia.easybookmark.Explore;

import java.util.List;

/**
 * Refills the folder's list from the database on every change, so a new bookmark shows once.
 */
public class ExploreDocumentsObserver implements Observer<List<Document>>
{
    public final Explore activity;

    public ExploreDocumentsObserver(Explore activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Document> documents)
    {
        fill(activity.items, documents);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rows with one Bookmark a document, built as Explore.onCreate builds them.
     */
    public static void fill(List<Bookmark> items, List<Document> documents)
    {
        items.clear();
        for (Document document : documents)
            items.add(new Bookmark(document.path, document.category, document.name, document.path, document.documentId, document.urlTxt, ""));
    }
}
