/*
 * Sends clicks on the order-type screen to fragment actions, with the action fixed by the type
 * given when the listener is created. Most branches read or write the fragment's binding views and
 * the shared AppPrefs singleton. The elvetro branch also checks the presenter and the delivery
 * adapter to decide whether the continue button can be used.
 */
package app.order.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import transitions.ActivityTransitions as AnimUtils
import app.cart.AppPrefs
import app.sections.AppHelper
import helpers.ViewUtils as TextHelper
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.AddressActivity
import com.ixravel.order.views.OrderTypeFragment

/**
 * The type selects the action: 0 location, 1–4 address, 5 pickup, 6 refresh, and anything else the
 * elvetro toggle.
 */
class OrderTypeClickListener2(private val listenerReference: OrderTypeFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // When the stored LocationDenied flag is true, a dialog with a settings shortcut
                // and a cancel button replaces the permission request. A host that is not a
                // BaseActivity shows nothing.
                val isLocationDenied = AppPrefs.getInstance().preferences.getBoolean("LocationDenied", false)
                if (isLocationDenied) {
                    listenerReference.activity?.let { activity ->
                        (activity as? BaseActivity)?.let { baseActivity ->
                            baseActivity.showAlertDialog(AppPrefs.getInstance().translateOrDefault("permission_required", "Permission Required"), AppPrefs.getInstance().translateOrDefault("location_permission_message", "This app needs location permission to function properly. Please enable it in the settings."),
                                    AppPrefs.getInstance().translateOrDefault("go_to_settings", "Go to Settings"), SettingsOrStoreClickListener(baseActivity, listenerReference), AppPrefs.getInstance().translate("cancel"), CartClearClickListener(listenerReference, 1))
                        }
                    }
                } else {
                    listenerReference.checkLocationPermission()
                }
            }
            1 -> {
                // Type 1 forwards to the add-address button only while the empty-addresses view is
                // visible; types 2 and 3 forward unconditionally.
                if (AppHelper.isVisible(listenerReference.binding.emptyAddresses)) {
                    listenerReference.binding.addAddressButton.performClick()
                }
            }
            2 -> listenerReference.binding.addAddressButton.performClick()
            3 -> listenerReference.binding.addAddressButton.performClick()
            4 -> {
                // The country code match ignores case, so kw counts. Only a Kuwait user whose
                // presenter is still loading gets the in-screen address selection; everyone else
                // goes to AddressActivity.
                val isKuwaitCart = AppPrefs.getInstance().countryInfo.code.equals("KW", true)
                if (isKuwaitCart && listenerReference.orderPresenter.isLoading) {
                    listenerReference.openAddressSelection()
                } else {
                    try {
                        listenerReference.activity?.let {
                            val intent = Intent(it, AddressActivity::class.java)
                            intent.putExtra("fromCart", false)
                            // If addressLauncher is null nothing is launched, yet the transition
                            // below is still applied.
                            listenerReference.addressLauncher?.launch(intent)
                            it.overridePendingTransition(AnimUtils.enterAnimation(), AnimUtils.exitAnimation())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5 -> {
                // Pickup hides both the non-elvetro layout and the elvetro container.
                TextHelper.setTranslatedText(listenerReference.binding.orderTypeLabel, "pickup_from_caps")
                AppHelper.hide(listenerReference.binding.nonElvetroLayout)
                AppHelper.hide(listenerReference.binding.elvetroContainer)
            }
            // Type 6 only refreshes, without touching labels or elvetro views.
            6-> listenerReference.refreshOrderType()
            else ->{
                // Read before the branch. With elvetro enabled, a selected car is shown and kept.
                val selectedCar = AppPrefs.getInstance().elvetroCar
                if (listenerReference.orderPresenter.isElvetroEnabled) {
                    if (selectedCar != null) {
                        TextHelper.setTranslatedText(listenerReference.binding.orderTypeLabel, "pickup_from_caps")
                        AppHelper.hide(listenerReference.binding.elvetroContainer)
                        AppHelper.show(listenerReference.binding.selectedCarLayout)
                        listenerReference.setElvetroVisible(false)
                        // Fails when the presenter has not been initialized yet
                        listenerReference.orderPresenter
                        listenerReference.refreshOrderType()
                    } else {
                        listenerReference.refreshOrderType()
                    }

                    // Re-read after the branch, so the button reflects the current value.
                    val userCar = AppPrefs.getInstance().elvetroCar

                    // The button is grey when no delivery entry is selected (index -1) or no car
                    // is stored. A null deliveryAdapter gives null, which is not -1, so with a car
                    // stored the button takes colorMain and stays usable.
                    listenerReference.binding.continueButton.setBackgroundColor(if (listenerReference.deliveryAdapter?.selectedIndex == -1 || userCar == null ) {
                        Color.parseColor("#B5B5B5")
                    } else {
                        Color.parseColor(AppPrefs.getInstance().colorMain)
                    })
                    // Focusable and clickable use the same condition as the color, so the button
                    // looks and behaves the same way.
                    listenerReference.binding.continueButton.isFocusable = listenerReference.deliveryAdapter?.selectedIndex != -1 && userCar != null
                    listenerReference.binding.continueButton.isClickable = listenerReference.deliveryAdapter?.selectedIndex != -1 && userCar != null
                } else {
                    // With elvetro disabled, both elvetro views hide and any stored car is
                    // dropped.
                    TextHelper.setTranslatedText(listenerReference.binding.orderTypeLabel, "pickup_from_caps")
                    AppHelper.hide(listenerReference.binding.elvetroContainer)
                    AppHelper.hide(listenerReference.binding.selectedCarLayout)
                    // Fails when the presenter has not been initialized yet
                    listenerReference.orderPresenter
                    // Because the stored car is cleared, a later click with elvetro enabled finds
                    // no car and takes the refresh-only path above.
                    AppPrefs.getInstance().elvetroCar = null
                }
            }
        }
    }

}
