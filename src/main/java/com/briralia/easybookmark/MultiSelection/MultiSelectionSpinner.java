/*
 * This spinner always shows a single row: the names of the checked items, joined by commas.
 * Tapping it opens a dialog of checkboxes instead of the normal dropdown. Each toggle writes
 * Item.value straight away and rebuilds the adapter, so the row changes before OK is pressed. The
 * list given to setItems is kept as it is, so the dialog's toggles change the caller's Item
 * objects.
 */
package com.briralia.easybookmark.MultiSelection;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import app.model.Item;

/**
 * A spinner that opens a multi-choice dialog of items and shows the checked names joined by ",".
 */
public class MultiSelectionSpinner extends Spinner
{
    public ArrayList<Item> items = new ArrayList<>();

    public MultiSelectionSpinner(Context context)
    {
        super(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setItems(ArrayList<Item> items)
    {
        this.items = items;
        refresh();
    }

    /**
     * An item is checked only if some entry in the selection has an equal name. Items with a null
     * name always end up unchecked, and selection names that match no item are ignored.
     */
    public void setSelection(ArrayList<Item> selection)
    {
        for (Item item : items)
        {
            boolean checked = false;
            for (Item sel : selection)
                if (item.name != null && item.name.equals(sel.name))
                    checked = true;
            item.value = checked;
        }
        refresh();
    }

    public ArrayList<Item> getSelectedItems()
    {
        ArrayList<Item> selected = new ArrayList<>();
        // A null value counts as unchecked, just as false does.
        for (Item item : items)
            if (Boolean.TRUE.equals(item.value))
                selected.add(item);
        return selected;
    }

    public String getSelectedItemsString()
    {
        StringBuilder sb = new StringBuilder();
        // If A and C are checked, this gives "A,C"; if nothing is checked, the single row shows an
        // empty string.
        for (Item item : getSelectedItems())
            sb.append(sb.length() > 0 ? "," : "").append(item.name);
        return sb.toString();
    }

    @Override
    public boolean performClick()
    {
        // The arrays are built in list order, so the dialog's "which" index maps back to the same
        // position in items.
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++)
        {
            names[i] = items.get(i).name;
            checked[i] = Boolean.TRUE.equals(items.get(i).value);
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) ->
                {
                    items.get(which).value = isChecked;
                    refresh();
                })
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
        // Returning true without calling super keeps the Spinner's own dropdown from opening.
        return true;
    }

    public void refresh()
    {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, new String[]{getSelectedItemsString()});
        setAdapter(adapter);
    }
}
