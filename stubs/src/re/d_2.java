// Adapter: two helpers under one obfuscated name: Room's column lookup (CursorUtil.getColumnIndexOrThrow) and Kotlin's null check of a value the code relies on.
package re;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class d_2 {
    private d_2() {
    }

    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void m(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
