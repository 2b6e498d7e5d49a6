package common;

import android.content.SharedPreferences;
import android.widget.TextView;

import app.cart.AppPrefs;

import java.util.Locale;

/** Translated labels and a preference write, as the new menu home uses them. */
public final class Extensions {
    private Extensions() {
    }

    /** The key's translation on the view. */
    public static void applyTranslation(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    public static void applyTranslationWithDefault(String key, String defaultValue, TextView view) {
        view.setText(AppPrefs.getInstance().translateOrDefault(key, defaultValue));
    }

    public static void applyUppercaseTranslation(String key, String defaultValue, TextView view) {
        view.setText(AppPrefs.getInstance().translateOrDefault(key, defaultValue).toUpperCase(Locale.getDefault()));
    }

    /** The key's translation, or the default; the last argument names the call in a null check. */
    public static String translate(String key, String defaultValue, String expression) {
        return AppPrefs.getInstance().translateOrDefault(key, defaultValue);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
