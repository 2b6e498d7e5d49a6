package core

import app.adapters2.CartPresenter
import app.cart.AppPrefs
import app.solo.util.ResponseCallback
import app.util.GsonProvider
import com.ixravel.solosdk.api.models.objects.Address
import org.json.JSONObject

/**
 * The delivery address fetched again for the cart (mode 27): the fresh copy is kept as the
 * selected address and its first line shown. When the call fails, the stored copy's line is shown.
 */
class AddressCallback(
    private val mode: Int,
    private val presenter: CartPresenter,
    private val quiet: Boolean,
    private val storedAddress: Address,
) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        if (mode != 27) return
        val data = response?.let { JSONObject(it.toString()).optJSONObject("data") }
        if (data == null) {
            onError(response)
            return
        }
        val address: Address = GsonProvider.gson().fromJson(data.toString(), Address::class.java)
        AppPrefs.getInstance().setOrderAddress(address)
        presenter.view.setDeliveryAddress(address.attributes.line1)
    }

    override fun onError(error: Any?) {
        if (mode == 27 && !quiet) presenter.view.setDeliveryAddress(storedAddress.attributes.line1)
    }
}
