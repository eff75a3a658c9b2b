/*
 * Shares the bookmark URL as plain text through an ACTION_SEND chooser, with a fixed subject line
 * and the URL as the body text.
 */
package app.bookmark.ui;

import android.content.Intent;
import android.view.View;

public class ShareListener implements View.OnClickListener
{
    public final BookmarkAdapter adapter;

    public final Bookmark bookmark;

    public ShareListener(BookmarkAdapter bookmarkAdapter, Bookmark bookmark)
    {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v)
    {
        BookmarkAdapter bookmarkAdapter = this.adapter;
        String filepah = this.bookmark.url;
        // throw null raises a NullPointerException when the adapter is null, before any intent is
        // built.
        if (bookmarkAdapter == null)
        {
            throw null;
        }
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("text/plain");
        emailIntent.putExtra("android.intent.extra.SUBJECT", "Visit the following");
        emailIntent.putExtra("android.intent.extra.TEXT", filepah);
        // The chooser makes the system show the app picker on each share instead of going straight
        // to a default app.
        bookmarkAdapter.context.startActivity(Intent.createChooser(emailIntent, "Select the app for sharing to"));
    }
}
