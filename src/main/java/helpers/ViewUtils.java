package helpers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

import app.cart.AppPrefs;
import app.cart.UserSession;

/**
 * Puts the chosen language's texts on views (the app's translations by key, with a default where
 * one is given), and a few small helpers of the screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    public static void setTranslatedText(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void translateView(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void translate(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void applyTranslation(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTextFromKey(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedTextWithDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setButtonText(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void setTextFromKeyUpperCase(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText).toUpperCase(Locale.getDefault()));
    }

    /** Arguments of two flags, e.g. where a screen was opened from. */
    public static Bundle bundleOfBooleans(String firstKey, String secondKey, boolean first, boolean second) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, first);
        bundle.putBoolean(secondKey, second);
        return bundle;
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        app.utils.ViewUtils.putBoolean(preferences, key, value);
    }

    public static String getUserId() {
        return UserSession.getInstance().getCustomerId();
    }
}
