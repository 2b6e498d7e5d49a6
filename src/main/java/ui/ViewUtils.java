/*
 * All translation setters and getters go through one private lookup, so the many names differ only
 * in the order in which key, default and view are passed. A null default selects the plain
 * translation, any other value the translation-or-default. The other helpers each wrap one
 * platform, session or shared call: a dialog's window, a two-flag bundle, the session's customer
 * id, the build fields, the modifier iterators and a locale-formatted JSON property.
 */
package ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;
import java.util.Locale;

import app.cart.AppPrefs;
import app.cart.UserSession;

/**
 * Puts the chosen language's texts on the screens' views (the app's translations by key, with a
 * default where one is given), and small helpers of the screens: inflating, dialog windows, the
 * customer id, the device description, a menu item's modifier choices and JSON amounts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Reads the AppPrefs singleton on each call; nothing is stored in this class.
     */
    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    /**
     * Returns the string rather than setting it, for callers that build their own text.
     */
    public static String getTranslation(String key, String defaultText, String what) {
        return text(key, defaultText);
    }

    /**
     * Without a default the lookup goes straight to translate(key), so what shows for a missing
     * key is whatever AppPrefs returns.
     */
    public static void setTranslatedText(TextView view, String key) {
        view.setText(text(key, null));
    }

    /**
     * E.g. key "remove_caps" with default "REMOVE" passes both to translateOrDefault; a null
     * default here would drop to translate(key) instead.
     */
    public static void setTranslatedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    /**
     * Gives the same result as setTranslatedText(view, key); only the name differs.
     */
    public static void applyTranslation(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void setTranslation(TextView view, String key) {
        view.setText(text(key, null));
    }

    /**
     * The setters that take a default all end in the same setText call, so choosing among them
     * changes nothing at run time.
     */
    public static void applyTranslationOrDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedTextOrDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedTextWithDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslationWithDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTextTranslation(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void applyTranslatedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void translateTextView(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    /**
     * The button variants call setText just as the text ones do, so any TextView, not only a
     * button, may be passed.
     */
    public static void setTranslatedButtonText(String key, TextView button) {
        button.setText(text(key, null));
    }

    public static void setTranslatedButtonText(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void setTranslatedButton(String key, TextView button) {
        button.setText(text(key, null));
    }

    public static void setButtonTranslation(String key, TextView button) {
        button.setText(text(key, null));
    }

    public static void applyButtonTranslation(String key, TextView button) {
        button.setText(text(key, null));
    }

    public static void translateButtonKey(String key, TextView button) {
        button.setText(text(key, null));
    }

    public static void setTranslatedButtonOrDefault(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void setButtonTranslationOrDefault(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void applyButtonTranslationOrDefault(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void translateButton(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    /**
     * The inflater comes from the parent's context, but the view is attached to root only when
     * attachToRoot is true, and root may differ from parent.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Returns the window so that the caller can make further changes after adding the flags.
     */
    public static Window addWindowFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        window.addFlags(flags);
        return window;
    }

    /**
     * Width and height take pixel sizes or the layout constants MATCH_PARENT and WRAP_CONTENT, as
     * Window.setLayout does.
     */
    public static Window setDialogLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    public static Window setWindowLayout(Dialog dialog, int width, int height) {
        return setDialogLayout(dialog, width, height);
    }

    /** Arguments of two flags, e.g. where a screen was opened from. */
    public static Bundle buildBundle(String firstKey, String secondKey, boolean first, boolean second) {
        // If both keys are the same, the second put overwrites the first, so only the second flag
        // is kept.
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, first);
        bundle.putBoolean(secondKey, second);
        return bundle;
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        app.utils.ViewUtils.putBoolean(preferences, key, value);
    }

    /** The signed-in customer's id, for events that carry no other id. */
    public static String defaultCustomerId() {
        // Read from the UserSession singleton on each call rather than kept here.
        return UserSession.getInstance().getCustomerId();
    }

    /** The device's maker, model and Android version, registered with the device's push token. */
    public static String getDeviceInfo() {
        // E.g. maker M, model X and release 14 give "M X, Android 14".
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /**
     * Delegates to the drinks iterator of app.utils.ViewUtils.
     */
    public static Iterator<ModifierItem> primaryModifiers(MenuItem menuItem) {
        return app.utils.ViewUtils.drinksModifierIterator(menuItem);
    }

    public static Iterator<ModifierItem> secondaryModifiers(MenuItem menuItem) {
        return app.utils.ViewUtils.friesModifierIterator(menuItem);
    }

    /** The running count of a modifier group's choices with this selected choice added. */
    public static int addQuantity(ModifierItem modifierItem, int quantity) {
        // E.g. a running count of 2 and a choice of quantity 3 give 5. The choice's attributes
        // must be present.
        return quantity + modifierItem.getAttributes().getQuantity();
    }

    public static void addFormattedProperty(Locale locale, String format, Object[] args, JsonObject object, String name) {
        // Formats with the given locale, so digits and separators follow it; e.g. Locale.US,
        // "%.2f" and 3.5 store "3.50" under name.
        object.addProperty(name, String.format(locale, format, args));
    }

    /** The translation of key, or defaultText when there is none; what names the caller's read. */
    public static String translate(String key, String defaultText, String what) {
        return text(key, defaultText);
    }

    public static String translation(String key, String defaultText, String what) {
        return text(key, defaultText);
    }

    public static void applyTranslation(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void applyTranslationCompat(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    /** The signed-in customer's id, which the car calls put in their path. */
    public static String customerId() {
        return UserSession.getInstance().getCustomerId();
    }

    /**
     * The value is customerId()'s, the session's customer id.
     */
    public static String getAuthToken() {
        return customerId();
    }
}
