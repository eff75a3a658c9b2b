/*
 * Lets the user search saved bookmarks by a term and a set of folders. onCreate fills a
 * multi-select spinner with category names and wires an empty result list into a BookmarkAdapter
 * shown in a one-column RecyclerView. searchButtonClicked queries the Document table for rows
 * whose urlTxt contains the term and keeps only rows whose category matches a chosen folder. It
 * then refills the same resultItems list the adapter holds and notifies it. onCreate must run
 * before any search, since the search reads the spinner, view model and adapter it creates.
 */
package com.briralia.easybookmark;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import app.bookmark.ui.Bookmark;
import app.bookmark.ui.BookmarkAdapter;
import app.model.Item;
import app.persistence.Category;
import app.persistence.CategoryViewModel;
import app.persistence.Document;
import app.persistence.DocumentDao_Impl;
import app.persistence.DocumentViewModel;

import com.briralia.easybookmark.MultiSelection.MultiSelectionSpinner;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    public MultiSelectionSpinner folderSpinner;
    public List<Category> categories;
    public CategoryViewModel categoryModel;
    public DocumentViewModel documentModel;
    public List<Document> searchResults;
    public EditText searchTerm;
    public RecyclerView resultsView;
    /**
     * Same list object the adapter was built with; searches change it in place, so each change
     * needs notifyDataSetChanged to reach the view.
     */
    public List<Bookmark> resultItems;
    public BookmarkAdapter resultAdapter;
    /**
     * Spinner selection string captured in onCreate, used instead when the spinner reports an
     * empty string at search time.
     */
    public String selectedFolders="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = this.getIntent();
        intent.getStringExtra("category");
        searchTerm= (EditText) findViewById(R.id.serach_term);


        this.setTitle("Search");

        ArrayList<Item> items = new ArrayList<>();
        categoryModel = new ViewModelProvider(this).get(CategoryViewModel.class);

        categories = categoryModel.getCategories();
        for (Category c : categories) {
            Log.d("Selected Items33",c.name+c.name.equalsIgnoreCase("Select folder")+c.name.equalsIgnoreCase("Custom"));
            // The two placeholder names are left out, compared case-insensitively, so only real
            // categories are offered, each starting unchecked.
            if(!(c.name.equalsIgnoreCase("Select folder") || c.name.equalsIgnoreCase("Custom")))
                items.add(new Item(c.name, false));

        }

        folderSpinner = (MultiSelectionSpinner) findViewById(R.id.spn_items);

        folderSpinner.setItems(items);
        ArrayList<Item> selItems =new ArrayList<Item>();
        selItems.add(new Item("Select folder",false));
        folderSpinner.setSelection(selItems);
        Log.d("Selected Items",folderSpinner.getSelectedItems().toString());
        selectedFolders= folderSpinner.getSelectedItemsString();

        documentModel = new ViewModelProvider(this).get(DocumentViewModel.class);


        resultsView=(RecyclerView)findViewById(R.id.search_result);
        resultItems  = new ArrayList<>();
        // The cast holds because resultItems was just created as an ArrayList.
        resultAdapter = new BookmarkAdapter(SearchActivity.this,(ArrayList<Bookmark>) resultItems, documentModel);
        //displaying bookmark as grid
        GridLayoutManager mLayoutManager = new GridLayoutManager(SearchActivity.this, 1);
        resultsView.setLayoutManager(mLayoutManager);

        // 10dp is converted to pixels for the current screen; at density 2.0 that is 20px, so each
        // item gets 20px left, right and bottom, and the first item 20px on top as well.
        resultsView.addItemDecoration(new GridSpacingDecoration(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())), true));
        resultsView.setItemAnimator(new DefaultItemAnimator());
        resultsView.setAdapter(resultAdapter);

    }
    public void searchButtonClicked(View view){

        ArrayList<Item> selectedItems = folderSpinner.getSelectedItems();
        String terms=searchTerm.getText().toString();
        String selectedFolder= folderSpinner.getSelectedItemsString();
        // An empty term fails the length check and falls through to the warning toast at the end.
        if(terms!= "" && terms!=null && terms.length()>0){
            if(selectedFolder.length()<=0){
                selectedFolder=selectedFolders;
            }
            // find all documents whose url contains the search term
            DocumentDao_Impl dao = (DocumentDao_Impl) documentModel.documentDao;
            // The term is bound as the one parameter and wrapped in '%' by SQL concatenation, so
            // quotes in it cannot break the statement, while '%' and '_' typed by the user still
            // act as wildcards; SQLite LIKE ignores ASCII case, so 'news' matches 'News'.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Document WHERE urlTxt like '%' || ? || '%'", 1);
            query.bindString(1, terms);
            Cursor cursor = dao.__db.query(query);
            List<Document> documents;
            try {
                // getColumnIndexOrThrow fails before any row is read if a column is missing; the
                // finally block still closes the cursor and returns the query object to Room's
                // pool.
                int documentIdIndex = cursor.getColumnIndexOrThrow("documentId");
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                int categoryIndex = cursor.getColumnIndexOrThrow("category");
                int pathIndex = cursor.getColumnIndexOrThrow("path");
                int scannedIndex = cursor.getColumnIndexOrThrow("scanned");
                int urlTxtIndex = cursor.getColumnIndexOrThrow("urlTxt");
                documents = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Document document = new Document();
                    document.documentId = cursor.getInt(documentIdIndex);
                    document.name = cursor.getString(nameIndex);
                    document.category = cursor.getString(categoryIndex);
                    document.path = cursor.getString(pathIndex);
                    document.scanned = cursor.getString(scannedIndex);
                    document.urlTxt = cursor.getString(urlTxtIndex);
                    documents.add(document);
                }
            } finally {
                cursor.close();
                query.release();
            }
            searchResults = documents;
            Log.d("teretetet",terms+selectedFolder.split(",")+searchResults.size());
            // Earlier results are dropped before refilling, and both branches below notify the
            // adapter, so a search with no matches also empties the list on screen.
            resultItems.clear();
            if(searchResults.size()>0){
                int found=0;



                for(Document d:searchResults){
                    String sresult=  d.path;
                    // Each document is checked against every comma-separated folder name,
                    // case-insensitively and untrimmed; with selectedFolder 'Work,News' a document
                    // in category 'news' is added once, while a repeated folder name would add it
                    // twice.
                    for(String subFolders:selectedFolder.split(",")){
                        Log.d("teretetet",subFolders+"dsd"+d.category);
                        if(subFolders.equalsIgnoreCase(d.category)){
                            Log.d("teretetet",subFolders+"matches"+d.category);

                            resultItems.add(new Bookmark(sresult, d.category,d.name,d.name,d.documentId,d.urlTxt,terms));
                            found+=1;
                        }

                    }

                    Log.d("teretetet",d.toString()+d.urlTxt);
                }

                // notify the adapter that its data changed
                resultAdapter.notifyDataSetChanged();
                // found counts added bookmarks, not SQL rows, so matches lying only outside the
                // chosen folders still end in the error toast.
                if(found>0){
                    Toasty.success(this,"Check your search result.",Toast.LENGTH_SHORT,true).show();
                }else{
                    Toasty.error(this,"No item found for the search.",Toast.LENGTH_SHORT,true).show();
                }
            }
            else{
                resultAdapter.notifyDataSetChanged();
                Toasty.error(this,"No item found for the search.",Toast.LENGTH_SHORT,true).show();
            }

        }else{
            Toasty.warning(this,"Please enter a search term.",Toast.LENGTH_SHORT,true).show();
        }
        Log.d("Selected Items",selectedItems.toString());

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivityForResult(new Intent(getApplicationContext(),MainActivity.class),0);
        return true;
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * spanCount is the number of columns, spacing the gap in pixels, and includeEdge whether
         * the outer edges get the full gap too.
         */
        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * With spanCount 3 and spacing 30, includeEdge gives columns 0, 1, 2 left/right offsets of
         * 30/10, 20/20 and 10/30, so every gap is 30; without it they are 0/20, 10/10 and 20/0.
         * Multiplying before dividing keeps integer rounding small.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset while every row gets a bottom one, so the
                // gap between rows equals spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, every row but the first gets a top offset and none a bottom one,
                // leaving the outer top and bottom flush.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
