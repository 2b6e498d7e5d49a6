/*
 * Runs one cart-screen step for a CartFragment, chosen by mode. The steps are: show a scheduled
 * OrderDialogFragment, invoke CartActions mode 6 on the host activity, open PaymentActivity with
 * the order extras, hide the progress view, or open the menu-item screen for a promotion item that
 * must be customised. TotalPriceUpdater posts mode 3 to the main looper. Fragment and AppPrefs
 * values are read when run() executes, so a posted task sees the state as it is then.
 */
package app.cart.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import dates.DateFormatter
import app.analytics.util.MenuItemDirections
import app.cart.AppPrefs
import app.sections.AppHelper
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.payment.views.OrderDialogFragment
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Any mode outside 0 to 4 falls into the last branch.
 */
class CartFragmentTask(val fragment: CartFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val fm: FragmentManager = fragment.childFragmentManager
                // The dialog is shown only if the fragment reports that its child manager can take
                // a transaction; otherwise this mode does nothing.
                if (fragment.isCanProceedFragmentTransaction(fm)) {
                    OrderDialogFragment().let {
                        // Set before show(), so the dialog is already flagged when it is added.
                        it.scheduled = true
                        it.show(fm, "OrderDialogFragment")
                    }
                }
            }
            1 -> {
                if (fragment.activity != null) {
                    // Skipped silently when the host activity is not a BaseActivity.
                    val action = CartActions(fragment, 6)
                    (fragment.activity as? BaseActivity)?.let {
                        action.invoke(it)
                    }
                }
            }
            2 -> {
                // Cleared before the activity check, so it resets even when the fragment is
                // detached.
                fragment.isProcessing = false
                fragment.activity?.let {
                    (fragment.activity as? BaseActivity)?.let {
                        it.dismissDialogs()
                        val i = Intent(it, PaymentActivity::class.java).apply {
                            // Example: with isOrderNow false the intent carries isScheduled, the
                            // formatted selectedDate, selectedDay and totalPrice; with isOrderNow
                            // true it carries only totalPrice.
                            if (!fragment.isOrderNow) {
                                putExtra("isScheduled", true)
                                putExtra("goodSelectedDate", DateFormatter.formatDate(fragment.selectedDate))
                                putExtra("goodDaySelected", fragment.selectedDay)
                            }
                            putExtra("totalPrice", fragment.totalPrice)
                        }
                        it.startActivity(i)
                    }
                }
            }
            3 -> {
                fragment.binding.layout.progressView.visibility = View.GONE
            }
            4 -> {
                // A pending coupon wins over a pending campaign when both are set.
                var couponItem: MenuItem? = null
                if (AppPrefs.getInstance().couponToAdd != null) {
                    couponItem = AppPrefs.getInstance().couponToAdd!!.menuItem
                } else if (AppPrefs.getInstance().campaignToAdd != null) {
                    couponItem = AppPrefs.getInstance().campaignToAdd!!.menuItem
                }
                // Both halves need a non-null item, so no navigation happens when there is no item
                // or the item is neither customisable nor a combo.
                if (
                    couponItem != null && couponItem.isMustBeCustomized ||
                    couponItem != null && couponItem.isCombo
                ) {
                    val navController = AppHelper.findNavController(fragment)
                    val action: MenuItemNavArgs =
                        MenuItemDirections.actionToMenuItem(couponItem!!.id, -1, true, false)
                    navController?.apply {
                        val navDestination = currentDestination
                        navDestination?.run {
                            // Navigates only if three things hold: the current destination defines
                            // menu_item_action, the action's target id is nonzero, and that target
                            // exists in the current graph. The current graph is the destination
                            // itself when it is a graph, else its parent. NavController.navigate
                            // would throw for an action it cannot resolve.
                            val actionView: NavAction? = this.getAction(R.id.menu_item_action)
                            actionView?.let { navAction ->
                                val current =
                                    navDestination as? NavGraph
                                        ?: navDestination.parent
                                val destinationId = navAction.destinationId
                                if (
                                    destinationId != 0 &&
                                    current != null &&
                                    current.findNode(destinationId) != null
                                ) {
                                    fragment.let {
                                        navigate(R.id.menu_item_action, action.toBundle(), null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                var keyLonelyMenuItem: MenuItem? = null
                // Unlike mode 4, this reads the coupon or campaign item already applied. A coupon
                // counts only when both couponCode and couponMenuItem are set.
                if (AppPrefs.getInstance().couponCode != null && AppPrefs.getInstance().couponMenuItem != null) {
                    keyLonelyMenuItem = AppPrefs.getInstance().couponMenuItem
                } else if (AppPrefs.getInstance().campaignPromo != null && AppPrefs.getInstance().campaignPromotionMenuItem != null) {
                    keyLonelyMenuItem = AppPrefs.getInstance().campaignPromotionMenuItem
                }
                // Same rule as mode 4: the item must need customising or be a combo.
                if (keyLonelyMenuItem != null && keyLonelyMenuItem.isMustBeCustomized || keyLonelyMenuItem != null && keyLonelyMenuItem.isCombo) {
                    val navController = AppHelper.findNavController(fragment)
                    val action: MenuItemNavArgs =
                        MenuItemDirections.actionToMenuItem(keyLonelyMenuItem!!.id, -1, true, true)
                    navController?.apply {
                        val navDestination = currentDestination
                        navDestination?.run {
                            val actionView: NavAction? = this.getAction(R.id.menu_item_action)
                            actionView?.let { navAction ->
                                val current =
                                    navDestination as? NavGraph
                                        ?: navDestination.parent
                                val destinationId = navAction.destinationId
                                if (
                                    destinationId != 0 &&
                                    current != null &&
                                    current.findNode(destinationId) != null
                                ) {
                                    // Reached only through the same reachability guard as mode 4.
                                    navigate(R.id.menu_item_action, action.toBundle(), null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
