// Adapter: lets the app's open helper (app.account.VariantHolder, the generated RoomOpenHelper) reach what Room's generated code reaches in RoomDatabase: the opened database, the builder's callbacks and the invalidation tracker's set-up.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public final class TrackerSetup {
    private TrackerSetup() {
    }

    public static void init(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    /** The database that the open helper has just opened, as Room's generated code records it. */
    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    /** The callbacks registered with the database's builder. */
    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }
}
