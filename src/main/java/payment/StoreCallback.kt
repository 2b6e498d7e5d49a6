package payment

import android.content.Intent
import app.cart.AppPrefs
import app.cart3.CheckoutPresenter
import app.cart3.CheckoutView
import app.solo.util.ResponseCallback
import com.google.gson.Gson
import com.ixravel.payment.views.BeldedorActivity
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.util.handler.ErrorHandler
import org.json.JSONArray
import org.json.JSONObject

/**
 * The stores of the Foodics integration, asked for before a card payment through beldedor (kind 1):
 * the order's store gives the payment key, and the beldedor payment screen opens with the order, for
 * its answer on the payment screen (PaymentActivity.beldedorLauncher).
 */
class StoreCallback(private val presenter: CheckoutPresenter, private val kind: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val activity = presenter.view ?: return
        val stores = when (response) {
            is JSONObject -> response.optJSONArray("data") ?: JSONArray()
            is JSONArray -> response
            else -> JSONArray()
        }
        val storeId = AppPrefs.getInstance().store?.id
        var apiKey = ""
        for (i in 0 until stores.length()) {
            val store = stores.optJSONObject(i) ?: continue
            if (storeId == null || store.optString("id") == storeId) {
                val attributes = store.optJSONObject("attributes") ?: store
                apiKey = attributes.optString("api_key")
                break
            }
        }
        val intent = Intent(activity, BeldedorActivity::class.java)
        intent.putExtra("order_id", presenter.orderId)
        intent.putExtra("order_amount", presenter.totalPrice)
        intent.putExtra("menu_items", Gson().toJson(presenter.cartItems))
        intent.putExtra("api_key", apiKey)
        (activity as PaymentActivity).beldedorLauncher.launch(intent)
    }

    override fun onError(error: Any?) {
        val view = presenter.view as? CheckoutView ?: return
        view.showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("sorry_error_payment"), null))
    }
}
