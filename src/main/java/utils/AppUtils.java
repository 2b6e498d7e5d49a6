package utils;

import android.content.Context;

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
        return "production".equals(FeatureFlags.environment());
    }

    /** Collects the database's settings, then hands them to Room's builder. */
    public static final class DatabaseBuilder {
        public final Context context;
        public final String name;
        public final java.util.List<Migration> migrations = new java.util.ArrayList<>();
        public boolean requireMigration = true;
        public boolean allowDestructiveDowngrade;
        public boolean allowMainThreadQueries;

        DatabaseBuilder(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        public DatabaseBuilder addMigrations(Migration... steps) {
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
            if (allowMainThreadQueries) {
                builder.allowMainThreadQueries();
            }
            return builder.build();
        }
    }
}
