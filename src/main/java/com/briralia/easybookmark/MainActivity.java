/*
 * Runs the home screen: category cards in a two-column grid, or every stored bookmark in a
 * single-column list, switched from the menu, with an empty-state layout when no bookmark exists.
 * Two observers watch all documents, one per view, while a synchronous read in onCreate decides
 * the empty layout at start. Category names and image ids live in two parallel lists, filled from
 * the database or, on first run, from a default array that is also inserted, and later refreshed
 * by a category observer. The add-bookmark dialog copies these lists into its spinner, and its
 * callback writes a new Document on the view model's executor. onCreateOptionsMenu has to run
 * before viewChange, which uses the stored menu.
 */
package com.briralia.easybookmark;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.ViewModelProvider;

import app.easy.bookmark.MainAdListener;
import app.easy.bookmark.MainAddFolderCallback;
import app.easy.bookmark.MainGridDocumentsObserver;
import app.easy.bookmark.MainInitListener;
import app.easy.bookmark.MainListDocumentsObserver;
import app.persistence.Category;
import app.persistence.CategoryDao_Impl;
import app.persistence.CategoryInsertRunnable;
import app.persistence.CategoryLiveData;
import app.persistence.CategoryViewModel;
import app.persistence.Document;
import app.persistence.DocumentDao_Impl;
import app.persistence.DocumentInsertRunnable;
import app.persistence.DocumentViewModel;
import app.bookmark.ui.AddBookmarkListener;
import app.bookmark.ui.AddCustomCategoryListener;
import app.bookmark.ui.Bookmark;
import app.bookmark.ui.BookmarkAdapter;
import app.bookmark.ui.BookmarkDialogCallback;
import app.bookmark.ui.CancelAddBookmarkListener;
import app.bookmark.ui.CancelCategoryListener;
import app.bookmark.ui.CategoryAdapter;
import app.bookmark.ui.CategoryItem;
import app.bookmark.ui.CategorySpinnerListener;
import app.bookmark.ui.IconSpinnerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity{
    /**
     * Default category names; when the Category table is empty at start, one row per entry is
     * inserted and the names fill the spinner lists in this order.
     */
    public static String[] categories = new String[]{"Select folder", "Custom", "Others", "Shopping", "Google Bookmark", "Youtube", "FB", "EBOOKS", "Books", "Food", "Reading", "Elearning", "Manuals", "Travel", "Notes", "Places"};
    public LinearLayout mainLayout, emptyLayout;
    /**
     * Backing list of the grid's CategoryAdapter.
     */
    public List<CategoryItem> bookmarkList;
    /**
     * Backing list of the list view's BookmarkAdapter.
     */
    public List<Bookmark> listItems;
    public List<CategoryItem> bookmarkCache;
    public List<Category> categoryList;
    public List<Document> documents;
    public RecyclerView gridRecyclerView, listRecyclerView;
    /**
     * Null until onCreateOptionsMenu stores it; viewChange dereferences it.
     */
    public Menu menu;
    public AdView adView;
    /**
     * Parallel with categoryIds: entry i of each describes the same category, and every writer
     * adds to or clears both together, which the dialog relies on when it builds its spinner.
     */
    public List<String> categoryNames= new ArrayList<>();
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    public CategoryAdapter gridAdapter;
    public BookmarkAdapter listAdapter;
    /**
     * 1 shows the grid, 2 the list; viewChange flips it.
     */
    public int viewMode = 1;
    public DocumentViewModel viewModel;
    public CategoryViewModel categoryViewModel;
    public LiveData<List<Category>> categoriesLiveData;
    public LiveData<List<Document>> documentsLiveData;
    public final Context context = this;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // permitAll switches off every StrictMode check on this thread, including disk access such
        // as the direct cursor query and category reads below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        //Set StrictMode
        StrictMode.setThreadPolicy(policy);
        // The later gets in this method return this same instance, since ViewModelProvider keeps
        // one DocumentViewModel per activity.
        viewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        gridRecyclerView = (RecyclerView) findViewById(R.id.rw);
        listRecyclerView = (RecyclerView) findViewById(R.id.rw2);
        gridRecyclerView.setVisibility(View.VISIBLE);
        // Starts in grid mode, matching viewMode 1.
        listRecyclerView.setVisibility(View.GONE);
        mainLayout = (LinearLayout) findViewById(R.id.mainLay);
        bookmarkList = new ArrayList<>();
        bookmarkCache= new ArrayList<>();
        gridAdapter = new CategoryAdapter(MainActivity.this, bookmarkList);
        GridLayoutManager mLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        gridRecyclerView.setLayoutManager(mLayoutManager);
        // 1dp between cards; the integer split in the decoration decides how much each side of a
        // card gets.
        gridRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(1), true));
        gridRecyclerView.setItemAnimator(new DefaultItemAnimator());
        gridRecyclerView.setAdapter(gridAdapter);
        //Set the list Data
        viewModel  = new ViewModelProvider(this).get(DocumentViewModel.class);
        emptyLayout = (LinearLayout) findViewById(R.id.emptylayout);
        documentsLiveData = viewModel.getDocuments();
        // Both observers take their LiveData from getDocuments and are bound to this activity's
        // lifecycle.
        documentsLiveData.observe(this, new MainGridDocumentsObserver(MainActivity.this));
        listItems= new ArrayList<>();
        List<Bookmark> bookmarkCache= new ArrayList<>();
        listAdapter = new BookmarkAdapter( MainActivity.this, listItems, viewModel);
        GridLayoutManager mLayoutLister = new GridLayoutManager( MainActivity.this, 1);
        listRecyclerView.setLayoutManager(mLayoutLister);
        listRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(10), true));
        listRecyclerView.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView.setAdapter(listAdapter);
        emptyLayout = (LinearLayout) findViewById(R.id.emptylayout);
        viewModel  = new ViewModelProvider(this).get(DocumentViewModel.class);
        documentsLiveData = viewModel.getDocuments();
        documentsLiveData.observe(this, new MainListDocumentsObserver(MainActivity.this));
        // read all documents directly to decide whether the empty layout is shown
        DocumentDao_Impl documentDao = (DocumentDao_Impl) viewModel.documentDao;
        // No bind arguments; unlike the LiveData above, this runs once and synchronously, so the
        // empty-state choice reflects the rows present during onCreate.
        RoomSQLiteQuery documentQuery = RoomSQLiteQuery.acquire("SELECT * FROM Document ORDER BY documentId DESC", 0);
        Cursor cursor = documentDao.__db.query(documentQuery);
        ArrayList<Document> list;
        try {
            // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException; the
            // finally block still closes the cursor and returns the query to the pool.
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
            cursor.close();
            documentQuery.release();
        }
        documents = list;
        // The empty layout is shown only when the table had no rows at this point.
        if(documents.size()>0){
            emptyLayout.setVisibility(View.GONE);
            for(Document document:documents){
            }
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
        }
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // On first run the defaults are shown at once, with their image ids, and inserted on the
        // executor; the observer below then reads the stored rows.
        if(categoryViewModel.getCategoryCount()!=0){
            categoryList=categoryViewModel.getCategories();
            for(Category category:categoryList){
                categoryNames.add(category.name);
                categoryIds.add(category.imageName);
            }
        }else{
            // First run: categoryNames becomes the 16 defaults in array order, and each id is the
            // imageName of a freshly created Category, since none is assigned.
            for (String theCategory : categories) {
                Category category= new Category();
                category.name= theCategory;
                categoryNames.add(theCategory);
                categoryIds.add(category.imageName);
                //Insert all the categories available
                categoryViewModel.executor.execute(new CategoryInsertRunnable(categoryViewModel, category));
            }
        }
        // keep category names and images in sync with the database
        CategoryDao_Impl categoryDao = (CategoryDao_Impl) categoryViewModel.categoryDao;
        // Newest category first by categoryId; the acquired query is handed to CategoryLiveData
        // and not released here.
        RoomSQLiteQuery categoryQuery = RoomSQLiteQuery.acquire("SELECT * FROM Category ORDER BY categoryId DESC", 0);
        categoriesLiveData = new CategoryLiveData(categoryDao, categoryDao.__db.getQueryExecutor(), categoryQuery).getLiveData();
        categoriesLiveData.observe(this, new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categoryList) {
                // An empty emission leaves both lists untouched, so the defaults added above stay
                // until stored rows arrive; a non-empty one rebuilds both lists from scratch,
                // keeping them index-aligned.
                if (categoryList.size() > 0) {
                    //get category
                    categoryNames.clear();
                    categoryIds.clear();
                    for (Category category : categoryList) {
                        categoryNames.add(category.name);
                        categoryIds.add(category.imageName);
                    }
                }
            }
        });
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only a text/plain ACTION_SEND with non-null EXTRA_TEXT opens the dialog; any other
        // action, a null or different type, or missing text leads to a normal start.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.equals("text/plain")) {
                String query = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (query != null) {
                    //query is the text
                    showAddBookmarkDialog(query);
                    Toast.makeText(MainActivity.this, query, Toast.LENGTH_SHORT).show();
                }
            }
        }
        MobileAds.initialize(this, new MainInitListener(this));
        // Loading Ads
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new MainAdListener(MainActivity.this));
    }

    // Creating Your Bookmarks
    public void addBookmark(View view) {
        // An empty string leaves the dialog's link field blank.
        String urlString = "";
        showAddBookmarkDialog(urlString);
    } // End addBookmark()

    /**
     * Upper-cases the first character only and keeps the rest: "ebooks" becomes "Ebooks" and
     * "fOOD" becomes "FOOD". Null is returned unchanged; a non-null argument needs at least one
     * character, since substring(0, 1) throws StringIndexOutOfBoundsException on an empty string.
     */
    public static String capitalize(final String str) {
        if(str == null) return str;
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * Prefills the link field with URL and builds the category spinner from the lists as they
     * stand when the dialog opens; later database changes do not reach an open dialog.
     */
    public final void showAddBookmarkDialog(String URL) {
        //Callback that stores the bookmark once the dialog is confirmed
        BookmarkDialogCallback addBookmarkCallback = new BookmarkDialogCallback() {
            @Override
            public void onBookmarkAdded(String name, String url, String category) {
            }
            @Override
            public void onCustomCategoryAdded(String categoryName) {
            }
            @Override
            public void onBookmarkUpdated(String name, String url, String category, Boolean newCategoryChanged) {
                //Add the bookmark
                Toasty.success(context, "Success!", Toast.LENGTH_SHORT, true).show();
                final StringBuilder sb = new StringBuilder();
                // The file name is 10 characters, each drawn uniformly from the 36 digits and
                // lowercase letters, followed by ".ico", giving a string such as "k3x9q0m2ta.ico".
                Random random = new Random();
                final String DATA_FOR_RANDOM_STRING = "0123456789qwertyuiopasdfghjklzxcvbnm";
                int DEFAULT_SIZE = 10;
                StringBuilder randomStringBuilder = new StringBuilder(DEFAULT_SIZE);
                int i = 0;
                while(i < DEFAULT_SIZE){
                    randomStringBuilder.append(DATA_FOR_RANDOM_STRING.charAt(random.nextInt(DATA_FOR_RANDOM_STRING.length())));
                    i++;
                }
                String imagPath= sb.append(randomStringBuilder.toString()).append(".ico").toString();
                //create new category if new Category selected
                if(newCategoryChanged) {
                  // The lookup is case-sensitive against the capitalized name: "travel" becomes
                  // "Travel" and matches a default, so nothing is inserted, while "ebooks" becomes
                  // "Ebooks", does not match "EBOOKS", and adds a row.
                  if(!categoryNames.contains(capitalize(category))){
                      // Returns the instance already held for this activity, the same one used in
                      // onCreate.
                      categoryViewModel = new ViewModelProvider(MainActivity.this).get(CategoryViewModel.class);
                      Category category1= new Category();
                      category1.name= capitalize(category);
                      // The insert runs on the category view model's executor, off this thread;
                      // categoryNames only gains the new name when the category observer next
                      // fires.
                      categoryViewModel.executor.execute(new CategoryInsertRunnable(categoryViewModel, category1));
                  }
                }
                //timestamp of the bookmark
                SimpleDateFormat sdf= new SimpleDateFormat("dd-MM-yyyy HH:mm");
                String currentDateTimeString = sdf.format(new Date());
                Document document= new Document();
                document.name= name;
                document.category=category;
                document.path=imagPath;
                document.urlTxt=url;
                document.scanned=currentDateTimeString;
                // The document is written on the view model's executor, not on the main thread.
                viewModel.executor.execute(new DocumentInsertRunnable(viewModel, document));
            }
        };
        Dialog dialog = new Dialog(context);
        //Dialog without title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Set Dialog Layout ID
        dialog.setContentView(R.layout.custom_dialoge);
        // Back presses and outside taps do not dismiss it; only the button listeners below receive
        // the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Dim amount 1 darkens the screen behind the dialog fully.
        dialog.getWindow().setDimAmount(1);
        // Full width, height sized to the content, centered on screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Button cancelButton, addButton; // Done button
        addButton = (Button) dialog.findViewById(R.id.btnOk);
        cancelButton = (Button) dialog.findViewById(R.id.close);
        //Set up the input for each bookmark
        final EditText title, bookmarkLink, customCategory;
        Spinner userInputCategory;
        title = (EditText) dialog.findViewById(R.id.title);
        bookmarkLink = (EditText) dialog.findViewById(R.id.urlInput);
        customCategory = (EditText) dialog.findViewById(R.id.customFolder);

        //View what we put there, mainly the clipboard text
        bookmarkLink.setText(URL);
        // Names and image ids are copied into separate arrays sized from their own lists.
        String[] categories = new String[categoryNames.size()];
        int[] imagenames1 = new int[categoryIds.size()];
        for (int i = 0; i < categoryNames.size(); i++) {
            categories[i] = categoryNames.get(i);
        }
         for (int i = 0; i < categoryIds.size(); i++) {
           // Each Integer is unboxed into the int array; a null id in categoryIds would throw
           // NullPointerException here.
           Integer itemnr = categoryIds.get(i);
           imagenames1[i] = itemnr;
           c.a.a.a_2.b_2 drawableBuilder = new c.a.a.a_2.b_2();
           drawableBuilder.c_4 = -65536;
           drawableBuilder.h = 0;
           drawableBuilder.i = "A";
           drawableBuilder.a();
        }
        //set category spinner item
        Log.d("fdfdfdjf", categories.toString()+imagenames1.toString());
        userInputCategory = (Spinner) dialog.findViewById(R.id.userInputCategory);
        // The adapter receives both arrays; their lengths agree as long as the two lists are kept
        // in step.
        userInputCategory.setAdapter(new IconSpinnerAdapter(context, imagenames1, categories));
        userInputCategory.setOnItemSelectedListener(new CategorySpinnerListener(userInputCategory, customCategory));
        CancelAddBookmarkListener cancelListener = new CancelAddBookmarkListener(context, dialog);
        //Add the bookmark
        AddBookmarkListener addListener = new AddBookmarkListener(title, context, bookmarkLink, customCategory, dialog, addBookmarkCallback);
        cancelButton.setOnClickListener(cancelListener);
        addButton.setOnClickListener(addListener);
        dialog.show();
    } // End showAddBookmarkDialog()

    public void addFolder(View view) {
        showAddFolderDialog();
    }

    /**
     * Uses the same dialog setup as showAddBookmarkDialog but with the folder layout; only a
     * folder name is read, and the result goes to MainAddFolderCallback.
     */
    public final void showAddFolderDialog() {
        MainAddFolderCallback addFolderCallback = new MainAddFolderCallback(MainActivity.this);
        Dialog dialog = new Dialog(context);
        //Dialog without title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Set Dialog Layout ID
        dialog.setContentView(R.layout.custom_folder);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        dialog.getWindow().setDimAmount(1);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Button cancelButton, addButton; // Done button
        addButton = (Button) dialog.findViewById(R.id.btnOk);
        cancelButton = (Button) dialog.findViewById(R.id.close);
        final EditText customCategory;
        customCategory = (EditText) dialog.findViewById(R.id.customFolder);
        CancelCategoryListener cancelListener = new CancelCategoryListener(context, dialog);
        //Add the custom folder
        AddCustomCategoryListener addListener = new AddCustomCategoryListener(customCategory, context, dialog, addFolderCallback);
        cancelButton.setOnClickListener(cancelListener);
        addButton.setOnClickListener(addListener);
        dialog.show();
    }
    //launch activity to refer friends
    public void noAds(MenuItem item) {
        startActivity(new Intent(this, ReferFriends.class));
    }
    //close the activity when it is paused
    @Override
    public void onPause( ) {
        super.onPause( );
        // Because every pause finishes it, opening another screen drops this activity from the
        // back stack; Explore and HowItWorks start MainActivity again from their menus, which runs
        // onCreate anew.
        finish();
    }

    //Convert to pixels for grid spacing
    public final int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    } // End dpToPx()

    // Helper class for setting up grid based recycler view decoration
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
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing and every item gets bottom spacing, so rows
                // are separated by exactly one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, top spacing falls only between rows, never above the first one.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    } // End GridSpacingItemDecoration Class

    public void viewChange(MenuItem item) {
        // Flips the mode first, then shows the matching view: from the grid (1) a tap gives 2,
        // which hides the grid menu item, shows the list item and swaps the visible RecyclerView.
        viewMode = viewMode == 1 ? 2:1;
        if (viewMode == 1){
            // Needs menu to be set, so the options menu must have been created before this runs.
            menu.findItem(R.id.list).setVisible(false);
            menu.findItem(R.id.grid).setVisible(true);
            gridRecyclerView.setVisibility(View.VISIBLE);
            listRecyclerView.setVisibility(View.GONE);
            viewMode = 1;
        }else  {
            menu.findItem(R.id.grid).setVisible(false);
            menu.findItem(R.id.list).setVisible(true);
            gridRecyclerView.setVisibility(View.GONE);
            listRecyclerView.setVisibility(View.VISIBLE);
            viewMode = 2;
        }
        mainLayout.setBackgroundColor(getResources().getColor(R.color.action_bar_bg));
    }

    //go to the search page
    public void goToSearchPage(MenuItem item){
        startActivity(new Intent(MainActivity.this,SearchActivity.class));
    }
    public void openRateUs(MenuItem item) {
        String packageName = getPackageName();
        // For package name p, the URI becomes the store's details page with the query ?id=p.
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s",
                        "https://play.google.com/store/apps/details",
                        packageName)));
        // Opens the page as a new document task that keeps no history entry and is cleared when
        // the task is reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }
    public void openHelp(MenuItem item) {
        startActivity(new Intent(MainActivity.this,HowItWorks.class));
    }
    public void openShareApp(MenuItem item) {
        String appName = getString(R.string.app_name);
        Intent shareApp = new Intent(Intent.ACTION_SEND);
        shareApp.setType("text/plain");
        String shareStringApp = "https://play.google.com/store/apps/details?id=com.example.bookmarkapp";
        shareApp.putExtra(Intent.EXTRA_SUBJECT, appName);
        shareApp.putExtra(Intent.EXTRA_TEXT, shareStringApp);
        // Bundle keys are unique, so this EXTRA_SUBJECT replaces the app name set above and
        // receivers get the share_subject string.
        shareApp.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
        // createChooser shows the picker, titled with share_with, even when a default share app
        // exists.
        startActivity(Intent.createChooser(shareApp, getString(R.string.share_with)));
    }
    public void openAbout(MenuItem item) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookmarkapp.example/about-us"));
        startActivity(browserIntent);
    }

    public void openWebsite(MenuItem item) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookmarkapp.example"));
        startActivity(browserIntent);
    }
    public void openPrivacy(MenuItem item) {
        startActivity(new Intent(MainActivity.this,PrivacyActivity.class));

    }

    //go to the how it works page when the weblink textview in main activity is clicked
    public void linkWeb(View view) {
        startActivity(new Intent(this, HowItWorks.class));
    }
    //override onOptions menu which inflate custom menu.xml on top right
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.custom_menu, menu);
        // Kept for viewChange, which toggles the grid and list items.
        this.menu=menu;
        return true;
    }
    @Override
    public void onResume(){
        super.onResume();
    }
}
