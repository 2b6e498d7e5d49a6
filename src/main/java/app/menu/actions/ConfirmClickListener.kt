package app.menu.actions

import android.content.DialogInterface
import app.cart.AppPrefs
import com.ixravel.promotions.views.PromotionFragment

/**
 * The OK of the one-discount prompt on the promotion screen (kind 7): the applied coupon is dropped
 * and the promotion is availed in its place.
 */
class ConfirmClickListener(private val fragment: PromotionFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        AppPrefs.getInstance().setCouponCode(null)
        AppPrefs.getInstance().setCouponName(null)
        AppPrefs.getInstance().setCouponToAdd(null)
        fragment.returnWithAction("avail")
    }
}
