/*
 * Handles the server reply for a single customer car and applies it to the ElvetroFragment held as
 * the presenter's view. Kind 0 treats a success as a fetched car and puts it in the list at
 * position. Any other kind treats a success as a confirmed removal: it deletes the entry at
 * position and updates the selection, the empty state and the adapter. Failures of either kind are
 * logged and shown as an error message.
 */
package elvetro

import org.json.JSONException
import org.json.JSONObject
import android.view.View
import app.solo.util.ResponseCallback
import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import com.ixravel.util.handler.ErrorHandler
import app.cart.AppPrefs
import app.cart.LocaleManager
import json.GsonProvider
import logging.ErrorLogger

class CustomerCarResponseHandler(
    private val presenter: LocaleManager,
    private val position: Int,
    private val kind: Int,
) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        when (kind) {
            0 -> {
                val cf = presenter.view as ElvetroFragment
                try {
                    val jsonObject = JSONObject(response.toString())
                    val data = if (jsonObject.isNull("data")) "" else jsonObject.optString("data")
                    val car = GsonProvider.getGson().fromJson<CustomerCar>(data, CustomerCar::class.java)
                    cf.updateCar(car, position)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cf.showError(AppPrefs.getInstance().translate("an_error_occurred"))
                }
            }
            else -> {
                val cf = presenter.view as ElvetroFragment
                val cars = cf.cars
                (cf.activity as BaseActivity?)?.dismissDialogs()
                // This check must run before removeAt, because it reads the id of the car about to
                // be removed; if that car was selected, the selection is cleared and confirm is
                // disabled so nothing points at a deleted car.
                if (cf.carAdapter!!.selectedCarId == cars[position].id) {
                    cf.carAdapter!!.selectedCarId = ""
                    cf.binding.confirmButton.isEnabled = false
                }
                cars.removeAt(position)
                if (cars.isNotEmpty()) {
                    cf.binding.emptyStateLayout.visibility = View.GONE
                } else {
                    // When the last car has been removed, selection mode is switched off and the
                    // list is toggled before the empty state is shown.
                    cf.setToolbarSelectionMode(false)
                    cf.toggleCarList()
                    cf.binding.emptyStateLayout.visibility = View.VISIBLE
                }
                cf.carAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onError(error: Any?) {
        when (kind) {
            0 -> {
                ErrorLogger.log(error)
                val cf = presenter.view as ElvetroFragment
                val errorMessage = ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null)
                cf.showError(errorMessage)
            }
            else -> {
                ErrorLogger.log(error)
                val cf = presenter.view as ElvetroFragment
                val errorMessage = ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null)
                cf.showError(errorMessage)
            }
        }
    }
}
