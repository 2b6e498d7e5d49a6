package tasks;

import app.cart.AppPrefs;
import app.cart.CartStore;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

/** Saves the cart's items and their total quantity in the preferences (kind 11), off the main thread. */
public final class CartStorageRunnable implements Runnable {
    public final int kind;
    public final AppPrefs prefs;
    public final ArrayList<MenuItem> items;

    public CartStorageRunnable(int kind, AppPrefs prefs, ArrayList<MenuItem> items) {
        this.kind = kind;
        this.prefs = prefs;
        this.items = items;
    }

    @Override
    public void run() {
        CartStore.saveItems(items);
        CartStore.saveQuantity(items);
    }
}
