/*
 * Sends a create-order request when invoked with a Pair whose first element is the request body as
 * a JsonObject.
 */
package app.cart3;

import android.util.Pair;

import app.analytics2.ApiClient;
import app.api.OrderApi;
import app.checkout2.MultiRoleHolder;
import app.config.ApiConfig;
import app.json.GsonProvider;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Store;

import kotlin.jvm.functions.Function1;

public final class PaymentRequestCallback
implements Function1 {
    public final CheckoutPresenter presenter;
    public final Store store;

    public PaymentRequestCallback(CheckoutPresenter checkoutPresenter, Store store) {
        this.presenter = checkoutPresenter;
        this.store = store;
    }

    @Override
    public final Object invoke(Object object) {
        Pair pair = (Pair)object;
        // Works on a copy of the request body.
        JsonObject jsonObject = GsonProvider.getGson().fromJson(((JsonObject)pair.first).toString(), JsonObject.class);
        ApiClient apiClient = ApiClient.paymentInstance();
        // The holder carries the presenter, the store, the copied body and the whole pair to the
        // response side, and is passed as the enqueue callback.
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder();
        multiRoleHolder.payload = this.presenter;
        multiRoleHolder.context = this.store;
        multiRoleHolder.handler = jsonObject;
        multiRoleHolder.state = pair;
        apiClient.enqueue(((OrderApi)apiClient.service).createOrder(ApiConfig.instance.value(), jsonObject), multiRoleHolder);
        // The result is always null; the outcome arrives only through the enqueued callback.
        return null;
    }
}
