package core;

import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.cart.AppPrefs;

/** The app's current application, order type, store and translations (kept by AppPrefs), and the cart's reward items. */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AppPrefs.getInstance().getApplication();
    }

    public OrderType getOrderType() {
        return AppPrefs.getInstance().getOrderType();
    }

    public Store getStore() {
        return AppPrefs.getInstance().getOrderStore();
    }

    public void setStore(Store store) {
        AppPrefs.getInstance().setOrderStore(store);
    }

    public String getLocalizedString(String key) {
        return AppPrefs.getInstance().translate(key);
    }

    /** Adds a reward, bought with points, to the cart; the rewards screen's cards show it as chosen. */
    public void addToCart(MenuItem reward) {
        AppPrefs.getInstance().addRewardMenuItem(reward);
        AppPrefs.getInstance().setRewardItems(AppPrefs.getInstance().getRewardMenuItems());
    }
}
