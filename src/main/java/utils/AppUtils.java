/*
 * Gathers start-up and screen helpers that mostly forward to shared singletons: translations from
 * AppPrefs, request headers from ApiClient, the environment from FeatureFlags. The nested
 * DatabaseBuilder keeps Room options in public fields and reads them only when build() runs, so
 * every field and migration must be set before that call. All the translation methods end in
 * AppPrefs.translateOrDefault, except setTranslation, which uses translate with no default.
 */
package utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Map;

import app.analytics2.ApiClient;
import app.cart.AppPrefs;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.ixravel.database.AppDatabase;

import flags.FeatureFlags;

/** Start-up helpers: the database builder and the analytics switch. */
public final class AppUtils {
    private AppUtils() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, String name) {
        return new DatabaseBuilder(context, name);
    }

    /** Analytics run only in the production environment. */
    public static boolean isAnalyticsEnabled() {
        // Calling equals on the literal keeps this null-safe: a null environment, or any value
        // other than "production", gives false.
        return "production".equals(FeatureFlags.environment());
    }

    // The cart screen's helpers: translated texts (the stored translation, else the given default),
    // the API's headers and the checkout screen's arguments.

    public static void setTranslation(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    public static String getCheckedTranslation(String key, String defaultValue, String caller) {
        return AppPrefs.getInstance().translateOrDefault(key, defaultValue);
    }

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        view.setText(getCheckedTranslation(key, defaultValue, "setTranslatedText"));
    }

    public static void setTranslatedLabel(String key, String defaultValue, TextView view) {
        // The label and button variants add nothing of their own; both reach setTranslatedText, so
        // all three show the same text for a key.
        setTranslatedText(key, defaultValue, view);
    }

    public static void setTranslatedButtonText(String key, String defaultValue, TextView button) {
        setTranslatedText(key, defaultValue, button);
    }

    /** The headers of a call to the ordering API, with the customer's token. */
    public static Map<String, String> getAuthorization() {
        return ApiClient.getInstance().headers();
    }

    public static Bundle createBundle(String firstKey, String secondKey, boolean first, boolean second) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, first);
        // If both keys are equal, this put overwrites the first one, and the bundle holds a single
        // entry with the second value.
        bundle.putBoolean(secondKey, second);
        return bundle;
    }

    /** Collects the database's settings, then hands them to Room's builder. */
    public static final class DatabaseBuilder {
        public final Context context;
        public final String name;
        public final java.util.List<Migration> migrations = new java.util.ArrayList<>();
        /**
         * True by default, so Room throws when it finds no migration path; setting it false lets
         * Room drop and recreate the tables instead.
         */
        public boolean requireMigration = true;
        public boolean allowDestructiveDowngrade;
        public boolean allowMainThreadQueries;

        DatabaseBuilder(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        public DatabaseBuilder addMigrations(Migration... steps) {
            // Migrations accumulate across calls in the order given, and Room chooses among them
            // by their start and end versions.
            java.util.Collections.addAll(migrations, steps);
            return this;
        }

        public AppDatabase build() {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, name)
                    .addMigrations(migrations.toArray(new Migration[0]));
            if (!requireMigration) {
                builder.fallbackToDestructiveMigration();
            }
            if (allowDestructiveDowngrade) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            // Without this flag, Room refuses to run queries on the main thread.
            if (allowMainThreadQueries) {
                builder.allowMainThreadQueries();
            }
            return builder.build();
        }
    }
}
