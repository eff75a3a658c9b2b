/*
 * Opens the bookmark URL with an ACTION_VIEW intent wrapped in a chooser titled "Choose Your
 * Browser". resolveActivity is checked on the plain intent, not the chooser, so the click does
 * nothing when no installed app can view the URL.
 */
package app.bookmark.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenLinkListener implements View.OnClickListener
{

    public final BookmarkAdapter adapter;

    public final Bookmark bookmark;

    public OpenLinkListener(BookmarkAdapter bookmarkAdapter, Bookmark bookmark)
    {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.bookmark.url));
        Intent chooser = Intent.createChooser(intent, "Choose Your Browser");
        if (intent.resolveActivity(this.adapter.context.getPackageManager()) != null)
        {
            this.adapter.context.startActivity(chooser);
        }
    }
}
