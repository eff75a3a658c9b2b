/*
 * Concrete Room database for a single Category table at schema version 5. It builds the SQLite
 * open helper and wraps an anonymous delegate in RoomOpenHelper, so create, drop, open and
 * migration-check events arrive through that delegate. It also supplies the invalidation tracker
 * and a bulk delete. The table shape is written three times: as CREATE SQL, as the validation map
 * and as the tracker's table name. A schema change must touch all three.
 */
package com.briralia.easybookmark.persistance;

import android.content.Context;

import app.persistence.CategoryDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CategoryDatabase_Impl extends CategoryDatabase {
    public volatile CategoryDao categoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash after the delegate must equal the one written to room_master_table in
        // createAllTables, because RoomOpenHelper compares the stored value against it on open.
        RoomOpenHelper h = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageName` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row however often
                // the tables are created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"da551ab92f23a339e807b2452c4f6926\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only Category; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (CategoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = CategoryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Every registered callback must be non-null
                        if (CategoryDatabase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored first, then the invalidation tracker is set up, then each
                // callback in list order receives the same handle.
                CategoryDatabase_Impl.this.mDatabase = _db;
                CategoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CategoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = CategoryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CategoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Expected shape of Category: categoryId is primary-key position 1 and the others
                // are 0, all three are NOT NULL, and the two empty sets mean no foreign keys and
                // no indices. Any difference from what TableInfo.read finds, including a missing
                // table, throws with both descriptions.
                HashMap<String, TableInfo.Column> map = new HashMap<>(3);
                map.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                map.put("imageName", new TableInfo.Column("imageName", "INTEGER", true, 0));
                TableInfo _infoCategory = new TableInfo("Category", map, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingCategory = TableInfo.read(_db, "Category");
                if (!_infoCategory.equals(_existingCategory)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Migration didn't properly handle Category(com.briralia.easybookmark.persistance.Category).\n Expected:\n");
                    sb.append(_infoCategory);
                    sb.append("\n Found:\n");
                    sb.append(_existingCategory);
                    throw new IllegalStateException(sb.toString());
                }
            }
        }, "da551ab92f23a339e807b2452c4f6926", "f9af8760fc51f691a49cdb2491059064");
        Context context = configuration.context;
        String name = configuration.name;
        // Checked before building the SQLite configuration, whose builder needs a context; the
        // name is passed through unchecked.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(h).build();
        // h is registered as the callback, which is how the delegate above receives create and
        // open events from the underlying helper.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, so only changes to Category are observed.
        HashMap<String, String> stringMap = new HashMap<>(0);
        Map<String, Set<String>> setMap = Collections.emptyMap();
        return new InvalidationTracker(this, stringMap, setMap, "Category");
    }

    @Override
    public void clearAllTables() {
        // If execSQL throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the delete back. The table itself stays, and SQLite's AUTOINCREMENT counter is not
        // reset, so new categoryId values continue above the old maximum.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Category`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
