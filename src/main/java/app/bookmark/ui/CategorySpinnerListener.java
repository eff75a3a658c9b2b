/*
 * Keeps CategoryState in step with the category spinner: it shows the custom-name field only while
 * "Custom" is chosen and writes the chosen label and custom text into the static fields that
 * AddBookmarkListener reads on confirm.
 */
package app.bookmark.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

public final class CategorySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener
{

    public final Spinner spinner;

    public final EditText customField;

    public CategorySpinnerListener(Spinner spinner, EditText customField)
    {
        this.spinner = spinner;
        this.customField = customField;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        String customCategory = "";
        if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase("Custom"))
        {
            customField.setVisibility(View.VISIBLE);
            // The text is captured only at selection time; AddBookmarkListener reads the field
            // again when confirming "Custom".
            customCategory = customField.getText().toString().trim();
        } else
            customField.setVisibility(View.GONE);

        // Any choice other than "Custom" resets customCategory to empty.
        CategoryState.customCategory = customCategory;
        CategoryState.selectedCategory = String.valueOf(spinner.getItemAtPosition(i));
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }
}
