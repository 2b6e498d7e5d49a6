package cart

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The cart screen's arguments: withCoupon (opened to apply a coupon) and lockOrderType (the order
 * type may not be changed from the cart).
 */
data class CartFragmentArgs(val withCoupon: Boolean = false, val lockOrderType: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            bundle.classLoader = CartFragmentArgs::class.java.classLoader
            return CartFragmentArgs(bundle.getBoolean("withCoupon", false), bundle.getBoolean("lockOrderType", false))
        }
    }
}
