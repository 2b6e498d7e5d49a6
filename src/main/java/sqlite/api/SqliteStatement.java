/*
 * Closeable statement that accepts null, double, string, long and blob values by parameter index.
 */
package sqlite.api;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
  void bindNull(int index);

  void bindDouble(int index, double value);

  void bindString(int index, String value);

  void bindLong(int index, long value);

  void bindBlob(int index, byte[] value);
}
