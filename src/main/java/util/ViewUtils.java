package util;

import android.content.SharedPreferences;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;
import java.util.Locale;

/** Small helpers of the start and the cart: flag writes, the device's country, drink and fries choices. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        app.utils.ViewUtils.putBoolean(preferences, key, value);
    }

    /** The device's country code (e.g. "SA"), sent when a device registers. */
    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static Iterator<ModifierItem> drinksIterator(MenuItem menuItem) {
        return app.utils.ViewUtils.drinksModifierIterator(menuItem);
    }

    public static Iterator<ModifierItem> friesIterator(MenuItem menuItem) {
        return app.utils.ViewUtils.friesModifierIterator(menuItem);
    }

    /** The signed-in customer's token that the API client sends. */
    public static String getToken() {
        return app.analytics2.ApiClient.getInstance().getToken();
    }
}
