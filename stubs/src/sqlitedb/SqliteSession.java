// Adapter: AndroidX's SupportSQLiteDatabase (the open database of a SQLite helper) under this package's name.
package sqlitedb;

public interface SqliteSession extends androidx.sqlite.db.SupportSQLiteDatabase {
}
