package com.ixravel.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The local menu database (Room), built once at start by BaseApplication. */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance() {
        return instance;
    }

    // The short names under which the generated daos call the database.

    /** Refuses to run on the main thread unless the builder allowed it. */
    public void c() {
        assertNotMainThread();
    }

    public void d() {
        beginTransaction();
    }

    public void v() {
        setTransactionSuccessful();
    }

    public void n() {
        endTransaction();
    }

    public Cursor u(SupportSQLiteQuery query) {
        return query(query, null);
    }
}
