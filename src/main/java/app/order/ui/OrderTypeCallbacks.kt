/*
 * Routes results from activity-result launchers, the map, store markers and a Google Play services
 * task back to the order-type fragment, with the kind from construction choosing how an activity
 * result is read. Depending on kind, a result is a permission Boolean, a trigger to re-check
 * permission or an ActivityResult. Most branches update AppPrefs and then call fragment methods.
 * Marker taps use the three store adapters built by OrderTypeSetupAction.
 */
package app.order.ui

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.OrderType
import app.cart.AppPrefs
import app.cart.MenuHelper
import app.map.MapReadyListener
import app.map.StoreSelectListener
import app.map.model.MapMarker
import app.geo.LocationCallbackAdapter
import app.ui.MapPaddingHelper
import app.util.ViewUtils

class OrderTypeCallbacks(
    val fragment: OrderTypeFragment,
    val kind: Int
) :
    ActivityResultCallback<Any?>,
    MapReadyListener,
    OnCompleteListener<Any>,
    StoreSelectListener {

    /**
     * result is typed Any? so one class can serve several launchers; each branch casts it to what
     * its kind expects, and a wrong type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> {
                fragment.refreshLocationState()
            }
            4 -> {
                // Permission Launcher
                val granted = result as Boolean
                if (granted) {
                    fragment.onLocationGranted()
                } else {
                    fragment.onLocationDenied()
                }
            }
            5 -> {
                // Re-reads the fine-location permission instead of using result; returns with
                // nothing stored if the fragment has no activity, or no context when granted.
                val con = fragment.activity ?: return
                if (ContextCompat.checkSelfPermission(
                        con,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val context = fragment.context ?: return
                    AppPrefs.instance.setLocationDenied(false)
                    fragment.orderPresenter.mapController = (LocationCallbackAdapter(context))
                } else {
                    AppPrefs.instance.setLocationDenied(true)
                    fragment.onLocationDenied()
                }
            }
            6 -> {
                val stateResult = result as ActivityResult
                // A cancelled or other non-OK result leaves order type and cart untouched.
                if (!(stateResult.resultCode == Activity.RESULT_OK)) return
                // Read before it may be forced to DELIVERY, so the OrderChoiceClickListener given
                // to the dialog can restore it.
                val previousOrderType = AppPrefs.instance.orderType
                if ((AppPrefs.instance.orderAddress != null) || AppPrefs.instance.orderDeliveryAddress != null)
                    AppPrefs.instance.orderType = (OrderType.DELIVERY)
                // Without order-type menus the order proceeds with no menu check; with them, a
                // non-empty cart asks for confirmation first, while an empty cart goes straight to
                // the menu id comparison.
                val hasMenuWithOrderType = AppPrefs.instance.hasOrderTypeMenus()
                if (hasMenuWithOrderType) {
                    if (AppPrefs.instance.cachedCartItems.size > 0) {
                        val message = ViewUtils.getTranslation(
                            "change_delivery_instead_label",
                            "Your current Pickup order will be removed from cart. Would you like to proceed and have your order delivered instead?",
                            "getTranslations(...)"
                        )
                        fragment.showConfirmDialog(
                            message,
                            CartResetClickListener(fragment, 0),
                            OrderChoiceClickListener(0, fragment, previousOrderType)
                        )
                    } else {
                        // Compare the menu id before and after the menu helper runs
                        val orderTypeMenuIdString =
                            AppPrefs.instance.preferences.getString("different_menu_id", "")
                        MenuHelper.buildMenuUrl()
                        val addressMenuIdString =
                            AppPrefs.instance.preferences.getString("different_menu_id", "")
                        val isMenuSame = orderTypeMenuIdString == addressMenuIdString
                        // Same steps as CartResetClickListener kind 0, run directly because an
                        // empty cart needs no confirmation.
                        if (!isMenuSame) {
                            AppPrefs.instance.setCartItems(ArrayList<Any>())
                            fragment.showLoadingDialog()
                            fragment.menuChangePending = true
                            fragment.orderPresenter.saveAddressToDatabase(null)
                        } else {
                            fragment.menuChangePending = false
                            fragment.proceedWithOrder()
                        }
                    }
                } else {
                    fragment.menuChangePending = false
                    fragment.proceedWithOrder()
                }
            }
            else -> {
                // Activity Result Callback
                val stateResult = result as ActivityResult?
                if (stateResult == null || stateResult.resultCode != Activity.RESULT_OK) return
                // Any OK result in this branch always applies ELVETRO, whatever data the result
                // carries.
                val orderTpe = OrderType.ELVETRO
                fragment.applyOrderType(orderTpe)
                fragment.onOrderTypeSet()
            }
        }
    }

    /**
     * Centres the camera on fixed coordinates at zoom 15 through sessionHandler, skipped when it
     * is null, then refreshes location state; padding is requested only when attached to a
     * BaseActivity.
     */
    override fun onMapReady() {
        fragment.sessionHandler?.sendMarkerOptions(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(24.7193534, 46.4861749), 15f
            )
        )
        fragment.refreshLocationState()
        val activity = fragment.activity ?: return
        if (activity is BaseActivity) {
            fragment.sessionHandler?.sendPaddingRequest(MapPaddingHelper.paddingFor(activity, 255))
        }
    }

    /**
     * Tags hold store ids as text: null does nothing, empty returns, and non-numeric throws
     * NumberFormatException, caught and printed. For tag "12", a store adapter with storeId 12
     * just scrolls to it; otherwise the presenter looks the store up, open only when reached
     * neither from the cart nor with store selection open, and shows it if found.
     */
    override fun onStoreSelected(marker: MapMarker) {
        try {
            var index = 0
            if (marker.tag != null) {
                val tag = marker.tag
                if (tag.isNullOrEmpty())
                    return
                if (marker.tag != null) {
                    index = marker.tag!!.toInt()
                }
                if (fragment.deliveryAdapter != null && fragment.deliveryAdapter!!.storeId == index) {
                    fragment.scrollToStore(index, true)
                    return
                }
                if (fragment.storeAdapter != null && fragment.storeAdapter!!.storeId == index) {
                    fragment.scrollToStore(index, true)
                    return
                }
                if (fragment.pickupAdapter != null && fragment.pickupAdapter!!.storeId == index) {
                    fragment.scrollToStore(index, true)
                    return
                }
                val open = (!fragment.isFromCart && !fragment.isStoreSelectionOpen)
                val store = fragment.orderPresenter.getStore(
                    index,
                    open,
                    fragment.isFromCart
                )
                if (store == null)
                    return
                fragment.showStoreAtIndex(index, store, true)
                return
            }

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * getResult rethrows a failure of type ApiException, so reaching onLocationGranted means
     * success. On failure location is marked denied first; only RESOLUTION_REQUIRED then launches
     * the resolution intent through resolutionLauncher, skipped when that launcher is null.
     */
    override fun onComplete(task: Task<Any>) {
        try {
            task.getResult(ApiException::class.java)
            fragment.onLocationGranted()
        } catch (exception: ApiException) {
            fragment.onLocationDenied()
            exception.printStackTrace()
            when (exception.statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvable = exception as ResolvableApiException
                        val pendingIntent = resolvable.status.resolution
                        val sendIntentException = pendingIntent!!.intentSender
                        val intentSenderRequest = IntentSenderRequest.Builder(
                            sendIntentException
                        ).build()
                        fragment.resolutionLauncher?.launch(intentSenderRequest)
                    } catch (ex: IntentSender.SendIntentException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
