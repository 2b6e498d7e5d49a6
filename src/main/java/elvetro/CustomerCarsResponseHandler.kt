package elvetro

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.solo.util.ResponseCallback
import com.google.gson.reflect.TypeToken
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import com.ixravel.util.handler.ErrorHandler
import json.GsonProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * The customer's cars (kind 0; any other kind adds the car in the reply): the list replaces the
 * screen's, or the new car goes to its top. Failures show the server's message.
 */
class CustomerCarsResponseHandler(private val presenter: LocaleManager, private val kind: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val cf = presenter.view as ElvetroFragment
        try {
            val data = JSONObject(response.toString()).optString("data")
            if (kind == 0) {
                val cars: List<CustomerCar>? = GsonProvider.getGson().fromJson(data, object : TypeToken<List<CustomerCar>>() {}.type)
                cf.setCarList(cars ?: emptyList())
            } else {
                cf.addCustomerCar(GsonProvider.getGson().fromJson(data, CustomerCar::class.java))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            cf.showError(AppPrefs.getInstance().translate("an_error_occurred"))
        }
    }

    override fun onError(error: Any?) {
        val cf = presenter.view as ElvetroFragment
        cf.showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null))
    }
}
