package app.cart.listeners

import android.content.DialogInterface
import app.cart.AppPrefs
import com.ixravel.cart.views.CartFragment

/** Yes to "only one discount at a time" (mode 1): the applied coupon or campaign is dropped and the typed code applied. */
class ConfirmClickListener(private val fragment: CartFragment, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode != 1) return
        AppPrefs.getInstance().setCampaignPromo(null)
        fragment.cartPresenter.removeCoupon()
        CartFragment.applyPromoCode(fragment)
    }
}
