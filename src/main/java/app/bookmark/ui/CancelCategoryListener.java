/*
 * Handles the cancel button of the add-category dialog: it shows an error-style toast saying
 * adding was cancelled, then dismisses the dialog and reports nothing to any callback.
 */
package app.bookmark.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class CancelCategoryListener implements View.OnClickListener
{
    public final Dialog dialog;

    public final Context context;

    public CancelCategoryListener(Context context, Dialog dialog)
    {
        this.context = context;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v)
    {
        Toasty.error(context, "Adding category cancelled.",
                Toast.LENGTH_SHORT, true).show();

        dialog.dismiss();
    }
}
