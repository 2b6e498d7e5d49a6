/*
 * Handles the replies for the lists the Elvetro pickers show and stores them on the presenter:
 * kind 0 fills colors and any other kind fills makers. When showOnSuccess is true, the loading
 * dialogs are dismissed and the matching picker is opened after the list is stored. Errors of
 * either kind are logged and shown on the fragment.
 */
package elvetro

import org.json.JSONException
import org.json.JSONObject
import app.solo.util.ResponseCallback
import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker
import com.ixravel.util.handler.ErrorHandler
import app.cart.AppPrefs
import app.cart.LocaleManager
import json.GsonProvider
import logging.ErrorLogger

class ElvetroResponseHandler(
    private val presenter: LocaleManager,
    private val showOnSuccess: Boolean,
    private val kind: Int,
) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        when (kind) {
            0 -> {
                val cf = presenter.view as ElvetroFragment
                try {
                    val jsonObject = JSONObject(response.toString())
                    val data = if (jsonObject.isNull("data")) "" else jsonObject.optString("data")
                    // Unlike makers, a null result is stored as it is, with no empty-list
                    // fallback.
                    presenter.colors = GsonProvider.getGson().fromJson(data, ColorListTypeToken().type)
                    if (showOnSuccess) {
                        (cf.activity as BaseActivity?)?.dismissDialogs()
                        cf.showCarPicker()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cf.showError(AppPrefs.getInstance().translate("an_error_occurred"))
                }
            }
            else -> {
                val cf = presenter.view as ElvetroFragment
                try {
                    val jsonObject = JSONObject(response.toString())
                    val data = if (jsonObject.isNull("data")) "" else jsonObject.optString("data")
                    // A null result becomes an empty list, and a blank CarMaker is always
                    // appended, so makers holds at least one entry after a success; for example,
                    // two makers from the server give a list of three.
                    presenter.makers = GsonProvider.getGson().fromJson<MutableList<CarMaker>>(data, UiRunnable().type) ?: mutableListOf()
                    presenter.makers!!.add(CarMaker())
                    if (showOnSuccess) {
                        (cf.activity as BaseActivity?)?.dismissDialogs()
                        cf.showSecondaryPicker()
                    }
                } catch (e: JSONException) {
                    // Only org.json syntax errors reach this catch; other exceptions from the Gson
                    // call propagate.
                    e.printStackTrace()
                    cf.showError(AppPrefs.getInstance().translate("an_error_occurred"))
                }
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
