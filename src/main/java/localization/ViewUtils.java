/*
 * Every public method sends its key and optional default through text and sets the result on the
 * given view, so the methods differ only in argument order and name.
 */
package localization;

import android.widget.TextView;

import app.cart.AppPrefs;

/** Puts the chosen language's texts on views: the app's translations by key, with a default where one is given. */
public final class ViewUtils {
    private ViewUtils() {
    }

    private static String text(String key, String defaultText) {
        // A null default uses plain translate(key). Any non-null default goes to
        // translateOrDefault with that default instead.
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    public static void setLocalizedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setLocalizedButtonText(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void translateButton(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void translateButton(String key, TextView button) {
        // Passing null as the default makes text use translate alone, the same path that
        // translateText takes.
        button.setText(text(key, null));
    }

    public static void translateText(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void translateTextWithDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }
}
