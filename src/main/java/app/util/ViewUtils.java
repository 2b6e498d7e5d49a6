package app.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import app.cart.AppPrefs;
import app.cart.UserSession;

/**
 * Helpers of the screens: the chosen language's texts (on views or as strings), dialog windows, row
 * inflation, the signed-in customer's id for the customer's own resources, and modifier counting.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    /** The text of key, or defaultText; the third argument names the caller's lookup and is not used. */
    public static String getTranslation(String key, String defaultText, String lookup) {
        return text(key, defaultText);
    }

    public static String getCheckedTranslation(String key, String defaultText, String lookup) {
        return text(key, defaultText);
    }

    public static String translate(String key, String defaultText) {
        return text(key, defaultText);
    }

    public static void setTranslatedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedTextWithDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void applyTranslation(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedButtonText(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void setTranslatedTextByKey(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void setTranslatedHint(String key, TextView view) {
        view.setHint(text(key, null));
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Arguments of two flags, e.g. where a screen was opened from. */
    public static Bundle booleanBundle(String firstKey, String secondKey, boolean first, boolean second) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, first);
        bundle.putBoolean(secondKey, second);
        return bundle;
    }

    /** The dialog's window, sized to the given layout width and height. */
    public static Window getDialogWindow(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    public static Window setWindowLayout(Dialog dialog, int width, int height) {
        return getDialogWindow(dialog, width, height);
    }

    /** The dialog's window, with the given window flags added. */
    public static Window addWindowFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        window.addFlags(flags);
        return window;
    }

    public static Window getStatusBarWindow(Dialog dialog, int flags) {
        return addWindowFlags(dialog, flags);
    }

    /** The signed-in customer's id, which the customer's own resources (addresses, cars) are addressed by. */
    public static String getLanguage() {
        return UserSession.getInstance().getCustomerId();
    }

    public static String getRequestValue() {
        return UserSession.getInstance().getCustomerId();
    }

    public static String getSessionToken() {
        return UserSession.getInstance().getCustomerId();
    }

    /** The count so far plus the modifier's quantity: how many free modifiers the selection uses. */
    public static int countWithQuantity(ModifierItem modifier, int count) {
        return count + modifier.getAttributes().getQuantity();
    }
}
