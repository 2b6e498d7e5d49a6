// Adapter: lets the app's open helper (app.account.VariantHolder, the generated RoomOpenHelper's onOpen) set up Room's invalidation tracker as Room's generated code does, through RoomDatabase's own package-visible step.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TrackerSetup {
    private TrackerSetup() {
    }

    public static void init(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
