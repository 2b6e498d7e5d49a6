/*
 * Adds one menu item to a stored list, either the cart (mode 0) or the upsell list (any other
 * mode), as a Runnable. Both branches follow the same steps. They read the current list from
 * AppPrefs, call mergeMenuItem, and append the item when the Pair's Boolean comes back false. They
 * then copy notes onto a lone remaining item and write the list back through the matching AppPrefs
 * setter. The cart branch also fills the shared CartStore.cartItems cache from AppPrefs on its
 * first use, so later runs read the cache rather than the prefs.
 */
package app.cart;

import android.content.SharedPreferences;
import android.util.Pair;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import analytics.AnalyticsTracker;
import config.FeatureFlags;
import app.base.DateFormatter;

public final class CartAddTask implements Runnable {
    public CartAddTask(AppPrefs appPrefs, MenuItem menuItem, int taskMode) {
        this.mode = taskMode;
        this.owner = appPrefs;
        this.item = menuItem;
    }

    @Override
    public final void run() {
        ArrayList items;
        Pair result;
        HashSet<String> trackedKeys;
        switch (this.mode) {
            // Mode 0 is the only value that selects the cart; every other int, including
            // negatives, falls to the upsell branch.
            case 0:
                AppPrefs appPrefs = this.owner;
                MenuItem menuItem = this.item;
                SharedPreferences cartPrefs = CartStore.prefs;
                // Lazy fill: the cache is loaded once and then reused by every later cart add.
                if (CartStore.cartItems == null) {
                    CartStore.cartItems = appPrefs.getCartMenuItems();
                }

                items = CartStore.cartItems;
                // mergeMenuItem receives a copy of the cached list, not the cached list object
                // itself; its Pair gives a Boolean flag and the list to save.
                result = appPrefs.mergeMenuItem(new ArrayList(items), menuItem, false);
                if (!((Boolean) result.first)) {
                    trackedKeys = new HashSet(Collections.EMPTY_LIST);
                    if (trackedKeys.contains(FeatureFlags.getCurrentFlag())) {
                        AnalyticsTracker tracker = DateFormatter.tracker;
                        if (tracker != null && !tracker.isDisabled()) {
                            tracker.trackEvent((String) null, "add_to_cart");
                        }
                    }

                    ((ArrayList) result.second).add(menuItem);
                }

                // When the item carries non-empty notes and the resulting list holds exactly one
                // entry, that entry gets the notes, whether it is the item just appended or an
                // entry already there; with two or more entries no notes are copied.
                if (!menuItem.getAttributes().getNotes().isEmpty() && ((ArrayList) result.second).size() == 1) {
                    ((MenuItem) ((ArrayList) result.second).get(0)).getAttributes().setNotes(menuItem.getAttributes().getNotes());
                }

                // The cart is persisted from result.second, so whatever list mergeMenuItem
                // returned becomes the saved cart.
                appPrefs.setCartItems((ArrayList) result.second);
                break;
            default:
                appPrefs = this.owner;
                menuItem = this.item;
                // The upsell list is handed to mergeMenuItem directly rather than copied, and the
                // third argument is true instead of false.
                items = appPrefs.getUpsellMenuItems();
                result = appPrefs.mergeMenuItem(items, menuItem, true);
                if (!((Boolean) result.first)) {
                    trackedKeys = new HashSet(Collections.EMPTY_LIST);
                    if (trackedKeys.contains(FeatureFlags.getCurrentFlag())) {
                        AnalyticsTracker upsellTracker = DateFormatter.tracker;
                        if (upsellTracker != null && !upsellTracker.isDisabled()) {
                            upsellTracker.trackEvent((String) null, "add_to_cart");
                        }
                    }

                    ((ArrayList) result.second).add(menuItem);
                }

                if (!menuItem.getAttributes().getNotes().isEmpty() && ((ArrayList) result.second).size() == 1) {
                    ((MenuItem) ((ArrayList) result.second).get(0)).getAttributes().setNotes(menuItem.getAttributes().getNotes());
                }

                appPrefs.setUpsellMenuItems((ArrayList) result.second);
        }
    }

    /**
     * 0 selects the cart; any other value selects the upsell list.
     */
    public final int mode;
    /**
     * Source of the current lists and target of the final save.
     */
    public final AppPrefs owner;
    /**
     * Item being added; its notes may be copied onto a merged entry.
     */
    public final MenuItem item;
}
