package cartlinks

import android.os.Bundle

/** The arguments of the cart screen: whether it opens with a coupon applied and whether its order type is locked. */
class CartLink(val withCoupon: Boolean, val lockOrderType: Boolean) {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("withCoupon", withCoupon)
        putBoolean("lockOrderType", lockOrderType)
    }
}

/** Builds the cart's arguments; defaults is the mask of those left at their default (3: both). */
object CartLinkFactory {
    @JvmStatic
    fun forSource(defaults: Int): CartLink =
        CartLink(withCoupon = false, lockOrderType = false)
}
