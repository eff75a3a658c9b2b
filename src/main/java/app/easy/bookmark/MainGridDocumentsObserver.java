package app.easy.bookmark;

import androidx.lifecycle.Observer;

import app.bookmark.ui.CategoryItem;
import app.persistence.Document;

import com.briralia.easybookmark.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds the home grid: one card a category in the order met (the documents come newest first),
 * with its bookmark count and its newest bookmark's date.
 */
public class MainGridDocumentsObserver implements Observer<List<Document>>
{
    public final MainActivity activity;

    public MainGridDocumentsObserver(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Document> documents)
    {
        LinkedHashMap<String, CategoryItem> cards = new LinkedHashMap<>();
        for (Document document : documents)
        {
            CategoryItem card = cards.get(document.category);
            if (card == null)
                cards.put(document.category, new CategoryItem(document.category, 1, 0, document.scanned));
            else
                card.count++;
        }
        activity.bookmarkList.clear();
        activity.bookmarkList.addAll(cards.values());
        activity.gridAdapter.notifyDataSetChanged();
    }
}
