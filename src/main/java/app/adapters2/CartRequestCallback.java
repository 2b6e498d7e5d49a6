/*
 * Turns the outcome of a cart request into stream and UI updates. A success is forwarded to the Rx
 * emitter as one value followed by completion. A failure is logged, clears the fragment's loading
 * state and resets the displayed totals. Then, when messages are wanted or the call came from
 * checkout, it shows the server's error text. The presenter is shared with the caller: its view
 * receives every UI call and its subtotal feeds the reset totals.
 */
package app.adapters2;

import app.cart.AppPrefs;
import app.cart.MessageLevel;

import com.ixravel.cart.views.CartFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.util.handler.ErrorHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.json.GsonProvider;

import app.logging.AppLogger;
import io.reactivex.rxjava3.core.ObservableEmitter;

import app.report.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CartRequestCallback implements app.solo.util.ResponseCallback {
    /**
     * Unboxed in onError, so it must not be null. When true, errors are shown even if showMessages
     * is false, and the first showTotals argument is forced to true.
     */
    public final Boolean fromCheckout;
    public final CartPresenter presenter;
    /**
     * Unboxed in onError. When false and fromCheckout is also false, onError shows no message
     * after resetting the totals.
     */
    public final Boolean showMessages;
    /**
     * Receives only the success payload; onError never touches it.
     */
    public final ObservableEmitter subscriber;

    public CartRequestCallback(CartPresenter cartPresenter, ObservableEmitter emitter, Boolean fromCheckout, Boolean showMessages) {
        this.presenter = cartPresenter;
        this.subscriber = emitter;
        this.fromCheckout = fromCheckout;
        this.showMessages = showMessages;
    }

    @Override // app.solo.util.ResponseCallback
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
        CartPresenter cartPresenter = this.presenter;
        CartFragment cartFragment = cartPresenter.view;
        // Loading is cleared and totals reset before the early return below, so these steps run
        // even when no message is shown.
        cartFragment.setLoading(false);
        Boolean bool = this.fromCheckout;
        // True if the request came from checkout or a coupon or campaign is applied; passed as the
        // first showTotals argument.
        boolean discounted = bool.booleanValue() || AppPrefs.getInstance().hasCouponOrCampaign();
        double subtotal = cartPresenter.calculateSubtotal();
        double total = cartPresenter.calculateSubtotal();
        AppPrefs.getInstance().getOrderType();
        OrderType.Companion companion = OrderType.Companion;
        // Both money arguments come from calculateSubtotal, and the remaining amounts are zero
        // with an empty list.
        cartFragment.showTotals(discounted, subtotal, 0.0d, total, new ArrayList(), 0.0d);
        if (!this.showMessages.booleanValue() && !bool.booleanValue()) {
            return;
        }
        try {
            // A failure that is not a JSONObject, such as a plain string or an exception, gets
            // only the generic translated message.
            if (!(obj instanceof JSONObject)) {
                cartFragment.showError(AppPrefs.getInstance().translate("an_error_occurred"));
                return;
            }
            JSONObject jsonObject = (JSONObject) obj;
            // Priority order: a non-null error field wins over messages, and with neither field a
            // generic message is shown.
            if (jsonObject.has("error") && !jsonObject.isNull("error")) {
                cartFragment.showError(ErrorHandler.getErrorMessage(jsonObject, AppPrefs.getInstance().translate("an_error_occurred"), null));
            } else if (jsonObject.has("messages") && !jsonObject.isNull("messages")) {
                Object messages = jsonObject.get("messages");
                // A messages value that is not an object shows nothing, but the response is still
                // logged below.
                if (messages instanceof JSONObject) {
                    JSONObject messagesObject = (JSONObject) messages;
                    ArrayList arrayList = new ArrayList();
                    Iterator<String> keys = messagesObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // Each key holding an array adds its strings, and other values are
                        // skipped. For example {"email":["bad","taken"],"code":5} yields [bad,
                        // taken]. An object with no array values still calls showErrorList with an
                        // empty list.
                        if (messagesObject.get(next) instanceof JSONArray) {
                            arrayList.addAll((List) GsonProvider.getGson().fromJson(((JSONArray) messagesObject.get(next)).toString(), new StringListToken().getType()));
                        }
                    }
                    cartFragment.showErrorList(arrayList);
                }
            } else {
                cartFragment.showError(AppPrefs.getInstance().translate("an_error_occurred"));
            }
            // Logged after whichever branch ran; a JSONException skips this line and falls back to
            // the generic message.
            AppLogger.log(MessageLevel.ERROR, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            cartFragment.showError(AppPrefs.getInstance().translate("an_error_occurred"));
        }
    }

    @Override // app.solo.util.ResponseCallback
    public final void onSuccess(Object obj) {
        ObservableEmitter emitter = this.subscriber;
        // The same check runs again before onComplete because onNext may change its result.
        if (!emitter.isDisposed()) {
            emitter.onNext(obj);
        }
        // Completing also disposes the emitter.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
