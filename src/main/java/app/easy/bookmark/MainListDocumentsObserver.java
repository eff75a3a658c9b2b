package app.easy.bookmark;

import androidx.lifecycle.Observer;

import app.persistence.Document;

import com.briralia.easybookmark.MainActivity;

import java.util.List;

/**
 * Keeps the home screen's list of every bookmark in step with the database.
 */
public class MainListDocumentsObserver implements Observer<List<Document>>
{
    public final MainActivity activity;

    public MainListDocumentsObserver(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Document> documents)
    {
        ExploreDocumentsObserver.fill(activity.listItems, documents);
        activity.listAdapter.notifyDataSetChanged();
    }
}
