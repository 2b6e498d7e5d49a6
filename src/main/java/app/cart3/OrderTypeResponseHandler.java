/*
 * Handles two responses, with which fixed by the constructor used: the one-argument form sets 0,
 * the two-argument form sets 1 and ignores its String. With 0, success starts a background
 * recalculation for the selected store and errors are ignored. With 1, success shows a payment
 * token taken from the reply and errors show a payment message.
 */
package app.cart3;

import app.cart.AppPrefs;
import app.report.ErrorLogger;
import app.solo.util.ResponseCallback;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderTypeResponseHandler
implements ResponseCallback {
    public final int which;
    public final CheckoutPresenter presenter;

    public OrderTypeResponseHandler(CheckoutPresenter checkoutPresenter, String string) {
        this.which = 1;
        this.presenter = checkoutPresenter;
    }

    private final void ignore(Object object) {
    }

    @Override
    public final void onError(Object object) {
        switch (this.which) {
            case 0: {
                break;
            }
            default: {
                ErrorLogger.report(object);
                // ErrorHandler builds the message from the error object, falling back to the
                // translated sorry_error_payment text.
                BaseActivity baseActivity = this.presenter.getView();
                ((CheckoutView)baseActivity).showError(ErrorHandler.getErrorMessage(object, AppPrefs.getInstance().translate("sorry_error_payment"), null));
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.which) {
            default: {
                BaseActivity baseActivity = this.presenter.getView();
                if (object instanceof JSONObject) {
                    JSONObject jSONObject = (JSONObject)object;
                    // The reply must be a JSONObject with the string keys id, token and secret; a
                    // missing key throws JSONException and shows the translated payment error, as
                    // does a reply of any other type.
                    try {
                        ((CheckoutView)baseActivity).showPaymentToken(jSONObject.getString("id"), jSONObject.getString("token"), jSONObject.getString("secret"));
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                        ((CheckoutView)baseActivity).showError(AppPrefs.getInstance().translate("sorry_error_payment"));
                    }
                } else {
                    ((CheckoutView)baseActivity).showError(AppPrefs.getInstance().translate("sorry_error_payment"));
                }
                break;
            }
            case 0: {
                Store store = AppPrefs.getInstance().getSelectedStore();
                int points = this.presenter.pointsToRedeem;
                // Uses the presenter's pointsToRedeem and the store selected in AppPrefs as they
                // are when the reply arrives.
                this.presenter.recalculateInBackground(false, store, null, points, false);
            }
        }
    }

    public OrderTypeResponseHandler(CheckoutPresenter checkoutPresenter) {
        this.which = 0;
        this.presenter = checkoutPresenter;
    }
}
