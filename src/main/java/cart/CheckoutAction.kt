package cart

import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import com.ixravel.cart.views.CartFragment

/**
 * The cart's answer to the checkout's result (mode 0): it stops listening and shows the cart
 * again, which is empty once the order went through.
 */
class CheckoutAction(private val fragment: CartFragment, private val mode: Int) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        if (mode != 0) return
        fragment.clearFragmentResultListener(key)
        if (fragment.view != null) {
            fragment.update()
        }
    }
}
