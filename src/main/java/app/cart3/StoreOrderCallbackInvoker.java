/*
 * Places an order when invoked with a Pair whose first element is the request body. The body goes
 * to the order client's placeOrder together with an AddressDeleteCallback built from the points,
 * store, presenter, reference and both flags this object holds.
 */
package app.cart3;

import android.util.Pair;

import app.analytics2.ApiClient;
import app.data.AddressDeleteCallback;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Store;

import kotlin.jvm.functions.Function1;

public final class StoreOrderCallbackInvoker
implements Function1 {
    public final CheckoutPresenter presenter;
    public final int points;
    public final boolean useLoyalty;
    public final Store store;
    public final String reference;
    public final boolean forceUpdate;

    public StoreOrderCallbackInvoker(int points, Store store, CheckoutPresenter checkoutPresenter, String reference, boolean useLoyalty, boolean forceUpdate) {
        this.presenter = checkoutPresenter;
        this.points = points;
        this.useLoyalty = useLoyalty;
        this.store = store;
        this.reference = reference;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final Object invoke(Object object) {
        Pair pair = (Pair)object;
        // Unlike PaymentRequestCallback, the body is passed on as is rather than copied; the
        // result is always null.
        ApiClient.orderInstance().placeOrder((JsonObject)pair.first, new AddressDeleteCallback(this.points, this.store, this.presenter, this.reference, this.useLoyalty, this.forceUpdate));
        return null;
    }
}
