package app.data;

import android.os.Handler;
import android.os.Looper;

import app.adapters2.ComposeUtils;
import app.analytics2.ApiClient;
import app.cart.MenuHelper;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Address;

import org.json.JSONObject;

/**
 * The order type (and with it the menu) changed. The first form fetches the menu file of the new
 * choice (OrderCallback, which marks the menu for reloading and keeps its last-modified date, then
 * runs the second form with the file). The second form drops the application's cached menu
 * categories and items, so that the menu screen loads the new menu, and the screen goes on with the
 * chosen address (or store, with none) on the main thread.
 */
public final class MenuSyncRunnable implements Runnable {
    public final StoreSelectionPresenter owner;
    public final AppDatabase database;
    public final String appId;
    public final Address address;
    /** The fetched menu file (second form), or null (first form). */
    public final JSONObject menu;

    public MenuSyncRunnable(StoreSelectionPresenter owner, AppDatabase database, String appId, Address address) {
        this.owner = owner;
        this.database = database;
        this.appId = appId;
        this.address = address;
        this.menu = null;
    }

    public MenuSyncRunnable(StoreSelectionPresenter owner, JSONObject menu, AppDatabase database, Address address) {
        this.owner = owner;
        this.database = database;
        this.appId = ComposeUtils.currentLocationId();
        this.address = address;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (menu == null) {
            ApiClient.getInstance().fetchMenu(MenuHelper.buildMenuUrl(), new OrderCallback(this, 12));
            return;
        }
        if (appId != null) {
            try {
                Object[] args = new Object[]{appId};
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM menu_categories WHERE application_id = ?", args);
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM menu_items WHERE application_id = ?", args);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> ((OrderDetailsView) owner.view).showAddressDetails(address));
    }
}
