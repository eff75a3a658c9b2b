/*
 * Copies the bookmark's URL to the system clipboard as plain text with the label "label", then
 * shows a success toast. The adapter's context supplies the ClipboardManager, and the URL is read
 * at click time, so the Bookmark's current url is what gets copied.
 */
package app.bookmark.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class CopyLinkListener implements View.OnClickListener
{

    public final BookmarkAdapter adapter;

    public final Bookmark bookmark;

    public CopyLinkListener(BookmarkAdapter bookmarkAdapter, Bookmark bookmark)
    {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v)
    {
        ((ClipboardManager) this.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", this.bookmark.url));
        Toasty.success(this.adapter.context, "Copied to clipboard.",
                Toast.LENGTH_SHORT, true).show();
    }
}
