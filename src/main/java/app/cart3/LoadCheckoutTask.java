/*
 * Gathers the signed-in customer and the stored concept at the moment it runs, then hands them,
 * with every field it holds, to a ButtonClickListener launched through CartStore.launchAsync. When
 * CheckoutStarter creates it, the callback is a StoreOrderCallbackInvoker and the body is null.
 */
package app.cart3;

import android.content.SharedPreferences;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.UserSession;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Store;

import kotlin.jvm.functions.Function1;

public final class LoadCheckoutTask
implements Runnable {
    public final CheckoutPresenter presenter;
    public final boolean recalculate;
    public final String reference;
    public final int points;
    public final JsonObject body;
    public final Store store;
    public final boolean useLoyalty;
    /**
     * Only passed on; this class never invokes it.
     */
    public final Function1 callback;

    public LoadCheckoutTask(CheckoutPresenter checkoutPresenter, boolean recalculate, String reference, int points, JsonObject body, Store store, boolean useLoyalty, Function1 callback) {
        this.presenter = checkoutPresenter;
        this.recalculate = recalculate;
        this.reference = reference;
        this.points = points;
        this.body = body;
        this.store = store;
        this.useLoyalty = useLoyalty;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CheckoutPresenter checkoutPresenter = this.presenter;
        boolean recalculate = this.recalculate;
        String reference = this.reference;
        int points = this.points;
        JsonObject body = this.body;
        Store store = this.store;
        boolean useLoyalty = this.useLoyalty;
        Function1 callback = this.callback;
        // Read here rather than in the constructor, so a customer or concept that changed between
        // scheduling and running is the one used.
        Customer customer = UserSession.getInstance().getCustomer();
        Concept concept = AppPrefs.getInstance().getConcept();
        SharedPreferences preferences = CartStore.preferences;
        // Nothing follows the launch, so this run ends without waiting for whatever
        // ButtonClickListener does.
        CartStore.launchAsync(new ButtonClickListener(checkoutPresenter, recalculate, concept, customer, reference, points, body, store, useLoyalty, callback));
    }
}
