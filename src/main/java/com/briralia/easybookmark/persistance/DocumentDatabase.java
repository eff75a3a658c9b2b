/*
 * Abstract Room database base exposing a shared lock and a static instance field.
 */
package com.briralia.easybookmark.persistance;

import androidx.room.RoomDatabase;

public abstract class DocumentDatabase extends RoomDatabase {
    public static final Object documentLock = new Object();
    public static DocumentDatabase documentInstance;
}
