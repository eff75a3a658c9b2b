/*
 * Starts the Explore activity with the clicked category's name in the extra "category", using the
 * adapter's context to launch it. The name passed is the displayed name, including placeholder
 * names such as "Select folder".
 */
package app.bookmark.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.briralia.easybookmark.Explore;

public class CategoryClickListener implements View.OnClickListener
{
    public final CategoryAdapter adapter;

    public final CategoryItem category;


    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryItem category)
    {
        this.adapter = categoryAdapter;
        this.category = category;
    }


    @Override
    public void onClick(View view)
    {
        Log.d("test1234", view.toString() + this.category.name);
        Intent i = new Intent(this.adapter.context, Explore.class);
        i.putExtra("category", this.category.name);
        this.adapter.context.startActivity(i);
    }
}
