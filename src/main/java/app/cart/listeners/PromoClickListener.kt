package app.cart.listeners

import android.view.View
import com.ixravel.cart.views.CartFragment

/**
 * The promotions dialog's buttons: 0 closes it, 1 takes the selected campaign for the cart (the
 * cart behind the dialog is priced with it) and closes it.
 */
class PromoClickListener(private val dialog: PromoDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == 1) {
            val position = dialog.adapter?.selectedPosition ?: -1
            val campaign = dialog.items?.getOrNull(position)
            // The dialog lists the cart's campaigns: the one at the position is applied (the promo reply keeps it).
            if (campaign != null) {
                (dialog.host?.fragment as? CartFragment)?.cartPresenter?.applyCampaign(position)
            }
        }
        dialog.dismiss()
    }
}
