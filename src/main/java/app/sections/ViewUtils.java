package app.sections;

import android.widget.TextView;

import app.cart.AppPrefs;

/** Puts the chosen language's texts on views: the app's translations by key, with a default where one is given. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTranslatedText(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    public static void setTranslatedButtonText(String key, TextView button) {
        button.setText(AppPrefs.getInstance().translate(key));
    }

    public static void setTranslatedButtonTextOrDefault(String key, String defaultText, TextView button) {
        button.setText(AppPrefs.getInstance().translateOrDefault(key, defaultText));
    }
}
