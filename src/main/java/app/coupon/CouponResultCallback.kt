package app.coupon

import app.cart.AppPrefs
import app.cart3.CheckoutPresenter
import app.cart3.CheckoutView
import app.solo.util.ResponseCallback
import app.util.GsonProvider
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.util.handler.ErrorHandler
import org.json.JSONObject

/**
 * The store as it stands at the order's scheduled time: it becomes the checkout's store and the
 * checkout goes on; a failure is shown as a warning.
 */
class CouponResultCallback(
    private val presenter: CheckoutPresenter,
    private val noScheduled: Boolean,
    private val scheduledTime: String?,
) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val data = response?.let { JSONObject(it.toString()).optJSONObject("data") }
        if (data != null) {
            presenter.store = GsonProvider.gson().fromJson(data.toString(), Store::class.java)
        }
        (presenter.view as CheckoutView?)?.hideProgress()
    }

    override fun onError(error: Any?) {
        (presenter.view as CheckoutView?)?.showWarning(
            ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null),
        )
    }
}
