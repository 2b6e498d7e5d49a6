package app.secondarytab

import cartlinks.CartLink

/** The cart's arguments from the order screen's second tab; defaults as in PrimaryTabArgsFactory. */
object SecondaryTabArgsFactory {
    @JvmStatic
    fun create(defaults: Int): CartLink = CartLink(withCoupon = false, lockOrderType = false)
}
