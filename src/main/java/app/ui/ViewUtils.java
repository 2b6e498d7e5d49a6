/*
 * Every text method here goes through the private text helper, so they differ only in argument
 * order and in whether a default applies. The modifier iterators hand off to app.utils.ViewUtils,
 * which returns an empty iterator when the group or its list is null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;

import app.cart.AppPrefs;

/**
 * The screens' view helpers: the chosen language's texts by key (with a default where one is
 * given), inflating, and a menu item's modifier choices.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * A null default selects AppPrefs' plain translate; any non-null default goes to
     * translateOrDefault, which falls back to that default.
     */
    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    /**
     * The third argument is accepted but never read.
     */
    public static String translate(String key, String defaultText, String what) {
        return text(key, defaultText);
    }

    public static void translateView(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void setLocalizedTitle(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void translateViewWithDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslatedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setLocalizedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    /**
     * The inflater comes from parent's context, but the view is inflated into root, which the
     * caller may pass separately.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Fixed maps to the drinks group and initial maps to the fries group.
     */
    public static Iterator<ModifierItem> fixedModifierIterator(MenuItem menuItem) {
        return app.utils.ViewUtils.drinksModifierIterator(menuItem);
    }

    public static Iterator<ModifierItem> initialModifierIterator(MenuItem menuItem) {
        return app.utils.ViewUtils.friesModifierIterator(menuItem);
    }

    /** The running count of a modifier group's choices with this selected choice added. */
    public static int addQuantity(ModifierItem modifierItem, int quantity) {
        // With a running count of 2 and a choice quantity of 1, the result is 3.
        return quantity + modifierItem.getAttributes().getQuantity();
    }
}
