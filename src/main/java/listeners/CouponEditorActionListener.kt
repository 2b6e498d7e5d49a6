/*
 * In mode 3, the coupon is applied from the keyboard: either the done action or an Enter key event
 * runs CartFragment.applyCoupon.
 */
package listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixravel.cart.views.CartFragment

/** The coupon field's done key (mode 3) applies the coupon. */
class CouponEditorActionListener(private val fragment: CartFragment, private val mode: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true marks the event as handled; other modes and other keys return false and
        // keep the default behaviour.
        if (mode == 3 && (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
            CartFragment.applyCoupon(fragment)
            return true
        }
        return false
    }
}
