package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixravel.database.AppDatabase;

import java.util.List;

import feedback.FeedbackPresenter;

/**
 * Opens the menu database's file: creates the schema's tables on a new file, runs the configured
 * migrations on an older one (or, where none leads to the schema's version and the builder allows
 * it, rebuilds the tables), checks the tables against the schema and lets the database's
 * invalidation tracker start.
 */
public final class OpenHelperCallback extends SupportSQLiteOpenHelper.Callback {
    public final DatabaseConfiguration config;
    public final FeedbackPresenter schema;

    public OpenHelperCallback(DatabaseConfiguration config, FeedbackPresenter schema) {
        super(FeedbackPresenter.VERSION);
        this.config = config;
        this.schema = schema;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        FeedbackPresenter.createTables(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = config.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path != null && !path.isEmpty()) {
            for (Migration migration : path) {
                migration.migrate(db);
            }
            FeedbackPresenter.SchemaCheck check = FeedbackPresenter.validateSchema(db);
            if (!check.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + check.message);
            }
            return;
        }
        if (!config.isMigrationRequired(oldVersion, newVersion)) {
            rebuild(db);
            return;
        }
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (schema.database instanceof AppDatabase) {
            ((AppDatabase) schema.database).initInvalidationTracker(db);
        }
    }

    /** Drops the schema's tables and makes them again, empty. */
    private static void rebuild(SupportSQLiteDatabase db) {
        try (android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            java.util.List<String> tables = new java.util.ArrayList<>();
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
            for (String table : tables) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
        }
        FeedbackPresenter.createTables(db);
    }
}
