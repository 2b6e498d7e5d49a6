/*
 * Runs one of several small UI updates, chosen by kind, against a target object using a single
 * integer value, packaged as a Runnable. The updates are: redraw an orders list row, set a side
 * sheet state, update the cart badge on one of two activities, report a font failure, or apply a
 * campaign in the cart. The target is cast for each kind, so a mismatched target throws
 * ClassCastException.
 */
package app.menu.actions

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.analytics.util.NumberFormatter
import app.sections.AppHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ixravel.cart.views.CartFragment
import com.ixravel.history.views.OrdersFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

class MultiActionRunnable(val target: Any, val value: Int, val kind: Int) : Runnable {

    /**
     * Shortcut for the NavigationActivity cart badge update, which is kind 3.
     */
    constructor(value: Int, activity: NavigationActivity) : this(activity, value, 3)

    override fun run() {
        when (kind) {

            // value is the adapter position to redraw; a null adapter throws at the !!.
            0 -> {
                val fragment = target as OrdersFragment
                val position = value
                val adapter = fragment.ordersAdapter
                adapter!!.notifyItemChanged(position)
            }

            1 -> {
                val behavior = target as SideSheetBehavior<*>
                val state = value
                // Material's settle step is private: its public setState settles the sheet's view
                // (or only records the state while the sheet has no view).
                behavior.setState(state)
            }
            2 -> {
                val activity = target as MainActivity
                val count = value
                val instance = MainActivity.instance
                try {
                    // A count of zero hides the badge. A non-zero count, formatted by
                    // NumberFormatter, is shown only while the cart icon is visible; otherwise the
                    // badge keeps its previous state. Any exception while touching the binding is
                    // printed and swallowed.
                    if (count == 0) {
                        activity.binding.toolbar.cartQuantity.visibility = View.GONE
                    } else {
                        if (activity.binding.toolbar.cartIcon.visibility == View.VISIBLE) {
                            activity.binding.toolbar.cartQuantity.text =
                                NumberFormatter.formatNumber(count.toString())
                            activity.binding.toolbar.cartQuantity.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val activity = target as NavigationActivity
                val count = value
                // Follows the same badge rule as kind 2, but goes through AppHelper show and hide
                // and catches no exceptions.
                if (count == 0) {
                    AppHelper.hide(activity.binding.toolbar.cartQuantity)
                } else {
                    if (activity.binding.toolbar.cartIcon.visibility == View.VISIBLE) {
                        activity.binding.toolbar.cartQuantity.text =
                            NumberFormatter.formatNumber(count.toString())
                        AppHelper.show(activity.binding.toolbar.cartQuantity)
                    }
                }
            }

            4 -> {
                // value is passed as the failure reason code to the font callback.
                val callback = target as ResourcesCompat.FontCallback
                val reason = value
                callback.onFontRetrievalFailed(reason)
            }

            else -> {
                // Any other kind treats value as the argument that applyCampaign receives on the
                // cart presenter.
                val presenter1 = (target as CartFragment).cartPresenter
                presenter1.applyCampaign(value)
            }
        }
    }
}
