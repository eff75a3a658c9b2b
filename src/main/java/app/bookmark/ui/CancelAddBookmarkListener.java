/*
 * Handles the cancel button of the add-bookmark dialog: it shows an error-style toast saying
 * adding was cancelled, then dismisses the dialog without calling any callback.
 */
package app.bookmark.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class CancelAddBookmarkListener implements View.OnClickListener
{
    public final Context context;

    public final Dialog dialog;

    public CancelAddBookmarkListener(Context context, Dialog dialog)
    {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        Toasty.error(context, "Adding bookmark cancelled.",
                Toast.LENGTH_SHORT, true).show();

        dialog.dismiss();
    }
}
