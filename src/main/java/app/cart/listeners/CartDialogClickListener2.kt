/*
 * Drops the cart's campaign when a dialog button is pressed, and both branches clear the same four
 * AppPrefs campaign fields. Mode 0 also hides the campaign section and clears the cart through the
 * presenter. Any other mode refreshes the fragment's campaign state instead.
 */
package app.cart.listeners

import android.content.DialogInterface
import android.view.View
import app.cart.AppPrefs
import com.ixravel.cart.views.CartFragment

class CartDialogClickListener2(private val fragment: CartFragment, val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                // Set on the fragment before updateCampaign(null) and clearCart() run.
                fragment.campaignRemoved = true
                fragment.binding.layout.campaignLayout.visibility = View.GONE
                fragment.updateCampaign(null)
                AppPrefs.getInstance().campaignPromo = null
                AppPrefs.getInstance().setCampaign(null)
                AppPrefs.getInstance().campaignPromotionMenuItem = null
                AppPrefs.getInstance().campaignToAdd = null
                fragment.cartPresenter.clearCart()
            }
            else -> {
                dialog.dismiss()
                AppPrefs.getInstance().campaignPromo = null
                AppPrefs.getInstance().setCampaign(null)
                AppPrefs.getInstance().campaignPromotionMenuItem = null
                AppPrefs.getInstance().campaignToAdd = null
                // Read back after the clearing above, so the fragment gets whatever campaignPromo
                // holds at this point.
                val campaign = AppPrefs.getInstance().campaignPromo
                fragment.updateCampaign(campaign)
                fragment.onCampaignChanged()
            }
        }
    }
}
