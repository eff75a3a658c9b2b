/*
 * Holds the Document database and two statements. One is an insert-or-replace adapter that binds
 * all six Document fields in column order. The other is a shared delete statement keyed by
 * documentId. Callers use these fields directly rather than through interface methods.
 */
package app.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentDao_Impl implements DocumentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfDocument;

  public final SharedSQLiteStatement __deletionAdapterOfDocument;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of a zero documentId, so id 0 becomes NULL and id 12
        // stays 12. OR REPLACE overwrites any row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `Document`(`documentId`,`name`,`category`,`path`,`scanned`,`urlTxt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        Document value = (Document) item;
        stmt.bindLong(1, value.documentId);
        // Each string field is bound as SQL NULL when it is null, which keeps placeholders 2 to 6
        // in the order name, category, path, scanned, urlTxt.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.path == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.path);
        }
        if (value.scanned == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.scanned);
        }
        if (value.urlTxt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.urlTxt);
        }
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement, and its single placeholder must be
    // bound to a documentId before each run.
    this.__deletionAdapterOfDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Document WHERE documentId = ? ";
      }
    };
  }

}
