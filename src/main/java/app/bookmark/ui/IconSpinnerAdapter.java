/*
 * Spinner adapter that pairs each icon resource with the label at the same index and inflates a
 * row showing both. getItem returns the label string, so getItemAtPosition on a spinner using this
 * adapter yields that label.
 */
package app.bookmark.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briralia.easybookmark.R;

public class IconSpinnerAdapter extends BaseAdapter
{

    public int[] icons;
    public String[] labels;
    public LayoutInflater inflater;


    public IconSpinnerAdapter(Context context, int icons[], String labels[])
    {
        this.icons = icons;
        this.labels = labels;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount()
    {
        // The count comes from icons, so labels must be at least as long; a shorter labels array
        // throws in getItem or getView.
        return icons.length;
    }


    @Override
    public Object getItem(int i)
    {
        return labels[i];
    }


    @Override
    public long getItemId(int i)
    {
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // The row is inflated with a null parent, so root layout parameters in custom_spinner are
        // not applied; BaseAdapter's default getDropDownView calls this method, so the drop-down
        // list uses the same rows.
        View row = inflater.inflate(R.layout.custom_spinner, null);

        ImageView icon = (ImageView) row.findViewById(R.id.imageView);
        TextView label = (TextView) row.findViewById(R.id.textView);

        icon.setImageResource(icons[i]);
        label.setText(labels[i]);

        return row;
    }
}
