/*
 * Keeps the database and an insertion adapter that writes one Category row per insert call, with
 * any row that conflicts on a unique key overwritten. Callers use both fields directly and wrap
 * the insert in a transaction.
 */
package app.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryDao_Impl implements CategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of a zero categoryId, so a new Category whose int id
        // still has its default of 0 binds NULL, and an id of 7 binds 7.
        return "INSERT OR REPLACE INTO `Category`(`categoryId`,`name`,`imageName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        Category value = (Category) item;
        stmt.bindLong(1, value.categoryId);
        // A null name is bound as SQL NULL, because bindString is used only for non-null values.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.imageName);
      }
    };
  }
}
