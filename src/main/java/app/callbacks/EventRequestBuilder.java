package app.callbacks;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import io.reactivex.functions.Predicate;

/**
 * Picks the cart items that the store storeId cannot serve (mode 4): items other than promotions
 * that it excludes or has run out of.
 */
public final class EventRequestBuilder implements Predicate<Object> {
    public final String storeId;
    public final int mode;

    public EventRequestBuilder(String storeId, int mode) {
        this.storeId = storeId;
        this.mode = mode;
    }

    @Override
    public boolean test(Object value) {
        if (mode != 4) {
            return false;
        }
        MenuItem item = (MenuItem) value;
        if (item.isPromo()) {
            return false;
        }
        return (item.getExcludedLocations() != null && item.getExcludedLocations().contains(storeId))
                || (item.getOutOfStockLocations() != null && item.getOutOfStockLocations().contains(storeId));
    }
}
