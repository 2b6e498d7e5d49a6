package com.ixravel.database;

import androidx.room.RoomDatabase;

/** The local menu database (Room), built once at start by BaseApplication. */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        return instance;
    }
}
