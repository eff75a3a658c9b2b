/*
 * Shows the bookmarks stored under one category, taken from the "category" intent extra, as a
 * single-column list with an ad banner. onCreate sets up the RecyclerView and adapter and
 * subscribes a LiveData query for that category. It also reads the same rows synchronously through
 * the DAO's database, so items already holds the current rows when onCreate ends. The options menu
 * offers an add dialog that reuses the shared bookmark layout with its category spinner hidden, so
 * new entries are filed under the current category; other menu selections go back to MainActivity.
 */
package com.briralia.easybookmark;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.ViewModelProvider;

import app.easy.bookmark.ExploreAdListener;
import app.easy.bookmark.ExploreAddBookmarkCallback;
import app.easy.bookmark.ExploreDocumentsObserver;
import app.easy.bookmark.ExploreInitListener;
import app.persistence.Document;
import app.persistence.DocumentDao_Impl;
import app.persistence.DocumentQueryLiveData;
import app.persistence.DocumentViewModel;
import app.bookmark.ui.Bookmark;
import app.bookmark.ui.BookmarkAdapter;
import app.bookmark.ui.DismissBookmarkListener;
import app.bookmark.ui.EditBookmarkListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

//activity to explore the bookmarks of the selected category
public class Explore extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AdView adView;
    public BookmarkAdapter adapter;
    /**
     * Backing list handed to BookmarkAdapter; onCreate appends one Bookmark per stored document
     * after the adapter is attached.
     */
    public List<Bookmark> items;
    public DocumentViewModel viewModel;
    public List<Document> documents;
    /**
     * Live result of the category query, observed for this activity's lifetime by
     * ExploreDocumentsObserver.
     */
    public LiveData<List<Document>> documentsLiveData;
    public final Context context = this;
    /**
     * Filters both queries and is passed to the add listener, so bookmarks added here land in this
     * category.
     */
    public String category;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_explore);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra can be absent; category is then null, the queries bind SQL NULL, and "=
        // NULL" matches no row, so the screen opens empty.
        category= getIntent().getStringExtra("category");
        setTitle(category);
        recyclerView = (RecyclerView) findViewById(R.id.rwexplore);
        viewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        items = new ArrayList<>();
        List<String> categoryNames= new ArrayList<>();
        adapter = new BookmarkAdapter(Explore.this, items, viewModel);
        // One span makes the grid a plain vertical list; the decoration below is built with the
        // same span count, or its column arithmetic would not match the layout.
        GridLayoutManager mLayoutManager = new GridLayoutManager(Explore.this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        // 10dp is converted for the screen density and rounded, e.g. 20 px at density 2.0; with
        // one column and includeEdge, each row gets that gap left, right and below, and the first
        // row also above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        viewModel  = new ViewModelProvider(this).get(DocumentViewModel.class);
        // observed documents of the selected category
        DocumentDao_Impl liveDao = (DocumentDao_Impl) viewModel.documentDao;
        // The category is matched exactly, so the list holds the bookmarks that the tapped card
        // counts: no wildcards, and letter case counts.
        RoomSQLiteQuery liveQuery = RoomSQLiteQuery.acquire("SELECT * FROM Document WHERE category = ? ORDER BY documentId DESC", 1);
        // Bind indexes are 1-based and acquire was told there is exactly one argument, so slot 1
        // must be bound, to NULL or the name, before the query runs.
        if (category == null) {
            liveQuery.bindNull(1);
        } else {
            liveQuery.bindString(1, category);
        }
        // The query object is handed to DocumentQueryLiveData and is not released here, unlike
        // listQuery below.
        documentsLiveData = new DocumentQueryLiveData(liveDao, liveDao.__db.getQueryExecutor(), liveQuery).getLiveData();
        documentsLiveData.observe(this, new ExploreDocumentsObserver(this));
        // current documents of the selected category, read directly
        DocumentDao_Impl listDao = (DocumentDao_Impl) viewModel.documentDao;
        RoomSQLiteQuery listQuery = RoomSQLiteQuery.acquire("SELECT * FROM Document WHERE category = ? ORDER BY documentId DESC", 1);
        if (category == null) {
            listQuery.bindNull(1);
        } else {
            listQuery.bindString(1, category);
        }
        // Runs once on the calling thread; these rows are a snapshot and do not follow later
        // changes.
        Cursor cursor = listDao.__db.query(listQuery);
        ArrayList<Document> list;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the Document table lacks
            // any of these six columns, so renaming a column means changing it here too.
            int documentIdIndex = cursor.getColumnIndexOrThrow("documentId");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int categoryIndex = cursor.getColumnIndexOrThrow("category");
            int pathIndex = cursor.getColumnIndexOrThrow("path");
            int scannedIndex = cursor.getColumnIndexOrThrow("scanned");
            int urlTxtIndex = cursor.getColumnIndexOrThrow("urlTxt");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Document document = new Document();
                document.documentId = cursor.getInt(documentIdIndex);
                document.name = cursor.getString(nameIndex);
                document.category = cursor.getString(categoryIndex);
                document.path = cursor.getString(pathIndex);
                document.scanned = cursor.getString(scannedIndex);
                document.urlTxt = cursor.getString(urlTxtIndex);
                list.add(document);
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the pooled query
            // is returned in every case.
            cursor.close();
            listQuery.release();
        }
        documents=list;
        // With no matching rows items stays empty and the list shows nothing.
        if(documents.size()>0){
            for(Document document: documents){
                Bookmark bookmark= new Bookmark(document.path, document.category, document.name, document.path, document.documentId, document.urlTxt, "");
                items.add(bookmark);
            }
        }
        // Initialization completes asynchronously and reports to the listener, while the banner
        // request below is issued straight away.
        MobileAds.initialize(this, new ExploreInitListener(this));
        // Loading Ads
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new ExploreAdListener(this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.custom_each, menu);
        return true;
    }

    public void goToAdd(MenuItem item){
        ExploreAddBookmarkCallback addBookmarkCallback = new ExploreAddBookmarkCallback(Explore.this);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialoge);
        // Back presses and outside taps do not close it; the dialog is handed to both button
        // listeners, which are the way out.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        dialog.getWindow().setDimAmount(1);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Button cancelButton, addButton;
        addButton = (Button) dialog.findViewById(R.id.btnOk);
        cancelButton = (Button) dialog.findViewById(R.id.close);
        //Set up the input for each bookmark
        final EditText title, bookmarkLink;
        Spinner userInputCategory;
        title = (EditText) dialog.findViewById(R.id.title);
        bookmarkLink = (EditText) dialog.findViewById(R.id.urlInput);
        //Already an existing category, we need to hide these
        userInputCategory = (Spinner) dialog.findViewById(R.id.userInputCategory);
        userInputCategory.setVisibility(View.GONE);
        DismissBookmarkListener cancelListener = new DismissBookmarkListener(context, dialog);
        //Add the bookmark to the current category
        EditBookmarkListener addListener = new EditBookmarkListener(title, context, bookmarkLink, dialog, addBookmarkCallback, category);
        cancelButton.setOnClickListener(cancelListener);
        addButton.setOnClickListener(addListener);
        dialog.show();
    } // End goToAdd()

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked: any selection that reaches here, including the up arrow enabled
        // in onCreate, starts MainActivity with request code 0.
        startActivityForResult(new Intent(this.getApplicationContext(), MainActivity.class), 0);
        return true;
    }
    /**
     * Splits one spacing value among the columns so the gaps between cells and at the outer edges
     * come out equal.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Example with spanCount 2 and spacing 10: column 0 gets left 10 and right 5,
                // column 1 gets left 5 and right 10, so both edges and the middle gap (5 + 5) are
                // 10. With spanCount 1, as here, the column is always 0 and both sides get the
                // full spacing.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing: spanCount 2 and spacing 10 give
                // column 0 left 0 and right 5, column 1 left 5 and right 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Only rows after the first get a top gap, so spacing appears just between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
