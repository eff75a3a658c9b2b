/*
 * Confirms the add-category dialog: a name that is blank after trimming shows a warning and keeps
 * the dialog open, otherwise the dialog is dismissed and the name goes to onCustomCategoryAdded.
 */
package app.bookmark.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class AddCustomCategoryListener implements View.OnClickListener
{
    public final Dialog dialog;

    public final Context context;

    public final EditText customCategoryField;

    public final BookmarkDialogCallback callback;

    public AddCustomCategoryListener(EditText customCategoryField, Context context, Dialog dialog, BookmarkDialogCallback callback)
    {
        this.customCategoryField = customCategoryField;
        this.context = context;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v)
    {
        if (this.customCategoryField.getText().toString().trim().isEmpty())
            Toasty.warning(this.context, "Please enter custom category  name.",
                    Toast.LENGTH_SHORT, true).show();

        if (!this.customCategoryField.getText().toString().trim().isEmpty())
        {
            this.dialog.dismiss();
            // The name is passed untrimmed, so surrounding spaces reach the callback even though
            // the check above ignores them.
            this.callback.onCustomCategoryAdded(this.customCategoryField.getText().toString());
        }
    }
}
