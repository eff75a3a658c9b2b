/*
 * Validates the add-bookmark dialog when its confirm button is clicked, and on success dismisses
 * the dialog and passes title, URL and category to a BookmarkDialogCallback. The category comes
 * from the static CategoryState, which CategorySpinnerListener writes before this click and which
 * this method may overwrite. Each failed check shows its own warning without returning, so one
 * click can raise several warnings; only the combined test at the end decides whether anything is
 * passed on.
 */
package app.bookmark.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public final class AddBookmarkListener implements View.OnClickListener
{
    public final Context context;

    public final Dialog dialog;

    public final EditText titleField;

    public final EditText urlField;

    public final EditText customCategoryField;

    public final BookmarkDialogCallback callback;

    public AddBookmarkListener(EditText titleField, Context context, EditText urlField, EditText customCategoryField, Dialog dialog, BookmarkDialogCallback callback)
    {
        this.titleField = titleField;
        this.context = context;
        this.urlField = urlField;
        this.customCategoryField = customCategoryField;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v)
    {
        // This is only a warning; the same blank-title test is repeated in the final condition,
        // and that condition is what blocks saving.
        if (titleField.getText().toString().trim().isEmpty())
            Toasty.warning(context, "Please enter title.",
                    Toast.LENGTH_SHORT, true).show();

        if (urlField.getText().toString().trim().isEmpty())
            Toasty.warning(context, "Please enter URL.",
                    Toast.LENGTH_SHORT, true).show();


        // CategoryState.selectedCategory has no initial value, so it must have been set, usually
        // by the spinner listener, before any click reaches this call.
        if (CategoryState.selectedCategory.isEmpty())
            Toasty.warning(context, "Please select category.",
                    Toast.LENGTH_SHORT, true).show();

        // flag stores the URL check so the final condition need not call URLUtil again; a blank
        // URL also fails here.
        Boolean flag = false;
        if (URLUtil.isValidUrl(urlField.getText().toString().trim()))
            flag = true;
        else
        {
            urlField.setError("Please enter a valid URL");
            urlField.requestFocus();
            // redirect url text view on error

        }

        if (CategoryState.selectedCategory.equalsIgnoreCase("Select folder"))
            Toasty.warning(context, "Please select a folder.",
                    Toast.LENGTH_SHORT, true).show();

        // The assignment inside the condition copies the trimmed custom field into
        // CategoryState.customCategory only when the category is "Select folder" or "Custom",
        // because || and && short-circuit; for other categories customCategory keeps whatever the
        // spinner listener stored.
        if ((CategoryState.selectedCategory.equalsIgnoreCase("Select folder") || CategoryState.selectedCategory.equalsIgnoreCase("Custom")) && (CategoryState.customCategory = customCategoryField.getText().toString().trim()).isEmpty())
        {
            Toasty.warning(context, "Please enter a custom category name.",
                    Toast.LENGTH_SHORT, true).show();

            customCategoryField.requestFocus();
        }

        Log.d("tettettett",titleField.getText().toString() + CategoryState.selectedCategory + CategoryState.customCategory);
        // Saving needs a non-blank title, a non-empty category, a valid URL, and either a category
        // other than "Select folder" and "Custom", or "Custom" with a non-empty custom name.
        // Example: "Custom" with custom text "Work" passes, while "Select folder" never passes.
        if (!titleField.getText().toString().trim().isEmpty() && !CategoryState.selectedCategory.isEmpty() && flag && (!CategoryState.selectedCategory.equalsIgnoreCase("Select folder") && !CategoryState.selectedCategory.equalsIgnoreCase("Custom") || CategoryState.selectedCategory.equalsIgnoreCase("Custom") && !CategoryState.customCategory.isEmpty()))
        {
            dialog.dismiss();
            // For "Custom" the typed name replaces the selected category and isCustomCategory
            // becomes true; both values remain in the static state after this click.
            if (CategoryState.selectedCategory.equalsIgnoreCase("Custom"))
            {
                CategoryState.selectedCategory = CategoryState.customCategory;
                CategoryState.isCustomCategory = true;
            }
            callback.onBookmarkUpdated(titleField.getText().toString(), urlField.getText().toString().trim(), CategoryState.selectedCategory, CategoryState.isCustomCategory);
        }
    }
}
