package app.view;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;

import app.cart.AppPrefs;

/**
 * Small helpers of the cart and order screens: the chosen language's texts on views, dialog windows,
 * row inflation, and the modifiers of an item's drink and side groups.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void setTranslatedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedButtonText(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void setTranslationOrDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslation(String key, TextView view) {
        view.setText(text(key, null));
    }

    public static void setTranslation(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void translateTextView(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void saveBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** The dialog's window, sized to the given layout width and height. */
    public static Window getDialogWindowSized(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    /** The dialog's window, with the given window flags added. */
    public static Window getDialogWindowWithFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        window.addFlags(flags);
        return window;
    }

    /** The modifiers of the item's drinks group (the second group after its sizes). */
    public static Iterator<ModifierItem> iterateSecondaryModifiers(MenuItem item) {
        return modifiers(item.getDrinks());
    }

    /** The modifiers of the item's fries group (the third group after its sizes). */
    public static Iterator<ModifierItem> iterateTertiaryModifiers(MenuItem item) {
        return modifiers(item.getFries());
    }

    public static Iterator<ModifierItem> extraItemIterator(MenuItem item) {
        return modifiers(item.getDrinks());
    }

    public static Iterator<ModifierItem> sideItemIterator(MenuItem item) {
        return modifiers(item.getFries());
    }

    private static Iterator<ModifierItem> modifiers(ModifierGroup group) {
        return group.getModifierItems().iterator();
    }
}
