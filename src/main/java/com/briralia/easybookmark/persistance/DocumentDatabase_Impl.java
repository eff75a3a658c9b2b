package com.briralia.easybookmark.persistance;

import android.content.Context;

import app.persistence.DocumentDao;

import b.r.e_2;
import b.r.h;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DocumentDatabase_Impl extends DocumentDatabase {
    public volatile DocumentDao documentDao;

    @Override
    public b.t.a.c_2 f(b.r.a_2 configuration) {
        // Schema version 3 travels with the two hash strings passed at the end of this call. The
        // first must equal the value written into room_master_table below, so a table change needs
        // both updated together.
        h h = new h(configuration, new h.a_2(3) {
            // Builds the schema. IF NOT EXISTS lets a repeated run leave an existing table and its
            // rows untouched.
            @Override
            public void a(b.t.a.b_2 _db) {
                ((b.t.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`documentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `path` TEXT NOT NULL, `scanned` TEXT, `urlTxt` TEXT)");
                b.t.a.f.a_2 _db2 = (b.t.a.f.a_2) _db;
                _db2.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row, however often
                // this runs.
                _db2.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ded748d56faf5002f1ce7341f6b04aaa\")");
            }

            // Drops only Document. room_master_table and its hash row stay in place.
            @Override
            public void b(b.t.a.b_2 _db) {
                ((b.t.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `Document`");
            }

            @Override
            public void c(b.t.a.b_2 _db) {
                // A null callback list is skipped. A null entry inside it fails at once with
                // NullPointerException.
                if (DocumentDatabase_Impl.this.g_2 != null) {
                    int _size = DocumentDatabase_Impl.this.g_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Every registered callback must be non-null
                        if (DocumentDatabase_Impl.this.g_2.get(_i) == null) {
                            throw new NullPointerException();
                        }
                    }
                }
            }

            @Override
            public void d(b.t.a.b_2 _db) {
                // The handle is stored first, then i runs, then each callback in list order
                // receives the same handle.
                DocumentDatabase_Impl.this.a = _db;
                DocumentDatabase_Impl.this.i(_db);
                if (DocumentDatabase_Impl.this.g_2 != null) {
                    int _size = DocumentDatabase_Impl.this.g_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DocumentDatabase_Impl.this.g_2.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void g(b.t.a.b_2 _db) {
                // These six entries must mirror the CREATE statement above. true marks NOT NULL,
                // and the last number is the primary key position. For example, documentId is
                // INTEGER, true, 1, while scanned and urlTxt carry false because their columns
                // allow null.
                HashMap<String, b.r.l.b_2.a_2> map = new HashMap<>(6);
                map.put("documentId", new b.r.l.b_2.a_2("documentId", "INTEGER", true, 1));
                map.put("name", new b.r.l.b_2.a_2("name", "TEXT", true, 0));
                map.put("category", new b.r.l.b_2.a_2("category", "TEXT", true, 0));
                map.put("path", new b.r.l.b_2.a_2("path", "TEXT", true, 0));
                map.put("scanned", new b.r.l.b_2.a_2("scanned", "TEXT", false, 0));
                map.put("urlTxt", new b.r.l.b_2.a_2("urlTxt", "TEXT", false, 0));
                b.r.l.b_2 _infoDocument = new b.r.l.b_2("Document", map, new HashSet<>(0), new HashSet<>(0));
                b.r.l.b_2 _existingDocument = b.r.l.b_2.a(_db, "Document");
                // Any difference from the table actually found, including a nullability change,
                // stops opening with IllegalStateException showing both descriptions.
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
        // Both maps are empty, and only the Document table name is passed on.
        HashMap<String, String> stringMap = new HashMap<>(0);
        Map<String, Set<String>> setMap = Collections.emptyMap();
        return new e_2(this, stringMap, setMap, "Document");
    }
}
