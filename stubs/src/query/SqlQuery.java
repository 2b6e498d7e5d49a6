// Adapter: Room's pooled query (RoomSQLiteQuery.acquire) under the name the code uses.
package query;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery {
    private SqlQuery() {
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
