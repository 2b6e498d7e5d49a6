/*
 * Static helpers: most set a TextView's text from AppPrefs translations, either by key alone or by
 * key with a fallback, and others build flag bundles, size dialog windows, read the customer's id
 * and token from UserSession, and walk a menu item's drink and fries choices. Many methods are
 * aliases that differ only in name or argument order, so a change to text reaches every
 * key-and-default variant at once.
 */
package helpers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.cart.AppPrefs;
import app.cart.UserSession;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * View and session helpers: labels from the concept's translations (a key and the text shown when it
 * has no translation), bundles of flags, the customer's id and token, a menu item's option lists and
 * the quantity counts of modifier choices.
 */
public final class ViewUtils {
    /**
     * No instances: every member is static.
     */
    private ViewUtils() {
    }

    /**
     * The default is shown when the key has no translation.
     */
    private static String text(String key, String defaultValue) {
        return AppPrefs.getInstance().translateOrDefault(key, defaultValue);
    }

    /**
     * Key-only variants call translate, which takes no fallback here.
     */
    public static void setTranslatedText(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        view.setText(text(key, defaultValue));
    }

    public static void setTranslatedTextWithDefault(String key, String defaultValue, TextView view) {
        view.setText(text(key, defaultValue));
    }

    public static void translate(String key, String defaultValue, TextView view) {
        view.setText(text(key, defaultValue));
    }

    public static void translateView(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    public static void translateKey(String key, TextView view) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    public static void translateButton(String key, String defaultValue, TextView button) {
        button.setText(text(key, defaultValue));
    }

    public static void setButtonText(String key, String defaultValue, TextView button) {
        button.setText(text(key, defaultValue));
    }

    public static void setTranslatedButtonText(String key, String defaultValue, TextView button) {
        button.setText(text(key, defaultValue));
    }

    public static void setTranslatedButton(String key, TextView button) {
        button.setText(AppPrefs.getInstance().translate(key));
    }

    public static void applyTranslation(String key, String defaultValue, TextView view) {
        view.setText(text(key, defaultValue));
    }

    public static void setTextFromKey(String key, String defaultValue, TextView view) {
        view.setText(text(key, defaultValue));
    }

    /**
     * Upper-cases in the device's locale after translating, so the fallback is upper-cased too,
     * and letters such as i can come out differently in some locales.
     */
    public static void setTextFromKeyUpperCase(String key, String defaultValue, TextView view) {
        view.setText(text(key, defaultValue).toUpperCase(Locale.getDefault()));
    }

    public static void setText(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
    }

    /** A bundle of two booleans under the two keys. */
    public static Bundle bundleOfBooleans(String firstKey, String secondKey, boolean first, boolean second) {
        // When both keys are the same, the second put overwrites the first and only the second
        // value remains.
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, first);
        bundle.putBoolean(secondKey, second);
        return bundle;
    }

    public static Bundle buildFlagsBundle(String firstKey, String secondKey, boolean first, boolean second) {
        return bundleOfBooleans(firstKey, secondKey, first, second);
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // apply returns at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, while the view is attached to root only when
        // attachToRoot is true, and in that case inflate returns root.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** The dialog's window, sized to the given layout width and height. */
    public static Window getDialogWindow(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        // The dialog needs a window by now; width and height take pixels or the layout constants.
        window.setLayout(width, height);
        return window;
    }

    public static Window getDialogWindowWithFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        // Flags are added to those already set, and none are cleared.
        window.addFlags(flags);
        return window;
    }

    /**
     * Same value as getCustomerId under another name.
     */
    public static String getUserId() {
        return UserSession.getInstance().getCustomerId();
    }

    public static String getCustomerId() {
        return UserSession.getInstance().getCustomerId();
    }

    public static String getUserToken() {
        return UserSession.getInstance().getToken();
    }

    /** The device's description sent with its push registration. */
    public static String getCurrentVersion() {
        // "Android " followed by the release string of the device's OS.
        return "Android " + Build.VERSION.RELEASE;
    }

    private static Iterator<ModifierItem> items(ModifierGroup group) {
        // A missing group or item list yields an empty iterator, so callers can loop without null
        // checks.
        if (group == null || group.getModifierItems() == null) {
            return Collections.emptyIterator();
        }
        return group.getModifierItems().iterator();
    }

    /** The choices of a meal's drink. */
    public static Iterator<ModifierItem> primaryOptions(MenuItem item) {
        return items(item.getDrinks());
    }

    /** The choices of a meal's side (fries). */
    public static Iterator<ModifierItem> secondaryOptions(MenuItem item) {
        return items(item.getFries());
    }

    public static Iterator<ModifierItem> optionItemIterator(MenuItem item) {
        return primaryOptions(item);
    }

    public static Iterator<ModifierItem> extraItemIterator(MenuItem item) {
        return secondaryOptions(item);
    }

    /** The count plus the modifier's chosen quantity. */
    public static int addQuantity(ModifierItem item, int count) {
        // Made for folding over choices: starting at 0, quantities 2 and 1 give 2 and then 3.
        return count + item.getAttributes().getQuantity();
    }

    public static int addSelectedQuantity(ModifierItem item, int count) {
        return addQuantity(item, count);
    }
}
