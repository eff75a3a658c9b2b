/*
 * Gives the UI access to Category data. The constructor opens one CategoryDatabase shared across
 * the process and its single CategoryDao_Impl, using locks so that view models built at the same
 * time share both. getCategoryCount and getCategories run their SQL on the calling thread, and
 * each acquires and releases its own query. Each instance also creates a single-thread executor
 * and shuts it down in onCleared.
 */
package app.persistence;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.briralia.easybookmark.persistance.CategoryDatabase;
import com.briralia.easybookmark.persistance.CategoryDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CategoryViewModel extends AndroidViewModel
{
   public CategoryDao categoryDao;
   public ExecutorService executor;

    public CategoryViewModel(Application application)
    {
        super(application);
        CategoryDatabase database;
        // lazily build the shared database instance
        synchronized (CategoryDatabase.categoryLock) {
            if (CategoryDatabase.categoryInstance == null) {
                RoomDatabase.Builder<CategoryDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), CategoryDatabase.class,
                        "bookmarkcategories.db");
                // Without this, Room rejects queries issued on the main thread, and
                // getCategoryCount and getCategories query on whatever thread calls them.
                builder.allowMainThreadQueries();
                // When the schema version changes and no migration exists, the database is dropped
                // and recreated, and stored categories are lost.
                builder.fallbackToDestructiveMigration();
                CategoryDatabase.categoryInstance = builder.build();
            }
            database = CategoryDatabase.categoryInstance;
        }
        CategoryDatabase_Impl impl = (CategoryDatabase_Impl) database;
        CategoryDao dao;
        // The unlocked read is a fast path. The second null check inside the lock stops two
        // threads that both saw null from each creating a dao.
        if (impl.categoryDao != null) {
            dao = impl.categoryDao;
        } else {
            synchronized (impl) {
                if (impl.categoryDao == null) {
                    impl.categoryDao = new CategoryDao_Impl(impl);
                }
                dao = impl.categoryDao;
            }
        }
        categoryDao = dao;
        executor = Executors.newSingleThreadExecutor();
    }

    public int getCategoryCount(){
        CategoryDao_Impl dao = (CategoryDao_Impl) categoryDao;
        int count = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM Category", 0);
        Cursor cursor = dao.__db.query(query);
        try {
            // count(*) with no grouping returns exactly one row, so the 0 fallback is reached only
            // if moveToFirst finds no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : count;
        } finally {
            cursor.close();
            // This query serves one call only, so it is released right after its cursor is closed.
            query.release();
        }
    }

    public List<Category> getCategories(){
        CategoryDao_Impl dao = (CategoryDao_Impl) categoryDao;
        // Newest ids come first; stored ids 1, 2, 3 are returned as 3, 2, 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category ORDER BY categoryId desc", 0);
        Cursor cursor = dao.__db.query(query);
        ArrayList<Category> list;
        try {
            int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int imageNameIndex = cursor.getColumnIndexOrThrow("imageName");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.categoryId = cursor.getInt(categoryIdIndex);
                category.name = cursor.getString(nameIndex);
                category.imageName = cursor.getInt(imageNameIndex);
                list.add(category);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Returns an empty list, not null, when the table has no rows.
        return list;
    }

    @Override
    protected void onCleared(){
        // The worker thread ends once the tasks already handed to it have run.
        executor.shutdown();
    }
}
