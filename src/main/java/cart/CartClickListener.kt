package cart

import android.content.Intent
import android.view.View
import app.cart.AppPrefs
import app.sections.AppHelper
import com.ixravel.R
import com.ixravel.cart.views.CartFragment
import com.ixravel.order.views.OrderTypeActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The cart screen's buttons, told apart by action: 0 order type, 1 apply or remove the coupon,
 * 2 checkout, 5 back to the menu, 6 the promotions, 7 remove the Mukafa'a redemption, 8 the order
 * type icon, 9 close the schedule panel, 10 open it, 11 confirm the schedule, 12 change the car.
 */
class CartClickListener(private val fragment: CartFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = fragment.activity ?: return
        when (action) {
            0, 8 -> activity.startActivity(Intent(activity, OrderTypeActivity::class.java))
            1 -> {
                // Once a coupon is applied the same button removes it.
                if (fragment.binding.content.couponAppliedLayout.visibility == View.VISIBLE) {
                    fragment.resetCouponUi()
                } else {
                    CartFragment.applyCoupon(fragment)
                }
            }
            2 -> {
                // Disabled until the checkout comes back (onOrderFailed or showErrorList enable it again).
                fragment.binding.content.checkoutButton.isEnabled = false
                fragment.cartPresenter.checkout(fragment.checkoutInfo)
            }
            5 -> app.cart.listeners.CartFragmentClickListener(fragment, 5).onClick(view)
            6 -> fragment.cartPresenter.loadCampaigns(true)
            7 -> {
                AppPrefs.getInstance().clearMukafaaTransaction()
                fragment.update()
            }
            9 -> fragment.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
            10 -> fragment.expandPanel()
            11 -> {
                fragment.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
                fragment.setScheduleLabels()
            }
            12 -> AppHelper.findNavController(fragment)?.navigate(R.id.elvetroFragment)
        }
    }
}
