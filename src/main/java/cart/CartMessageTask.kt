package cart

import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment

/**
 * Shows a message on the cart screen, on the main thread: mode 0 under the coupon field, any other
 * mode in an alert.
 */
class CartMessageTask(private val fragment: CartFragment, private val message: String?, private val mode: Int) : Runnable {
    override fun run() {
        val baseActivity = fragment.activity as? BaseActivity
        baseActivity?.dismissDialogs()
        if (mode == 0) {
            fragment.binding.content.couponError.text = message
            fragment.binding.content.couponError.visibility = View.VISIBLE
            fragment.binding.content.coupon.isEnabled = true
        } else {
            baseActivity?.showAlertDialog("", message)
        }
    }
}
