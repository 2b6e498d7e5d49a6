package cart

import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment

/**
 * The cart screen's work on the main thread, told apart by mode: 1 after a failed order, 2 after a
 * placed order (the cart is shown again), 4 the open dialogs closed.
 */
class CartUiTask(private val fragment: CartFragment, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            1 -> (fragment.activity as? BaseActivity)?.dismissDialogs()
            2 -> {
                (fragment.activity as? BaseActivity)?.dismissDialogs()
                fragment.update()
            }
            4 -> fragment.dismissDialogs()
        }
    }
}
