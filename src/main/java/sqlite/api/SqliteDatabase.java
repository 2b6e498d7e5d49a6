/*
 * Closeable database handle exposing a write-ahead-logging switch and its underlying
 * SupportSQLiteDatabase.
 */
package sqlite.api;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqliteDatabase extends Closeable {
  void setWriteAheadLoggingEnabled(boolean flag);

  SupportSQLiteDatabase getSession();
}
