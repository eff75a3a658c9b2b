/*
 * Runs one fixed Category query on the supplied executor and publishes the rows as a List of
 * Category through ComputableLiveData. On the first compute() it registers a weakly held observer
 * for the Category table. After that, each change to the table calls invalidate(), and the query
 * runs again. The query object is reused for every run and is held for the life of this object.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CategoryLiveData extends ComputableLiveData
{

    public final CategoryDao_Impl dao;
    public final RoomSQLiteQuery query;
    /**
     * Null until the first compute(). The tracker keeps only a weak reference to the observer, so
     * this field is what keeps it reachable while this object lives.
     */
    public InvalidationTracker.Observer observer;

    public CategoryLiveData(CategoryDao_Impl dao, Executor executor, RoomSQLiteQuery query)
    {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object compute()
    {
        // register for changes of the Category table on first computation
        if (observer == null) {
            observer = new CategoryObserver(this, "Category");
            dao.__db.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = dao.__db.query(query);
        try {
            // Indexes are looked up by column name, so the query must return categoryId, name and
            // imageName, or getColumnIndexOrThrow throws before any row is read.
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
            // Presized to the row count. An empty result gives an empty list, not null.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Category _item;
                _item = new Category();
                _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.imageName = _cursor.getInt(_cursorIndexOfImageName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize()
    {
        // query is reused by every call to compute(), so release() is left until finalization.
        query.release();
    }
}
