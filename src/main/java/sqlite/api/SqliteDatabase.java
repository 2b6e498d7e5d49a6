package sqlite.api;

import java.io.Closeable;

import sqlitedb.SqliteSession;

/**
 * Extends Closeable, so an instance can be held in try-with-resources and released when done.
 */
public interface SqliteDatabase extends Closeable {
  void setWriteAheadLoggingEnabled(boolean flag);

  SqliteSession getSession();
}
