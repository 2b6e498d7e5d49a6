package app.cart.listeners

import android.view.View
import app.cart.AppPrefs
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
            if (campaign != null) {
                AppPrefs.getInstance().setCampaignPromo(campaign)
                (dialog.host?.fragment as? CartFragment)?.cartPresenter?.applyCampaign(false, campaign)
            }
        }
        dialog.dismiss()
    }
}
