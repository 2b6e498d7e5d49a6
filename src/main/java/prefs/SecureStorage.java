package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The encrypted "Generic_SharedPreferences" file, set up once at start by BaseApplication. */
public final class SecureStorage {
    public static SecureStorage instance;
    public static Context context;

    public SharedPreferences preferences;

    public static synchronized SecureStorage getInstance() {
        return instance;
    }
}
