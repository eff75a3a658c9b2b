/*
 * Abstract Room database base exposing a shared lock object and a static instance slot.
 */
package com.briralia.easybookmark.persistance;

import androidx.room.RoomDatabase;

public abstract class CategoryDatabase extends RoomDatabase {
    public static final Object categoryLock = new Object();
    public static CategoryDatabase categoryInstance;
}
