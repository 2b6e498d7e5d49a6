/*
 * Pairs SQL text with a routine that binds its arguments onto a SqliteStatement.
 */
package sqlite.api;

public interface SqlQuery {
  String getSql();

  void bindTo(SqliteStatement statement);
}
