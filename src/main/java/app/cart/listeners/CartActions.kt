/*
 * Runs one cart-screen action, picked by kind, when invoked with the hosting activity. Kinds 0 and
 * 1 log "begin_checkout" and "view_cart" Firebase events from the presenter's items and the
 * fragment's total, and kind 0 also queues a BeginCheckoutTask. Kind 2 applies a promo code or
 * first asks to replace the current discount, 3 and 4 set up the schedule toolbar and tooltip, and
 * 5 builds and shows the store LoadingDialogFragment. Any other kind navigates along
 * before_menuRoot_nav. The argument must match each branch's cast, or a ClassCastException is
 * thrown.
 */
package app.cart.listeners

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavGraph

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.tracking.AnalyticsTracker
import app.tracking.BeginCheckoutTask
import app.main.CartToastRunnable
import app.sections.AppHelper
import app.tasks.DelayedActionRunnable

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

import app.dialogs.LoadingDialogFragment
import dates.DateFormatter
import app.databinding.CartLayoutBinding

import java.util.Locale

/**
 * kind is fixed when the object is built and only selects the branch; cart state such as items,
 * totals and the selected day is read from fragment each time invoke runs.
 */
class CartActions(val fragment: CartFragment, val kind: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val baseActivity = it as BaseActivity
                // Items and total are read at call time, so the event matches the cart as it is
                // when the action fires.
                val items = fragment.cartPresenter.menuItemsList
                val price = fragment.totalPrice
                val bundles = ArrayList<Bundle>()
                // One bundle per cart line holds id, localized name, unit price and quantity; an
                // empty cart still logs the event, with an empty items list and value set to the
                // total.
                for (item in items) {
                    val params = Bundle().also { bundle ->
                        bundle.putString("item_id", item.id)
                        bundle.putString("item_name", item.getName(LocaleManager.getInstance().languageCode))
                        bundle.putDouble("price", item.attributes.price)
                        bundle.putLong("quantity", item.attributes.quantity.toLong())
                    }
                    bundles.add(params)
                }
                val params = Bundle().also { bundle ->
                    bundle.putString("currency", AppPrefs.getInstance().currency.currencyCode)
                    bundle.putDouble("value", price)
                    // The per-item bundles go in under "items" as a parcelable list, beside
                    // currency and value, in the shape of Firebase's ecommerce events.
                    bundle.putParcelableArrayList("items", bundles)
                }
                FirebaseAnalytics.getInstance(baseActivity).logEvent("begin_checkout", params)
                val tracker = AnalyticsTracker.getInstance()
                // The same items and total are also handed to the tracker's executor instead of
                // being sent inline.
                tracker.executor.execute(BeginCheckoutTask(tracker, items, baseActivity, price))
            }
            1 -> {
                val baseActivity = it as BaseActivity
                val items = fragment.cartPresenter.menuItemsList
                val price = fragment.totalPrice
                val bundles = ArrayList<Bundle>()
                for (item in items) {
                    val params = Bundle().also { bundle ->
                        bundle.putString("item_id", item.id)
                        bundle.putString("item_name", item.getName(LocaleManager.getInstance().languageCode))
                        bundle.putDouble("price", item.attributes.price)
                        bundle.putLong("quantity", item.attributes.quantity.toLong())
                    }
                    bundles.add(params)
                }
                val params = Bundle().also { bundle ->
                    bundle.putString("currency", AppPrefs.getInstance().currency.currencyCode)
                    bundle.putDouble("value", price)
                    bundle.putParcelableArrayList("items", bundles)
                }
                // Same payload as kind 0, logged under another event name, with no tracker task.
                FirebaseAnalytics.getInstance(baseActivity).logEvent("view_cart", params)
            }
            2 -> {
                val baseActivity = it as BaseActivity
                val imm =
                    baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the promo input's window token before either path
                // below runs.
                imm.hideSoftInputFromWindow((fragment.binding.content as CartLayoutBinding).promoCodeInput.windowToken, 0)
                // With a discount already stored, nothing is applied here: OK goes to
                // ConfirmClickListener(fragment, 1), and the return skips applyPromoCode.
                if (AppPrefs.getInstance().discount != null) {
                    baseActivity.showPromptAlertDialog(
                        "",
                        AppPrefs.getInstance().translateOrDefault(
                            "one_discount_only_message",
                            "You can only apply one discount at a time. Currently applied discount will be removed"
                        ),
                        AppPrefs.getInstance().getTranslations("ok")
                            .uppercase(Locale.ROOT),
                        ConfirmClickListener(fragment, 1),
                        AppPrefs.getInstance().getTranslations("cancel").uppercase(Locale.ROOT),
                        ComboBottomSheetHolder.cancelListener
                    )
                    return
                }
                // Reached only when no discount is stored.
                CartFragment.applyPromoCode(fragment)
            }
            3 -> {
                val mainActivity = it as MainActivity
                val scheduleClickListener = CartItemCallback(fragment, 0)
                // Toolbar changes happen only while the cart tab is selected; binding errors are
                // printed and swallowed, so the tooltip check below still runs.
                if (mainActivity.selectedNavId == R.id.navigation_cart) {
                    try {
                        mainActivity.binding.toolbar.logo.setVisibility(View.GONE)
                        mainActivity.binding.toolbar.scheduleLayout.setVisibility(if (AppPrefs.getInstance().concept.allowAdvanceOrder) View.VISIBLE else View.GONE)
                        mainActivity.binding.toolbar.scheduleButton.setOnClickListener(scheduleClickListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // All four must hold. For example, allowAdvanceOrder false makes the schedule
                // layout GONE above, so no tooltip is shown.
                if (fragment.selectedDay == null && AppPrefs.getInstance().concept.allowAdvanceOrder && mainActivity.selectedNavId == R.id.navigation_cart && mainActivity.binding.toolbar.scheduleLayout.visibility == View.VISIBLE) {
                    // The tooltip is shown now, and CartToastRunnable(mainActivity, 0) is posted
                    // on its view to run 3000 ms later.
                    try {
                        (mainActivity.binding.tooltip as ConstraintLayout).setVisibility(View.VISIBLE)
                        (mainActivity.binding.tooltip as ConstraintLayout).postDelayed(CartToastRunnable(mainActivity, 0), 3000L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Mirrors kind 3 for NavigationActivity, using AppHelper hide/show, CartItemCallback
            // kind 1 and DelayedActionRunnable(navigationActivity, 7).
            4 -> {
                val navigationActivity = it as NavigationActivity
                val scheduleClickListener = CartItemCallback(fragment, 1)
                if (navigationActivity.selectedNavId == R.id.navigation_cart) {
                    try {
                        AppHelper.hide(navigationActivity.binding.toolbar.logo)
                        navigationActivity.binding.toolbar.scheduleLayout.setVisibility(if (AppPrefs.getInstance().concept.allowAdvanceOrder) View.VISIBLE else View.GONE)
                        navigationActivity.binding.toolbar.scheduleButton.setOnClickListener(scheduleClickListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (fragment.selectedDay == null && AppPrefs.getInstance().concept.allowAdvanceOrder && navigationActivity.selectedNavId == R.id.navigation_cart && navigationActivity.binding.toolbar.scheduleLayout.visibility == View.VISIBLE) {
                    try {
                        AppHelper.show(navigationActivity.binding.tooltip as ConstraintLayout)
                        (navigationActivity.binding.tooltip as ConstraintLayout).postDelayed(
                            DelayedActionRunnable(
                                navigationActivity,
                                7
                            ), 3000L
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5 -> {
                val baseActivity = it as BaseActivity
                // Open dialogs are dismissed before the store dialog is built.
                baseActivity.dismissDialogs()
                val lat = AppPrefs.getInstance().selectedStore.attributes.lat
                val lng = AppPrefs.getInstance().selectedStore.attributes.lng
                val storeName = AppPrefs.getInstance().selectedStore.attributes.getName(LocaleManager.getInstance().languageCode)
                // lat and lng are force-unwrapped, so a selected store without coordinates throws
                // NullPointerException before any dialog exists; pickup is unwrapped the same way
                // below.
                val location = LatLng(lat!!, lng!!)
                val image = AppPrefs.getInstance().selectedStore.attributes.image
                val pickup = AppPrefs.getInstance().selectedStore.attributes.promisedTimeDelta.pickup
                val orderType = AppPrefs.getInstance().orderType
                val pickupTime: Int = pickup!!
                val hasOrderDetails: Boolean = fragment.orderDetails != null
                val dialogAction = CartDialogAction(0, fragment, baseActivity)
                val loadingDialogFragment = LoadingDialogFragment()
                loadingDialogFragment.listener = dialogAction
                loadingDialogFragment.orderType = orderType
                loadingDialogFragment.location = location
                loadingDialogFragment.pickupTime = pickupTime
                loadingDialogFragment.storeName = storeName
                loadingDialogFragment.image = image
                loadingDialogFragment.hasOrderDetails = hasOrderDetails
                // The dialog is stored on the fragment whether or not it is shown below, and the
                // user cannot cancel it.
                fragment.storeDialog = loadingDialogFragment
                loadingDialogFragment.isCancelable = false
                // activeNavigation stays null unless the fragment's activity is a MainActivity or
                // a NavigationActivity; when both casts succeed, the second value wins.
                var activeNavigation: Int? = null
                if (fragment.activity != null) {
                    val mainActivity = fragment.activity as? MainActivity
                    if (mainActivity != null) activeNavigation =
                        mainActivity.selectedNavId
                }
                if (fragment.activity != null) {
                    val navigationActivity = fragment.activity as? NavigationActivity
                    if (navigationActivity != null) activeNavigation =
                        navigationActivity.selectedNavId
                }
                // Shown only while the cart tab is selected, tagged with the dialog class's name.
                if (activeNavigation != null && activeNavigation == R.id.navigation_cart) {
                    fragment.storeDialog?.show(
                        baseActivity.supportFragmentManager,
                        LoadingDialogFragment::class.java.toString()
                    )
                }
            }
            else -> {
                (it as BaseActivity).dismissDialogs()
                // Scheduled orders (isAsap false) pass the formatted date, the selected day and
                // the total; ASAP orders pass isScheduled false and null date and day.
                if (!fragment.isAsap) {
                    val navController =
                        AppHelper.findNavController(fragment)
                    // The date is formatted before the navigation checks, so this runs even when
                    // navigation is later skipped.
                    val selectedDate = DateFormatter.formatDate(fragment.selectedDate)
                    val selectedDay = fragment.selectedDay
                    // The total is narrowed from Double to Float for the bundle, so 12.345678901
                    // becomes about 12.345679.
                    val totalPrice = fragment.totalPrice.toFloat()
                    if (navController != null) {
                        val destination = navController.currentDestination
                        if (destination != null) {
                            // The action is looked up on the current destination; if it is missing
                            // there, nothing happens.
                            val action = destination.getAction(R.id.before_menuRoot_nav)
                            if (action != null) {
                                val destinationId = action.destinationId
                                // A NavGraph destination is searched directly, and any other node
                                // is searched through its parent graph.
                                val graph = if (destination is NavGraph) destination else destination.parent
                                // Navigate only when the action's target exists in the current graph
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    val bundle = Bundle()
                                    bundle.putBoolean("isScheduled", true)
                                    bundle.putString("goodSelectedDate", selectedDate)
                                    bundle.putString("goodDaySelected", selectedDay)
                                    bundle.putFloat("totalPrice", totalPrice)
                                    navController.navigate(R.id.before_menuRoot_nav, bundle, null)
                                }
                            }
                        }
                    }
                } else {
                    val findNavController =
                        AppHelper.findNavController(fragment)
                    val totalPrice = fragment.totalPrice.toFloat()
                    if (findNavController != null) {
                        val destination = findNavController.currentDestination
                        if (destination != null) {
                            val action = destination.getAction(R.id.before_menuRoot_nav)
                            if (action != null) {
                                val destinationId = action.destinationId
                                val graph = if (destination is NavGraph) destination else destination.parent
                                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                    val bundle = Bundle()
                                    bundle.putBoolean("isScheduled", false)
                                    // The date and day keys are written as null instead of being
                                    // left out.
                                    bundle.putString("goodSelectedDate", null)
                                    bundle.putString("goodDaySelected", null)
                                    bundle.putFloat("totalPrice", totalPrice)
                                    findNavController.navigate(R.id.before_menuRoot_nav, bundle, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
