/*
 * Opens the card's popup menu from the edit_menu resource, anchored on the clicked button, and
 * gives item clicks to a DeleteItemListener created on the adapter with the card's position and
 * bookmark id. A null adapter makes throw null raise a NullPointerException before any popup is
 * built.
 */
package app.bookmark.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.briralia.easybookmark.R;

public class MoreMenuListener implements View.OnClickListener
{
    public final BookmarkAdapter adapter;

    public final int position;

    public final Bookmark bookmark;

    public MoreMenuListener(BookmarkAdapter bookmarkAdapter, int position, Bookmark bookmark)
    {
        this.adapter = bookmarkAdapter;
        this.position = position;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v)
    {
        BookmarkAdapter bookmarkAdapter = this.adapter;
        int pos = this.position;
        int id = this.bookmark.id;
        if (bookmarkAdapter == null)
        {
            throw null;
        }
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.edit_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(bookmarkAdapter.new DeleteItemListener(pos, id));
        popup.show();
    }
}
