/*
 * Concrete Room database for one Document table at schema version 3. createOpenHelper wraps an
 * anonymous delegate in RoomOpenHelper and hands it to the configured SQLite helper factory, so
 * table creation, dropping, opening and migration checks arrive through that delegate. The column
 * list is written twice, as CREATE TABLE SQL and as the validation map, and the table name a third
 * time for the invalidation tracker. All of these must agree or validateMigration fails.
 */
package com.briralia.easybookmark.persistance;

import android.content.Context;

import app.persistence.DocumentDao;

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

public final class DocumentDatabase_Impl extends DocumentDatabase {
    public volatile DocumentDao documentDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash must match the value inserted in createAllTables, since RoomOpenHelper
        // checks the stored row against it when opening.
        RoomOpenHelper h = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // name, category and path are NOT NULL while scanned and urlTxt accept NULL;
                // SQLite fills documentId when an insert gives it no value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`documentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `path` TEXT NOT NULL, `scanned` TEXT, `urlTxt` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed id 42 with INSERT OR REPLACE leaves a single identity row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ded748d56faf5002f1ce7341f6b04aaa\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only Document is dropped; the identity table survives.
                _db.execSQL("DROP TABLE IF EXISTS `Document`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (DocumentDatabase_Impl.this.mCallbacks != null) {
                    int _size = DocumentDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Every registered callback must be non-null
                        if (DocumentDatabase_Impl.this.mCallbacks.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored first, then the invalidation tracker is set up, then each
                // callback in list order receives the same handle.
                DocumentDatabase_Impl.this.mDatabase = _db;
                DocumentDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (DocumentDatabase_Impl.this.mCallbacks != null) {
                    int _size = DocumentDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DocumentDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Initial capacity 6 matches the six columns. Nullability here must mirror the
                // SQL: true for the four NOT NULL columns and false for scanned and urlTxt, with
                // only documentId at primary-key position 1. A mismatch, such as a migration that
                // leaves urlTxt NOT NULL, makes equals fail and throws IllegalStateException
                // listing the expected and found schemas.
                HashMap<String, TableInfo.Column> map = new HashMap<>(6);
                map.put("documentId", new TableInfo.Column("documentId", "INTEGER", true, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                map.put("category", new TableInfo.Column("category", "TEXT", true, 0));
                map.put("path", new TableInfo.Column("path", "TEXT", true, 0));
                map.put("scanned", new TableInfo.Column("scanned", "TEXT", false, 0));
                map.put("urlTxt", new TableInfo.Column("urlTxt", "TEXT", false, 0));
                TableInfo _infoDocument = new TableInfo("Document", map, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingDocument = TableInfo.read(_db, "Document");
                if (!_infoDocument.equals(_existingDocument)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Migration didn't properly handle Document(com.briralia.easybookmark.persistance.Document).\n Expected:\n");
                    sb.append(_infoDocument);
                    sb.append("\n Found:\n");
                    sb.append(_existingDocument);
                    throw new IllegalStateException(sb.toString());
                }
            }
        }, "ded748d56faf5002f1ce7341f6b04aaa", "5271800bff3978e25d575857b8900156");
        Context context = configuration.context;
        String name = configuration.name;
        // Fails fast without a context, because the SQLite configuration builder is created from
        // it.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(h).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> stringMap = new HashMap<>(0);
        Map<String, Set<String>> setMap = Collections.emptyMap();
        // No shadow tables or views; Document is the only table whose changes are tracked.
        return new InvalidationTracker(this, stringMap, setMap, "Document");
    }

    @Override
    public void clearAllTables() {
        // DELETE empties Document but keeps the table. The finally block always ends the
        // transaction, and setTransactionSuccessful is reached only after execSQL succeeds, so a
        // failed delete is rolled back. AUTOINCREMENT ids are not reused after the wipe.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Document`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
