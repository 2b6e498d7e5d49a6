/*
 * Base class of the menu daos. It holds the AppDatabase, runs parameterized queries through it,
 * and writes batches of rows in one transaction that replaces rows clashing on a key. Its static
 * helpers build an IN clause and its arguments from an id array and read a text column by name.
 * With these, each subclass only lists its own table's columns.
 */
package com.ixravel.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixravel.database.AppDatabase;

/** What the menu database's daos share: reading rows by query and storing rows, replacing rows with the same key. */
abstract class TableDao {
    final AppDatabase database;

    TableDao(AppDatabase database) {
        this.database = database;
    }

    Cursor query(String sql, Object... args) {
        // The arguments are bound to the ? marks in order. The caller owns the returned Cursor and
        // must close it, as each subclass does with try-with-resources.
        return database.query(new SimpleSQLiteQuery(sql, args));
    }

    void insertAll(String table, ContentValues... rows) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // All rows go in one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful, and none of the batch is kept.
        db.beginTransaction();
        try {
            for (ContentValues row : rows) {
                // CONFLICT_REPLACE removes a stored row that clashes on a unique key and inserts
                // the new one, so writing the same data again overwrites earlier rows.
                db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** "?, ?, ?" for the ids, and the arguments: the application's id, then the ids. */
    static String placeholders(String[] ids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            // Two ids give "?, ?". An empty array gives an empty string, which callers avoid by
            // returning early.
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }

    static Object[] args(String applicationId, String[] ids) {
        Object[] args = new Object[ids.length + 1];
        args[0] = applicationId;
        // For "app" and {"a", "b"}, the result is {"app", "a", "b"}, matching application_id = ?
        // followed by IN (?, ?).
        System.arraycopy(ids, 0, args, 1, ids.length);
        return args;
    }

    static String text(Cursor cursor, String column) {
        // getColumnIndex gives -1 for a column the cursor lacks, so an absent column reads as null
        // instead of throwing.
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
