/*
 * Dispatches clicks on the Elvetro car screen by kind. Kinds 0 and 1 open the two pickers. Kind 2
 * validates the entered mobile number and sends a new customer car to the car API. Any other kind
 * confirms the car chosen in the adapter and closes the screen with a result. The add path reads
 * the values that ElvetroSelectionCallback stores in pendingCarId, pendingColor and pendingMaker.
 */
package elvetro

import android.app.Activity
import android.content.Intent
import android.view.View
import app.api.CarApi
import com.google.gson.JsonObject
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import config.ApiConfig
import app.cart.AppPrefs
import app.cart.UserSession
import app.analytics.util.NumberFormatter
import app.analytics2.ApiClient
import util.ViewUtils

class ElvetroClickListener(
    private val fragment: ElvetroFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.showCarPicker()
            1 -> fragment.showSecondaryPicker()
            2 -> {
                fragment.activity?.let {
                    val baseActivity = it as BaseActivity
                    BaseActivity.hideKeyboard(baseActivity)
                    baseActivity.showLoadingDialog()
                }
                val presenter = fragment.presenter
                val colorCode = fragment.pendingCarId
                // pendingColor holds the maker id as text; a value that does not parse as an
                // integer gives null, and the id is then left out of the payload.
                val makerId = fragment.pendingColor?.toIntOrNull()
                val makerName = fragment.pendingMaker
                val binding = fragment.binding
                val plateNumber = binding.plateNumberEdit.text.toString().trim { it <= ' ' }
                // Removing "+" lets "+4477..." and "4477..." be compared against dial codes in the
                // same way.
                val mobile = binding.mobileEdit.text.toString().trim().replace("+", "")
                val cf = presenter.view as ElvetroFragment
                val countries = AppPrefs.getInstance().concept.allowedCountries
                // The first allowed country whose dial code, without "+", prefixes the number
                // wins, and index 0 is used when none matches; for example "447700..." matches a
                // "+44" entry and is validated against that country.
                var selectedCountryIndex = 0
                for (country in countries) {
                    if (mobile.startsWith(country.dialCode.replace("+", ""))) {
                        selectedCountryIndex = countries.indexOf(country)
                        break
                    }
                }
                when {
                    mobile.isEmpty() -> cf.showError(
                        AppPrefs.getInstance().translateOrDefault("mobile_number_required", "Mobile number is required")
                    )
                    !NumberFormatter.isValidNumber(selectedCountryIndex, mobile) -> cf.showError(
                        AppPrefs.getInstance().translateOrDefault("mobile_number_invalid", "Invalid mobile number")
                    )
                    else -> {
                        val payload = JsonObject()
                        // color is always sent, while maker id, maker name and plate number are
                        // sent only when present; the selection callback sets either the maker id
                        // or the maker name, never both.
                        payload.addProperty("color", colorCode)
                        if (makerId != null) payload.addProperty("car-maker-id", makerId)
                        if (makerName != null) payload.addProperty("car-maker-name", makerName)
                        if (plateNumber.isNotEmpty()) payload.addProperty("plate-number", plateNumber)
                        payload.addProperty("mobile", mobile)
                        val apiClient = ApiClient.getInstance()
                        apiClient.enqueue((apiClient.carApi as CarApi).addCustomerCar(ApiConfig.instance.getBaseUrl(), ViewUtils.getAuthToken(), payload), MenuItemViewHolder2(presenter, 1))
                    }
                }
            }
            else -> {
                // When the user is not logged in, the click does nothing. Otherwise the car whose
                // id equals the adapter's selectedCarId is saved as the app's elvetroCar before
                // the screen is left.
                if (UserSession.getInstance().isLoggedIn()) {
                    val cars = fragment.cars
                    for (i in cars.indices) {
                        if (cars[i].id == fragment.carAdapter!!.selectedCarId) {
                            AppPrefs.getInstance().elvetroCar = cars[i]
                            val current = fragment.activity
                            if (current is MainActivity) ElvetroFragment.finishWithResult(fragment)
                            val activity = fragment.activity
                            if (activity != null) {
                                val dest = activity as? NavigationActivity
                                if (dest != null) {
                                    // When opened from the cart tab, the NavigationActivity itself
                                    // finishes with RESULT_OK and an empty Intent; elsewhere the
                                    // fragment finishes through finishWithResult.
                                    if (dest.currentNavigationId == R.id.cart) {
                                        dest.setResult(Activity.RESULT_OK, Intent())
                                        dest.finish()
                                    } else ElvetroFragment.finishWithResult(fragment)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
