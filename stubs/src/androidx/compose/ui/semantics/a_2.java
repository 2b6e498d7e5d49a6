// Adapter for the obfuscated preferences helper name that the code calls: writes a string value and applies it.
package androidx.compose.ui.semantics;

import android.content.SharedPreferences;

public final class a_2 {
    private a_2() {
    }

    public static void u(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
