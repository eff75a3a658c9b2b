package app.persistence;

import b.r.b_2;
import b.r.g;
import b.r.j;
import b.t.a.f.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DocumentDao_Impl implements DocumentDao {
  public final g __db;

  public final b_2 __insertionAdapterOfDocument;

  public final j __deletionAdapterOfDocument;

  public DocumentDao_Impl(g __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new b_2(__db) {
      @Override
      public String b() {
        // nullif stores documentId 0 as NULL, so an unsaved document is inserted without a key
        // value; a nonzero id is written as given.
        return "INSERT OR REPLACE INTO `Document`(`documentId`,`name`,`category`,`path`,`scanned`,`urlTxt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void d(e_2 stmt, Object item) {
        Document value = (Document) item;
        // Positions 1 to 6 follow the column order in the SQL above; each null string becomes SQL
        // NULL.
        stmt.b.bindLong(1, value.documentId);
        if (value.name == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.name);
        }
        if (value.category == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.category);
        }
        if (value.path == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.path);
        }
        if (value.scanned == null) {
          stmt.b.bindNull(5);
        } else {
          stmt.b.bindString(5, value.scanned);
        }
        if (value.urlTxt == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.urlTxt);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__deletionAdapterOfDocument = new j(__db) {
      @Override
      public String b() {
        // Deletion matches on documentId only; the other fields play no part.
        return "DELETE FROM Document WHERE documentId = ? ";
      }
    };
    new AtomicBoolean(false);
  }

}
