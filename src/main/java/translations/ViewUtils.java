/*
 * Every setter goes through one lookup and sets its result as the view's text. The button methods
 * differ from the text ones only in name, since both take any TextView.
 */
package translations;

import android.widget.TextView;

import app.cart.AppPrefs;

/** Puts the chosen language's texts on views: the app's translations by key, with a default where one is given. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * A null default selects translate(key); any other value selects translateOrDefault(key,
     * defaultText).
     */
    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    public static void applyTranslation(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void setTextTranslation(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setButtonTranslation(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void applyButtonTranslation(String key, TextView button) {
        button.setText(text(key, null));
    }

    public static void applyButtonTranslationOrDefault(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }
}
