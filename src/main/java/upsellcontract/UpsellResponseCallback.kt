package upsellcontract

import app.solo.util.ResponseCallback
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.upsell.UpsellPresenter
import com.ixravel.util.handler.ErrorHandler
import org.json.JSONObject
import serialization.GsonProvider

/** The items offered with the order: they become the presenter's list, which the screen shows. */
class UpsellResponseCallback(val presenter: UpsellPresenter) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val data = (response as? JSONObject)?.optJSONArray("data")
        val items = ArrayList<MenuItem>()
        for (i in 0 until (data?.length() ?: 0)) {
            val item = GsonProvider.getGson().fromJson(data!!.getJSONObject(i).toString(), MenuItem::class.java)
            item.attributes.quantity = 0
            // The row shows its price before it is taken.
            item.attributes.finalPrice = presenter.calculateFinalPrice(item)
            items.add(item)
        }
        presenter.items = items
        val view = presenter.view as UpsellView
        view.showUpsells(items)
        view.showUpsellItems(items)
    }

    override fun onError(error: Any?) {
        (presenter.view as UpsellView).showError(ErrorHandler.getErrorMessage(error, "", ""))
    }
}
