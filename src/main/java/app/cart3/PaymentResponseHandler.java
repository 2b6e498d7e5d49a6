/*
 * Handles replies to payment calls, with which choosing the branch. With 0, success and error
 * alike show the order as placed, using the presenter's orderId, and an error is also reported.
 * With any other value, an error shows the detail text the server sent or the translated
 * sorry_error_payment text, and a success may show the chosen payment option.
 */
package app.cart3;

import app.cart.AppPrefs;
import app.cart.MessageLevel;
import app.json.GsonProvider;
import app.logging.AppLogger;
import app.report.ErrorLogger;
import app.solo.util.ResponseCallback;

import com.ixravel.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseHandler
implements ResponseCallback {
    public final int which;
    public final CheckoutPresenter presenter;

    public PaymentResponseHandler(CheckoutPresenter checkoutPresenter, int which) {
        this.which = which;
        this.presenter = checkoutPresenter;
    }

    @Override
    public final void onError(Object object) {
        // Case 0 falls out of the switch to the shared order-placed code below; the default branch
        // returns on every path before reaching it.
        switch (this.which) {
            default: {
                BaseActivity baseActivity = this.presenter.getView();
                if (object instanceof JSONObject) {
                    try {
                        JSONObject jSONObject = (JSONObject)object;
                        AppLogger.log(MessageLevel.ERROR, jSONObject.toString());
                        // A missing error key throws JSONException and leads to the translated
                        // message. For {"error":{"detail":"Card declined"}} or
                        // {"error":[{"detail":"Card declined"}]} the view shows Card declined;
                        // with an array only the first element's detail is used, and an error
                        // value of any other type keeps the translated text.
                        Object obj = jSONObject.get("error");
                        String string = AppPrefs.getInstance().translate("sorry_error_payment");
                        if (obj instanceof JSONObject) {
                            string = ((JSONObject)obj).getString("detail");
                        } else if (obj instanceof JSONArray) {
                            string = ((JSONArray)obj).getJSONObject(0).getString("detail");
                        }
                        ((CheckoutView)baseActivity).showError(string);
                        return;
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        ((CheckoutView)baseActivity).showError(AppPrefs.getInstance().translate("sorry_error_payment"));
                        return;
                    }
                }
                ((CheckoutView)baseActivity).showError(AppPrefs.getInstance().translate("sorry_error_payment"));
                return;
            }
            case 0: 
        }
        // Even on error the view is told the order was placed, with the orderId the presenter
        // holds.
        ErrorLogger.report(object);
        AppPrefs.getInstance().getOrderType();
        CheckoutPresenter checkoutPresenter = this.presenter;
        ((CheckoutView)checkoutPresenter.getView()).showOrderPlaced(checkoutPresenter.orderId);
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.which) {
            default: {
                CheckoutPresenter checkoutPresenter = this.presenter;
                BaseActivity baseActivity = checkoutPresenter.getView();
                if (object instanceof JSONObject) {
                    try {
                        JSONObject jSONObject = (JSONObject)object;
                        // A reply without data or without option_value returns with nothing shown,
                        // and a reply that is not a JSONObject is ignored too.
                        if (jSONObject.has("data")) {
                            JSONObject data = jSONObject.getJSONObject("data");
                            if (data.has("option_value")) {
                                String optionValue = data.getString("option_value");
                                String orderId = checkoutPresenter.orderId;
                                double totalPrice = checkoutPresenter.totalPrice;
                                // The cart items are serialized to a JSON string with the shared
                                // Gson so the view receives them along with the order id and
                                // total.
                                String cartJson = GsonProvider.getGson().toJson(checkoutPresenter.getCartItems());
                                ((CheckoutView)baseActivity).showOptionSelected(orderId, cartJson, totalPrice, optionValue);
                            }
                        }
                        return;
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        ((CheckoutView)baseActivity).showError(AppPrefs.getInstance().translate("sorry_error_payment"));
                        return;
                    }
                }
                return;
            }
            case 0: 
        }
        AppPrefs.getInstance().getOrderType();
        CheckoutPresenter checkoutPresenter = this.presenter;
        ((CheckoutView)checkoutPresenter.getView()).showOrderPlaced(checkoutPresenter.orderId);
    }
}
