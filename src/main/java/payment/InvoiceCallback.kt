package payment

import app.cart.AppPrefs
import app.cart3.CheckoutPresenter
import app.cart3.CheckoutView
import app.loyalty.ui.DeferredAction
import app.solo.util.ResponseCallback
import com.ixravel.util.handler.ErrorHandler
import org.json.JSONObject

/**
 * The invoice of a placed order paid with the card components (the checkout and foodics-online
 * gateways): its payment session (id, token, secret) goes to the card payment screen.
 */
class InvoiceCallback(private val presenter: CheckoutPresenter, private val orderId: String?) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val activity = presenter.view ?: return
        val data = (response as? JSONObject)?.optJSONObject("data")
        if (data == null) {
            onError(null)
            return
        }
        val attributes = data.optJSONObject("attributes") ?: data
        activity.runOnUiThread(
            DeferredAction(
                activity,
                data.optString("id"),
                attributes.optString("payment_session_token"),
                attributes.optString("payment_session_secret"),
                3
            )
        )
    }

    override fun onError(error: Any?) {
        val view = presenter.view as? CheckoutView ?: return
        view.showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("sorry_error_payment"), null))
    }
}
