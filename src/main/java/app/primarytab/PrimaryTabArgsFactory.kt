package app.primarytab

import cartlinks.CartLink

/** The cart's arguments from the order screen's first tab; defaults is the mask of those left at their default. */
object PrimaryTabArgsFactory {
    @JvmStatic
    fun create(defaults: Int): CartLink = CartLink(withCoupon = false, lockOrderType = false)
}
