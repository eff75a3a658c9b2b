package app.persistence;

import b.r.b_2;
import b.r.g;
import b.t.a.f.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CategoryDao_Impl implements CategoryDao {
  public final g __db;

  public final b_2 __insertionAdapterOfCategory;

  public CategoryDao_Impl(g __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new b_2(__db) {
      @Override
      public String b() {
        // nullif turns id 0 into NULL, so an unsaved category is inserted without a key value; a
        // nonzero id is written as given.
        return "INSERT OR REPLACE INTO `Category`(`categoryId`,`name`,`imageName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void d(e_2 stmt, Object item) {
        Category value = (Category) item;
        // Bind positions 1 to 3 follow the column order in the SQL above; a null name is stored as
        // SQL NULL.
        stmt.b.bindLong(1, value.categoryId);
        if (value.name == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.name);
        }
        stmt.b.bindLong(3, value.imageName);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }
}
