package app.persistence;

import android.app.Application;
import android.database.Cursor;

import b.o.a_2;
import b.r.i;

import com.briralia.easybookmark.persistance.CategoryDatabase;
import com.briralia.easybookmark.persistance.CategoryDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All instances share one database and one DAO, but each instance gets its own single-thread
 * executor.
 */
public class CategoryViewModel extends a_2
{
   public CategoryDao categoryDao;
   public ExecutorService executor;

    public CategoryViewModel(Application application)
    {
        super(application);
        CategoryDatabase database;
        // lazily build the shared database instance
        synchronized (CategoryDatabase.lock) {
            // Checked under the lock so concurrent constructors build the database only once.
            if (CategoryDatabase.instance == null) {
                // Categories live in their own file, separate from the document database.
                b.r.g.a_2 builder = b.b.k.n.j.R(application.getApplicationContext(), CategoryDatabase.class,
                        "bookmarkcategories.db");
                builder.h = true;
                builder.c();
                CategoryDatabase.instance = (CategoryDatabase) builder.b();
            }
            database = CategoryDatabase.instance;
        }
        CategoryDatabase_Impl impl = (CategoryDatabase_Impl) database;
        CategoryDao dao;
        if (impl.categoryDao != null) {
            dao = impl.categoryDao;
        } else {
            // Rechecked under the impl lock so two threads never create separate DAOs.
            synchronized (impl) {
                if (impl.categoryDao == null) {
                    impl.categoryDao = new CategoryDao_Impl(impl);
                }
                dao = impl.categoryDao;
            }
        }
        categoryDao = dao;
        // Runs submitted tasks one at a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Queries on the calling thread; returns 0 if the cursor has no first row.
     */
    public int getCategoryCount(){
        CategoryDao_Impl dao = (CategoryDao_Impl) categoryDao;
        int count = 0;
        i query = i.c("SELECT count(*) FROM Category", 0);
        Cursor cursor = dao.__db.k(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : count;
        } finally {
            // Cursor and query are released even if reading throws.
            cursor.close();
            query.g();
        }
    }

    public List<Category> getCategories(){
        CategoryDao_Impl dao = (CategoryDao_Impl) categoryDao;
        // Highest categoryId comes first; an empty table gives an empty list.
        i query = i.c("SELECT * FROM Category ORDER BY categoryId desc", 0);
        Cursor cursor = dao.__db.k(query);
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
            query.g();
        }
        return list;
    }
}
