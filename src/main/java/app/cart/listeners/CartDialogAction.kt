package app.cart.listeners

import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment

/**
 * The pickup store's dialog before checkout (mode 0): confirming closes it and goes on to checkout
 * with the store as it is.
 */
class CartDialogAction(val mode: Int, private val fragment: CartFragment, private val activity: BaseActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.storeDialog?.dismiss()
        if (mode != 0) return
        fragment.checkoutRequested = true
        fragment.binding.layout.checkoutButton.performClick()
    }
}
