package viewutil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cart.AppPrefs;

/**
 * Translated labels and row inflation for the browser and cart screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the translation of key, or the fallback when there is none. */
    public static void applyTranslation(String key, String fallback, TextView view) {
        view.setText(AppPrefs.getInstance().translateOrDefault(key, fallback));
    }

    public static View inflate(ViewGroup context, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context.getContext()).inflate(layout, parent, attach);
    }
}
