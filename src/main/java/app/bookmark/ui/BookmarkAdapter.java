/*
 * Binds a list of Bookmark objects to RecyclerView cards, each showing name, category, URL and a
 * letter icon with a random colour, plus buttons whose listeners (copy, share, open, more) each
 * receive this adapter and the bookmark. The more button opens a popup whose delete item, handled
 * by the inner DeleteItemListener, removes the row through the DocumentViewModel's DAO and then
 * from the in-memory list. When a bookmark carries a highlight string, every occurrence in its
 * name and URL gets a yellow background.
 */
package app.bookmark.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.persistence.DocumentDao_Impl;
import app.persistence.DocumentViewModel;

import c.a.a.a_2;
import es.dmoral.toasty.Toasty;

import com.briralia.easybookmark.R;

import java.util.List;
import java.util.Random;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>
{

    public Context context;

    /**
     * This list is shared with the caller and DeleteItemListener removes from it directly, so it
     * must be mutable.
     */
    public List<Bookmark> bookmarks;

    /**
     * Used only for its documentDao, which DeleteItemListener casts to DocumentDao_Impl.
     */
    public DocumentViewModel repository;


    public BookmarkAdapter(Context context, List<Bookmark> bookmarks, DocumentViewModel repository)
    {
        this.context = context;
        this.bookmarks = bookmarks;
        this.repository = repository;
    }


    @Override
    public BookmarkAdapter.BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // attachToRoot is false so RecyclerView adds the card itself, while parent still supplies
        // layout parameters for the card's root.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_crd_explore, parent, false);
        return new BookmarkViewHolder(v);

    }


    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position)
    {

        BookmarkViewHolder bookmarkHolder = holder;

        Bookmark bookmark = bookmarks.get(position);


        // The title view shows name, while the icon letter below comes from title; the two fields
        // can differ.
        bookmarkHolder.titleView.setText(bookmark.name);
        // Concatenating with "" turns a null category or URL into the text "null".
        bookmarkHolder.categoryView.setText("" + bookmark.category);
        bookmarkHolder.urlView.setText("" + bookmark.url);

        bookmarkHolder.copyButton.setOnClickListener(new CopyLinkListener(BookmarkAdapter.this, bookmark));

        // An empty highlight skips highlighting; a null one would throw here.
        if (bookmark.highlight.length() > 0)
        {
            highlightText(bookmarkHolder.titleView, bookmark.highlight);
            highlightText(bookmarkHolder.urlView, bookmark.highlight);
        }

        // A new colour is drawn on every bind, so an icon can change colour when its card scrolls
        // out and back in.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));


        String name = bookmark.title;
        a_2.b_2 builder = new a_2.b_2();
        builder.l = 18;
        builder.f = 18;
        builder.c_4 = color;
        builder.h = 2;
        // Uses the first character of title, uppercased; an empty title makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        builder.i = (name.charAt(0) + "").toUpperCase();
        a_2 drawable = builder.a();


        bookmarkHolder.iconView.setImageDrawable(drawable);

        // position is the index at bind time; DeleteItemListener later removes that index from
        // bookmarks.
        bookmarkHolder.moreButton.setOnClickListener(new MoreMenuListener(this, position, bookmark));
        bookmarkHolder.shareButton.setOnClickListener(new ShareListener(this, bookmark));
        bookmarkHolder.openButton.setOnClickListener(new OpenLinkListener(this, bookmark));


    }

    @Override
    public int getItemCount()
    {
        return bookmarks.size();
    }


    /**
     * Marks each case-sensitive occurrence of filter in the view's current text with a yellow
     * background. Each search starts one past the previous match start, so overlapping matches are
     * found: for text "aaa" and filter "aa", spans cover 0-2 and then 1-3, and the next search
     * from 2 finds nothing and ends the loop.
     */
    public void highlightText(TextView tv, String filter)
    {
        int i = 0;
        String s = tv.getText().toString();
        int highlightLength = filter.length();

        // This first search only lets the loop be skipped when there is no match at all; inside
        // the loop the search is repeated from i.
        int index = s.indexOf(filter, 0);
        SpannableString spannable = new SpannableString(tv.getText());

        while (i < s.length() && index != -1)
        {
            index = s.indexOf(filter, i);

            if (index == -1)
                break;


            int color = Color.YELLOW;
            spannable.setSpan(new BackgroundColorSpan(color), index, index + highlightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(spannable, TextView.BufferType.SPANNABLE);
            i = index + 1;
        }

    }

    /**
     * Looks up the card's child views once per inflated card, so each bind reuses them without
     * searching the layout again.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public TextView categoryView;
        public ImageView iconView;
        public ImageButton actionButton1;
        public ImageButton shareButton;
        public ImageButton actionButton3;
        public ImageButton moreButton;
        public Button openButton;
        public TextView urlView;
        public ImageButton copyButton;


        public BookmarkViewHolder(View itemView)
        {
            super(itemView);


            titleView = (TextView) itemView.findViewById(R.id.filename);
            categoryView = (TextView) itemView.findViewById(R.id.category);
            iconView = (ImageView) itemView.findViewById(R.id.media_image);
            actionButton1 = (ImageButton) itemView.findViewById(R.id.action_button_1);
            shareButton = (ImageButton) itemView.findViewById(R.id.action_button_2);
            actionButton3 = (ImageButton) itemView.findViewById(R.id.action_button_3);
            moreButton = (ImageButton) itemView.findViewById(R.id.more);
            openButton = (Button) itemView.findViewById(R.id.open);
            urlView = (TextView) itemView.findViewById(R.id.urlTxt);
            copyButton = (ImageButton) itemView.findViewById(R.id.copy);

        }
    }


    /**
     * Handles the popup menu of one card, where only the delete item has an effect; position and
     * bookmarkId are fixed when MoreMenuListener creates this listener.
     */
    public class DeleteItemListener implements PopupMenu.OnMenuItemClickListener
    {

        public int position, bookmarkId;

        public DeleteItemListener(int position, int bookmarkId)
        {
            this.position = position;
            this.bookmarkId = bookmarkId;

        }

        @Override
        public boolean onMenuItemClick(MenuItem item)
        {
            switch (item.getItemId())

            {
                case R.id.delete:
                    // delete the bookmark row by id inside a transaction
                    DocumentDao_Impl dao = (DocumentDao_Impl) repository.documentDao;
                    // The statement must be released in finally so the deletion adapter can reuse
                    // it, and endTransaction without setTransactionSuccessful rolls the delete
                    // back if binding or executing throws.
                    SupportSQLiteStatement statement = dao.__deletionAdapterOfDocument.acquire();
                    dao.__db.beginTransaction();
                    try
                    {
                        statement.bindLong(1, bookmarkId);
                        statement.executeUpdateDelete();
                        dao.__db.setTransactionSuccessful();
                    } finally
                    {
                        dao.__db.endTransaction();
                        dao.__deletionAdapterOfDocument.release(statement);
                    }
                    // The list changes only after the database delete commits;
                    // notifyDataSetChanged rebinds the cards, which also gives their listeners
                    // fresh positions.
                    bookmarks.remove(position);
                    notifyDataSetChanged();


                    Toasty.success(context, "Deleted successfully.",
                            Toast.LENGTH_SHORT, true).show();
                    break;


            }

            // Returns false, reporting the click as not consumed even after a delete.
            return false;
        }
    }



}
