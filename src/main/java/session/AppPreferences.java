package session;

import android.content.SharedPreferences;

import app.cart.AppPrefs;

/** Settings of the device's use of the app, kept with the app's cached preferences. */
public final class AppPreferences {
    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return (SharedPreferences) AppPrefs.getInstance().prefs;
    }

    /** Whether the customer turned down the location permission the last time it was asked for. */
    public boolean isPermissionDenied() {
        return preferences().getBoolean("PermissionDenied", false);
    }

    public void setPermissionDenied(boolean denied) {
        preferences().edit().putBoolean("PermissionDenied", denied).apply();
    }
}
