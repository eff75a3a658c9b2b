package com.briralia.easybookmark.persistance;

import android.content.Context;

import app.persistence.CategoryDao;

import b.r.e_2;
import b.r.h;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CategoryDatabase_Impl extends CategoryDatabase {
    public volatile CategoryDao categoryDao;

    @Override
    public b.t.a.c_2 f(b.r.a_2 configuration) {
        // Schema version 5 travels with the two hash strings passed at the end of this call. The
        // first of those strings must equal the value written into room_master_table below, so
        // change them together.
        h h = new h(configuration, new h.a_2(5) {
            // Builds the schema. IF NOT EXISTS lets a repeated run leave an existing table and its
            // rows untouched.
            @Override
            public void a(b.t.a.b_2 _db) {
                ((b.t.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageName` INTEGER NOT NULL)");
                b.t.a.f.a_2 _db2 = (b.t.a.f.a_2) _db;
                _db2.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row, however often
                // this runs.
                _db2.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"da551ab92f23a339e807b2452c4f6926\")");
            }

            // Drops only Category. room_master_table and its hash row stay in place.
            @Override
            public void b(b.t.a.b_2 _db) {
                ((b.t.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `Category`");
            }

            @Override
            public void c(b.t.a.b_2 _db) {
                // A null callback list is skipped. A null entry inside it fails at once with
                // NullPointerException.
                if (CategoryDatabase_Impl.this.g_2 != null) {
                    int _size = CategoryDatabase_Impl.this.g_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Every registered callback must be non-null
                        if (CategoryDatabase_Impl.this.g_2.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void d(b.t.a.b_2 _db) {
                // The handle is stored first, then i runs, then each callback in list order
                // receives the same handle.
                CategoryDatabase_Impl.this.a = _db;
                CategoryDatabase_Impl.this.i(_db);
                if (CategoryDatabase_Impl.this.g_2 != null) {
                    int _size = CategoryDatabase_Impl.this.g_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CategoryDatabase_Impl.this.g_2.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void g(b.t.a.b_2 _db) {
                // These entries must mirror the CREATE statement above. true marks NOT NULL, and
                // the last number is the primary key position. For example, categoryId is INTEGER,
                // true, 1 and name is TEXT, true, 0.
                HashMap<String, b.r.l.b_2.a_2> map = new HashMap<>(3);
                map.put("categoryId", new b.r.l.b_2.a_2("categoryId", "INTEGER", true, 1));
                map.put("name", new b.r.l.b_2.a_2("name", "TEXT", true, 0));
                map.put("imageName", new b.r.l.b_2.a_2("imageName", "INTEGER", true, 0));
                b.r.l.b_2 _infoCategory = new b.r.l.b_2("Category", map, new HashSet<>(0), new HashSet<>(0));
                b.r.l.b_2 _existingCategory = b.r.l.b_2.a(_db, "Category");
                // Any difference from the table actually found stops opening with
                // IllegalStateException, showing both descriptions.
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
        Context context = configuration.b;
        String name = configuration.c;
        // This is checked after the callback object is built but before any database is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b.t.a.c_2.b_2 _sqliteConfig = new b.t.a.c_2.b_2(context, name, h);
        return ((b.t.a.f.c_2) configuration.a).a(_sqliteConfig);
    }

    @Override
    public e_2 e() {
        // Ensures the tracker class is initialized
        Object ignored = e_2.k;
        // Both maps are empty, and only the Category table name is passed on.
        HashMap<String, String> stringMap = new HashMap<>(0);
        Map<String, Set<String>> setMap = Collections.emptyMap();
        return new e_2(this, stringMap, setMap, "Category");
    }
}
