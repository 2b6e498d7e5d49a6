package prefs;

import android.content.SharedPreferences;

/** The plain preferences file of the app's settings, rebound to the application context at each start. */
public final class PreferenceStore {
    public static final String prefsName = "AppPreferences";
    public static SharedPreferences preferences;

    private PreferenceStore() {
    }
}
