/*
 * Validates the edit-bookmark dialog; when the title is non-blank and the URL passes
 * URLUtil.isValidUrl, it dismisses the dialog and reports the title, trimmed URL and the category
 * fixed at construction to onBookmarkAdded. Unlike AddBookmarkListener, the category is not chosen
 * here and CategoryState is not touched.
 */
package app.bookmark.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class EditBookmarkListener implements View.OnClickListener
{
    public final Context context;

    public final Dialog dialog;

    public final EditText titleField;

    public final String category;

    public final EditText urlField;

    public final BookmarkDialogCallback callback;

    public EditBookmarkListener(EditText titleField, Context context, EditText urlField, Dialog dialog, BookmarkDialogCallback callback, String category)
    {
        this.titleField = titleField;
        this.context = context;
        this.urlField = urlField;
        this.dialog = dialog;
        this.callback = callback;
        this.category = category;
    }

    @Override
    public void onClick(View v)
    {
        if (titleField.getText().toString().trim().isEmpty())
        {
            Toasty.warning(context, "Please Enter Title.",
                    Toast.LENGTH_SHORT, true).show();
            // redirect name text view on error
            titleField.requestFocus();
        }


        // Warnings do not stop the click; when title and URL are both blank, the URL field gets
        // focus because its request runs after the title's.
        if (urlField.getText().toString().trim().isEmpty())
        {
            Toasty.warning(context, "Please Enter URL.",
                    Toast.LENGTH_SHORT, true).show();
            // redirect url text view on error
            urlField.requestFocus();

        }


        Boolean flag = false;
        if (URLUtil.isValidUrl(urlField.getText().toString().trim()))
        {
            flag = true;
        } else
        {
            urlField.setError("Please Enter a valid URL");
            // redirect url text view on error
            urlField.requestFocus();

        }

        // A blank URL already fails isValidUrl, so only the title needs checking again here; the
        // title is passed untrimmed.
        if (!titleField.getText().toString().trim().isEmpty() && flag)
        {
            dialog.dismiss();
            callback.onBookmarkAdded(titleField.getText().toString(), urlField.getText().toString().trim(), category);
        }
    }
}
