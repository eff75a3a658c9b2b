/*
 * Runs whatever Document query the caller supplies on the given executor and publishes the
 * matching rows as a List of Document. The first compute() registers a weakly held observer on the
 * Document table. Later writes to that table call invalidate(), which reruns the same query, so
 * the filter and order stay whatever the caller's query sets.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DocumentQueryLiveData extends ComputableLiveData
{

    public final DocumentDao_Impl dao;
    public final RoomSQLiteQuery query;
    /**
     * Set on the first compute() and never replaced. The field's strong reference keeps the weakly
     * registered observer from being collected.
     */
    public InvalidationTracker.Observer observer;

    public DocumentQueryLiveData(DocumentDao_Impl dao, Executor executor, RoomSQLiteQuery query)
    {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object compute()
    {
        // register for changes of the Document table on first computation
        if (observer == null) {
            observer = new DocumentQueryObserver(this, "Document");
            dao.__db.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = dao.__db.query(query);
        try {
            // Column indexes are resolved by name, so the supplied query must select every
            // Document column, for example with SELECT *. Otherwise getColumnIndexOrThrow throws.
            final int _cursorIndexOfDocumentId = _cursor.getColumnIndexOrThrow("documentId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
            final int _cursorIndexOfScanned = _cursor.getColumnIndexOrThrow("scanned");
            final int _cursorIndexOfUrlTxt = _cursor.getColumnIndexOrThrow("urlTxt");
            // Sized from the cursor's count. No matching rows yields an empty list.
            final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Document _item;
                _item = new Document();
                _item.documentId = _cursor.getInt(_cursorIndexOfDocumentId);
                // Null text columns stay null in the mapped Document rather than becoming empty
                // strings.
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.path = _cursor.getString(_cursorIndexOfPath);
                _item.scanned = _cursor.getString(_cursorIndexOfScanned);
                _item.urlTxt = _cursor.getString(_cursorIndexOfUrlTxt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor whether mapping succeeds or throws.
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
