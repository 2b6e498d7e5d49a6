// Adapter for the obfuscated helper names that the code calls: a string value written and applied, a list element counted from the end.
package androidx.compose.ui.semantics;

import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    public static void u(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The list's element counted from its end (1 is the last). */
    public static Object f(int fromEnd, java.util.List<?> list) {
        return list.get(list.size() - fromEnd);
    }
}
