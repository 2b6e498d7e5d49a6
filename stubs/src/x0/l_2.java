// Adapter: Room's pooled query (RoomSQLiteQuery.acquire) under its obfuscated name.
package x0;

import androidx.room.RoomSQLiteQuery;

public final class l_2 {
    private l_2() {
    }

    public static RoomSQLiteQuery j(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
