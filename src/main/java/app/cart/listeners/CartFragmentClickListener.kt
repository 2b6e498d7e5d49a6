/*
 * Handles every click on the cart screen through one listener, picking the behaviour from the
 * integer action given at construction and acting on the CartFragment's state, binding and
 * presenter. Most actions either reset cart state and reload the cart through the presenter, or
 * hand off to CartActions, CartFragmentTask or a confirmation dialog. Two actions navigate with
 * the Navigation component, but only after checking that the cart action exists from the current
 * destination and that its target is in the enclosing graph. Action 11 turns the picked date and
 * time into calendars and asks the presenter to validate the schedule. The fallback action
 * registers CartResultListener before it opens the order-flags screen.
 */
package app.cart.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.NavGraph
import app.cart.AppPrefs
import app.databinding.CartLayoutBinding
import app.format.DateFormatter
import app.helpers.AssetJsonLoader
import app.sections.AppHelper
import app.util.MainBinding
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.main.MainActivity
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.OrderType
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate

class CartFragmentClickListener(private val fragment: CartFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.setLoading(false)
            1 -> {
                // With no pending code, the cart runs CartActions 2 and drops any loyalty
                // transaction. With a pending code, a loading dialog is shown while the presenter
                // applies it.
                val pendingCode = AppPrefs.instance.pendingCode
                if (pendingCode == null) {
                    (fragment.activity as? BaseActivity)?.let {
                        CartActions(fragment, 2).invoke(
                            it
                        )
                    }
                    val presenter = fragment.cartPresenter
                    presenter.removeLoyaltyTransaction()
                } else {
                    (fragment.activity as? BaseActivity)?.showLoadingDialog()
                    val presenter = fragment.cartPresenter
                    presenter.applyPendingCode()
                }
            }
            // The checkout button is disabled before either path runs, and nothing in this action
            // turns it back on.
            2 -> {
                (fragment.binding.layout as CartLayoutBinding).checkoutButton.isEnabled = false
                // For pickup, elvetro and dine-in with a store coupon, CartActions 5 runs first.
                // Once checkoutRequested is set, checkout goes ahead directly.
                if ((AppPrefs.instance.orderType === OrderType.PICKUP
                            || AppPrefs.instance.orderType === OrderType.ELVETRO
                            || AppPrefs.instance.orderType === OrderType.DINE_IN)
                    && AppPrefs.getCouponCodeForStore() != null && !fragment.checkoutRequested
                ) {
                    val cartAction = CartActions(fragment, 5)
                    (fragment.activity as? BaseActivity)?.let {
                        cartAction.invoke(
                            it
                        )
                    }
                } else {
                    (fragment.activity as? BaseActivity)?.showLoadingDialog()
                    val presenter1 = fragment.cartPresenter
                    presenter1.checkout(fragment.checkoutInfo)
                }
            }
            3 -> {
                // Runs CartFragmentTask 5 on the UI thread; when the fragment has no activity,
                // nothing happens.
                fragment.activity?.runOnUiThread(CartFragmentTask(fragment, 5))
            }
            4 -> {
                // Asks the user to confirm the removal with translated texts. Yes goes to
                // CartDialogClickListener2 action 0 and no goes to
                // DismissClickListener.DISMISS_FIRST; nothing is shown unless the activity is a
                // BaseActivity.
                val baseActivity = fragment.activity

                (baseActivity as? BaseActivity)?.showDeleteAlertDialog("", AppPrefs.instance.translate("prompt_remove_item"), AppPrefs.instance.translate("yes_caps"), CartDialogClickListener2(fragment, 0), AppPrefs.instance.translate("no_caps"), DismissClickListener.DISMISS_FIRST)

            }
            5 -> {
                // The cart state is saved before leaving for the locations screen.
                fragment.saveCartState()
                val controller = AppHelper.findNavController(fragment)
                controller?.run {
                    // navigate only when the action resolves from the current destination
                    val nG = currentDestination
                    if (nG != null) {
                        val aN = nG.getAction(R.id.action_cart_to_locations)
                        if (aN != null) {
                            val id = aN.destinationId
                            var cNG: NavGraph? = null
                            // The lookup graph is the destination itself when it is a graph, and
                            // otherwise its parent. The target must have a non-zero id and be a
                            // node of that graph.
                            if (nG is NavGraph) {
                                cNG = nG
                            } else {
                                cNG = nG.parent
                            }
                            if (id != 0) {
                                if (cNG != null) {
                                    val inR = cNG.findNode(id)
                                    if (inR != null) {
                                        val b = Bundle()
                                        b.putString("menu_category_id", "")
                                        controller.navigate(R.id.action_cart_to_locations, b, null)
                                    }
                                }
                            }
                        }
                    }
                }


            }
            6 -> {
                // The pending-checkout flag is cleared first, before the cart display is reset and
                // a new price quote is requested.
                fragment.checkoutPending = false
                fragment.updateCart(-1, ArrayList(), true)
                val presenter = fragment.cartPresenter

                presenter.requestPriceQuote(true)
            }
            7 -> {
                // Actions 7, 8 and 11 each drop the loyalty transaction before reloading the cart
                // with the same loadCart arguments.
                val presenter = fragment.cartPresenter
                presenter.removeLoyaltyTransaction()
                presenter.loadCart(null, "", false, false)
                (fragment.binding.layout as CartLayoutBinding).clearButton.setVisibility(
                    View.GONE
                )
            }
            8 -> {
                // Search reset clears the query, category, subcategory and checkout info before
                // the reload below.
                fragment.searchReset = true
                (fragment.binding.layout as CartLayoutBinding).searchInput.setText("")
                fragment.selectedCategory = null
                fragment.selectedSubcategory = null
                fragment.checkoutInfo = null
                (fragment.binding.layout as CartLayoutBinding).searchClear.setVisibility(
                    View.GONE
                )
                val presenter = fragment.cartPresenter
                presenter.removeLoyaltyTransaction()
                presenter.loadCart(null, "", false, false)
            }
            9 -> (fragment.binding.slidingPanel as SlidingUpPanelLayout).setPanelState(
                SlidingUpPanelLayout.PanelState.HIDDEN
            )
            10 -> fragment.toggleBottomSheet()
            11 -> {
                (fragment.binding.slidingPanel as SlidingUpPanelLayout).setPanelState(
                    SlidingUpPanelLayout.PanelState.HIDDEN
                )
                val presenter = fragment.cartPresenter
                presenter.removeLoyaltyTransaction()
                presenter.loadCart(null, "", false, false)

                try {
                    // A zero in either concept setting falls back to a default: 15 minutes of
                    // delay, or one day ahead with the schedule date reset to today.
                    var defaultDelayTime: Int = AppPrefs.instance.concept.defaultScheduleDeliveryTime
                    var maxDaysAllowed: Int = AppPrefs.instance.concept.maxDaysAllowedInAdvanceOrder
                    if (defaultDelayTime == 0) defaultDelayTime = 15
                    if (maxDaysAllowed == 0) {
                        maxDaysAllowed = 1
                        fragment.scheduleDate = LocalDate.now().toString()
                    }
                    // The time comes from the picker and the date comes from scheduleDate. The two
                    // are joined and parsed with an English "yyyy-MM-dd h:mm a" pattern, so text
                    // that does not match that pattern throws ParseException.
                    fragment.scheduleTime =
                        fragment.binding.calendarBinding.picker.date
                    val calendar = Calendar.getInstance()
                    val calendarPickupTime = Calendar.getInstance()
                    val now = SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(
                        fragment.scheduleDate + " " + DateFormatter.formatTime(
                            fragment.scheduleTime
                        )
                    )
                    calendarPickupTime.setTime(now)
                    val calendarAddDefaultTime = Calendar.getInstance()
                    calendarAddDefaultTime.setTime(calendar.getTime())
                    calendarAddDefaultTime.add(Calendar.MINUTE, defaultDelayTime)
                    calendarAddDefaultTime.set(Calendar.SECOND, 59)
                    val calendarAddMaxDays = Calendar.getInstance()
                    calendarAddMaxDays.setTime(calendar.getTime())
                    calendarAddMaxDays.add(Calendar.DAY_OF_MONTH, maxDaysAllowed)
                    calendarAddMaxDays.set(Calendar.SECOND, 59)
                    // Now and the pickup time both get 59 seconds, so the comparison below depends
                    // on minutes rather than seconds.
                    calendar.set(Calendar.SECOND, 59)
                    calendarPickupTime.set(Calendar.SECOND, 59)

                    // With a one-day window, a pickup time at or before now is moved to the next
                    // day, and scheduleDate is moved forward to match. For example, picking 9:00
                    // AM when it is 10:30 AM on the same date gives 9:00 AM tomorrow. scheduleTime
                    // is set from the shifted calendar only if it was null.
                    if (maxDaysAllowed == 1 && calendarPickupTime.compareTo(calendar) <= 0) {
                        calendarPickupTime.add(Calendar.DAY_OF_YEAR, 1)
                        if (fragment.scheduleTime == null)
                            fragment.scheduleTime = calendarPickupTime.getTime()
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val dateToPass = dateFormat.parse(fragment.scheduleDate)
                        val calendar2 = Calendar.getInstance()
                        calendar2.setTime(dateToPass)
                        calendar2.add(Calendar.DAY_OF_YEAR, 1)
                        val dateString = dateFormat.format(calendar2.getTime())
                        fragment.scheduleDate = dateString
                    }
                    // The presenter receives now and the pickup calendar, which may have been
                    // shifted, both with seconds set to 59.
                    presenter.validateSchedule(calendar, calendarPickupTime, true)
                } catch (e: ParseException) {
                    // A date or time that will not parse is logged and shown to the user as the
                    // scheduled_order_minimum message, and validation is skipped.
                    e.printStackTrace()
                    fragment.showMessage(AppPrefs.instance.translate("scheduled_order_minimum"))
                }
            }
            else -> {
                // The fallback saves the cart, sets MainActivity.orderFlagRequested and registers
                // CartResultListener 1 before navigating. That listener unregisters itself and
                // reloads the cart when it is invoked.
                fragment.saveCartState()
                MainActivity.orderFlagRequested = true
                AssetJsonLoader.register(
                    fragment,
                    CartResultListener(fragment, 1)
                )
                val controller = AppHelper.findNavController(fragment)
                controller?.run {
                    // navigate only when the action resolves from the current destination
                    val nG = currentDestination
                    if (nG != null) {
                        val aN = nG.getAction(R.id.action_cart_to_order_flags)
                        if (aN != null) {
                            val id = aN.destinationId
                            var cNG: NavGraph? = null
                            if (nG is NavGraph) {
                                cNG = nG
                            } else {
                                cNG = nG.parent
                            }
                            if (id != 0) {
                                if (cNG != null) {
                                    val inR = cNG.findNode(id)
                                    if (inR != null) {
                                        val b = Bundle()
                                        // Opens the order-flags screen in elvetro mode with store
                                        // position -1, a value fixed here rather than read from
                                        // any selection.
                                        val elvetroStorePosition = -1
                                        b.putBoolean("elvetro", true)
                                        b.putInt(
                                            "elvetro_store_position",
                                            elvetroStorePosition
                                        )
                                        controller.navigate(R.id.action_cart_to_order_flags, b, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
