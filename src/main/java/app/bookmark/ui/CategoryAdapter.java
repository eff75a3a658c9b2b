/*
 * Binds CategoryItem objects to RecyclerView cards showing the name, the item count, a relative
 * time formatted by PrettyTime from the item's date string, and a thumbnail. The names "Select
 * document type" and "Select folder" get a fixed drawable loaded with Glide; any other name gets a
 * letter icon built from its first character and a random colour. Clicking a card starts the
 * Explore screen for that category through CategoryClickListener.
 */
package app.bookmark.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a_2;
import org.ocpsoft.prettytime.PrettyTime;

import com.bumptech.glide.Glide;
import com.briralia.easybookmark.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{

    public Context context;

    public List<CategoryItem> categories;

    public CategoryAdapter(Context context, List<CategoryItem> categories)
    {
        this.context = context;
        this.categories = categories;
    }


    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_crd, parent, false);
        return new CategoryViewHolder(v);
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position)
    {

        CategoryViewHolder categoryHolder = holder;

        CategoryItem category = categories.get(position);


        categoryHolder.titleView.setText(category.name);
        categoryHolder.countView.setText(category.count + " items");
        PrettyTime dateFormatter = new PrettyTime();

        new SimpleDateFormat("dd-MM-yyyy hh:mm");
        // category.date must match day-month-year then hour:minute, on the 24-hour clock that
        // MainActivity writes.
        SimpleDateFormat sdfm = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        // An unparsable or null date is caught below and leaves strDate empty, so the date view
        // shows blank instead of failing the bind.
        String strDate = "";
        try
        {

            // The date is parsed twice, once for the log and once for the value; if the first
            // parse throws, the second never runs.
            Log.d("fdfdfdfff", dateFormatter.format(sdfm.parse(category.date)));
            strDate = dateFormatter.format(sdfm.parse(category.date));
        } catch (Exception e)
        {
            Log.d("fdfdfdfff", "fdfdf");
        }


        categoryHolder.dateView.setText(strDate);

        String catname = category.name.toLowerCase();


        // The match ignores case, so "select folder" also gets the fixed drawable.
        if (category.name.equalsIgnoreCase("Select document type") || category.name.equalsIgnoreCase("Select folder"))
        {
            Glide.with(this.context).load(R.drawable.baseline_language_black_48dp).into(categoryHolder.thumbnailView);
        } else
        {
            // A new colour is drawn on every bind, so a recycled card's thumbnail colour can
            // change.
            Random rnd = new Random();
            int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

            // Unlike BookmarkAdapter, the letter keeps its case; an empty name makes charAt(0)
            // throw.
            String name = "" + category.name.charAt(0);
            a_2.b_2 builder = new a_2.b_2();
            builder.l = 18;
            builder.f = 18;
            builder.c_4 = color;
            builder.h = 2;
            builder.i = name;
            a_2 drawable = builder.a();

            categoryHolder.thumbnailView.setImageDrawable(drawable);
        }
        // A new listener is attached on each bind so a click always carries the item now shown in
        // this card.
        categoryHolder.cardView.setOnClickListener(new CategoryClickListener(this, category));

    }

    @Override
    public int getItemCount()
    {
        return categories.size();
    }


    /**
     * Holds the card's child views, looked up once when the card is inflated.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public TextView countView;
        public ImageView thumbnailView;
        public CardView cardView;
        public TextView dateView;
        public CategoryViewHolder(View itemView)
        {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            countView = (TextView) itemView.findViewById(R.id.count);
            thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail);

            cardView = (CardView) itemView.findViewById(R.id.cardhome);
            dateView = (TextView) itemView.findViewById(R.id.time);

        }
    }
}
