/*
 * Handles the reply to a coupon lookup for the cart. On success, the first data entry becomes a
 * promo MenuItem carrying the quantity and price given at construction. A CouponRunnable then
 * takes over on one background thread, with the presenter, the database, the attributes and the
 * campaign. Any failure clears the cart and shows a coupon error, including an empty data array or
 * unparsable JSON.
 */
package app.adapters2;

import app.cart.AppPrefs;
import app.callback.CouponRunnable;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.util.handler.ErrorHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.json.GsonProvider;

import app.report.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CouponCallback implements app.solo.util.ResponseCallback {
    public final MenuItemAttributes attributes;
    public final Campaign campaign;
    public final CartPresenter presenter;
    /**
     * Copied onto the coupon item as its price, replacing any price parsed from the response.
     */
    public final double price;
    public final int quantity;

    public CouponCallback(CartPresenter cartPresenter, int quantity, double price, MenuItemAttributes menuItemAttributes, Campaign campaign) {
        this.presenter = cartPresenter;
        this.quantity = quantity;
        this.price = price;
        this.attributes = menuItemAttributes;
        this.campaign = campaign;
    }

    @Override // app.solo.util.ResponseCallback
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
        CartPresenter cartPresenter = this.presenter;
        // Also reached from onSuccess's failure paths, which call onError directly, so every
        // failure clears the cart before the message appears.
        cartPresenter.clearCart();
        cartPresenter.view.showError(ErrorHandler.getErrorMessage(obj, "", AppPrefs.getInstance().translateOrDefault("coupon_default_error", "Sorry but the coupon code you have entered is invalid. It may have already expired or the coupon is erroneous.")));
    }

    @Override // app.solo.util.ResponseCallback
    public final void onSuccess(Object obj) {
        MenuItem item;
        try {
            // Parses obj.toString(), so either a JSONObject or its JSON text is accepted; a
            // missing data array throws JSONException.
            JSONArray jsonArray = new JSONObject(obj.toString()).getJSONArray("data");
            if (jsonArray.length() <= 0) {
                onError("");
                return;
            }
            // Only the first entry is used; any later entries are ignored.
            item = GsonProvider.getGson().fromJson(jsonArray.getJSONObject(0).toString(), MenuItem.class);
            item.setPromo(true);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        int quantity = this.quantity;
        // A quantity that is not positive becomes 1, so both 0 and -2 yield a single item.
        if (quantity > 0) {
            item.getAttributes().setQuantity(quantity);
        } else {
            item.getAttributes().setQuantity(1);
        }
        item.getAttributes().setPrice(this.price);
        // shutdown still lets the one queued CouponRunnable finish before the thread ends; it only
        // stops new tasks from being accepted.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new CouponRunnable(this.presenter, AppDatabase.getInstance(), item, this.attributes, this.campaign, 2));
        executor.shutdown();
    }
}
