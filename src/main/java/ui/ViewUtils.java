package ui;

import android.widget.TextView;

import app.cart.AppPrefs;

/** Puts the chosen language's texts (the app's translations, with a default) on views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTranslatedText(String key, String defaultText, TextView view) {
        view.setText(AppPrefs.getInstance().translateOrDefault(key, defaultText));
    }
}
