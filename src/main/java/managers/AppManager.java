package managers;

import android.content.SharedPreferences;

import app.cart.AppPrefs;
import app.cart.UserSession;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

/**
 * What the new menu reads of the app's state, in one place: the brand's settings (the application),
 * the translations, the order's type, store and address, the signed-in customer, and the item and
 * category left to open after sign-in. All of it is kept by AppPrefs and UserSession.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public Application getBrand() {
        return AppPrefs.getInstance().getApplication();
    }

    public String getTranslations(String key, String defaultValue) {
        return AppPrefs.getInstance().translateOrDefault(key, defaultValue);
    }

    public OrderType getOrderType() {
        return AppPrefs.getInstance().getOrderType();
    }

    public Store getSelectedStore() {
        return AppPrefs.getInstance().getOrderStore();
    }

    /** The id of the store that the order goes to, or null when none is chosen. */
    public static String getSelectedLocationId() {
        Store store = AppPrefs.getInstance().getOrderStore();
        return store == null ? null : store.getId();
    }

    public Address getDeliveryAddress() {
        return AppPrefs.getInstance().getOrderAddress();
    }

    public String getOrderDeliveryAddress() {
        return AppPrefs.getInstance().getOrderDeliveryAddress();
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public String getCustomerId() {
        return UserSession.getInstance().getCustomerId();
    }

    public String getPrimaryColor() {
        return AppPrefs.getInstance().getColorMain();
    }

    public SharedPreferences getPreferences() {
        return AppPrefs.getInstance().preferences;
    }

    /** The item to open once the customer has signed in (kept with its category by AppPrefs). */
    public MenuItem getPendingMenuItem() {
        return AppPrefs.getInstance().getFavoriteMenuItem();
    }

    public void setPendingMenuItem(MenuItem item) {
        AppPrefs.getInstance().setFavoriteMenuItem(item);
    }

    public MenuCategory getPendingMenuCategory() {
        return AppPrefs.getInstance().getFavoriteMenuCategory();
    }

    public void setPendingMenuCategory(MenuCategory category) {
        AppPrefs.getInstance().setFavoriteMenuCategory(category);
    }
}
