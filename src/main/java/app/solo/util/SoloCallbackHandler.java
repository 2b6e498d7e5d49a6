package app.solo.util;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SecureStorage;

/**
 * The ordering API's session: the access token and the language ("ar-sa", "en-us", "fr") that the
 * API clients send with each request, kept in the encrypted storage.
 */
public final class SoloCallbackHandler {
    private static SoloCallbackHandler instance;
    /** The context whose old plain "Solo.Preferences" SplashActivity moves over once. */
    public static Context appContext;

    private SharedPreferences preferences;

    public static synchronized SoloCallbackHandler getInstance() {
        if (instance == null) {
            instance = new SoloCallbackHandler();
            appContext = SecureStorage.context;
            instance.preferences = SecureStorage.getInstance().preferences;
        }
        return instance;
    }

    public String getToken() {
        return preferences.getString("Solo.Token", "");
    }

    public void setToken(String token) {
        preferences.edit().putString("Solo.Token", token).apply();
    }

    public void clearToken() {
        preferences.edit().remove("Solo.Token").apply();
    }

    public String getLanguage() {
        return preferences.getString("Solo.Language", "ar-sa");
    }

    public void setLanguage(String language) {
        preferences.edit().putString("Solo.Language", language).apply();
    }
}
