package presenters

import app.adapters2.CartPresenter
import app.cart.AppPrefs
import app.solo.util.ResponseCallback
import app.util.GsonProvider
import com.ixravel.solosdk.api.models.objects.Application
import org.json.JSONObject

/**
 * The cart's settings answer (mode 2): the application's settings are kept and the cart's
 * charges computed again from them. A failed call keeps the settings already stored.
 */
class PresenterCallback(private val presenter: CartPresenter, private val mode: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        if (mode != 2 || response == null) return
        val data = JSONObject(response.toString()).optJSONObject("data") ?: return
        val application: Application = GsonProvider.gson().fromJson(data.toString(), Application::class.java)
        AppPrefs.getInstance().setApplication(application)
        presenter.refreshCharges()
    }

    override fun onError(error: Any?) {
        if (mode == 2) presenter.refreshCharges()
    }
}
