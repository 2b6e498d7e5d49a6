package tasks

import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import utils.AppUtils

/**
 * Shows an applied coupon on the cart screen (mode 15): the code stays in the field, locked, the
 * applied row shows, the button turns to remove, and the coupon's details, if any, in an alert.
 */
class MessageTask(
    private val fragment: CartFragment,
    private val couponCode: String?,
    private val details: String?,
    private val mode: Int,
) : Runnable {
    override fun run() {
        if (mode != 15) return
        val content = fragment.binding.content
        val baseActivity = fragment.activity as? BaseActivity
        baseActivity?.dismissDialogs()
        content.couponError.visibility = View.GONE
        if (couponCode != null) content.coupon.setText(couponCode)
        content.coupon.isEnabled = false
        content.couponAppliedLayout.visibility = View.VISIBLE
        AppUtils.setTranslatedButtonText("remove_caps", "REMOVE", content.applyButton)
        if (!details.isNullOrEmpty()) {
            baseActivity?.showAlertDialog(couponCode ?: "", details)
        }
    }
}
