package app.common;

import android.widget.TextView;

import app.cart.AppPrefs;
import app.cart.UserSession;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;

/** View, translation and modifier helpers under the name that part of the code uses; see helpers.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The translation of the key, or the default; the last argument names the call in a null check. */
    public static String translation(String key, String defaultValue, String expression) {
        return AppPrefs.getInstance().translateOrDefault(key, defaultValue);
    }

    public static String translationOrDefault(String key, String defaultValue, String expression) {
        return translation(key, defaultValue, expression);
    }

    public static String localizedOrDefault(String key, String defaultValue, String expression) {
        return translation(key, defaultValue, expression);
    }

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        helpers.ViewUtils.setTranslatedText(key, defaultValue, view);
    }

    /** The signed-in customer's id, which the order type screen's address deletion puts in its path. */
    public static String authToken() {
        return UserSession.getInstance().getCustomerId();
    }

    public static Iterator<ModifierItem> optionIterator(MenuItem item) {
        return helpers.ViewUtils.primaryOptions(item);
    }

    public static Iterator<ModifierItem> extraOptionIterator(MenuItem item) {
        return helpers.ViewUtils.secondaryOptions(item);
    }

    public static int addQuantity(ModifierItem item, int count) {
        return helpers.ViewUtils.addQuantity(item, count);
    }
}
