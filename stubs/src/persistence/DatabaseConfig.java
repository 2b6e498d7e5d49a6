// Adapter: Room's database configuration (androidx.room.DatabaseConfiguration, whose migration table is private
// there) as the code's open helper reads it: the context, the file name and the migrations by version.
package persistence;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

public class DatabaseConfig {
    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer = new MigrationContainer();
    /** Versions from which no migration is needed (the database is rebuilt). */
    public Set<Integer> migrationNotRequiredFrom;
    public boolean allowDestructiveOnDowngrade;
    public boolean requireMigration = true;

    public DatabaseConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** The migrations, by start version and then end version. */
    public static class MigrationContainer {
        public final HashMap<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... steps) {
            for (Migration step : steps) {
                migrations.computeIfAbsent(step.startVersion, version -> new TreeMap<>()).put(step.endVersion, step);
            }
        }
    }
}
