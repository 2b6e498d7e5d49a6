package cartroutes

import cartlinks.CartLink

/** Builds the arguments of the second cart destination (the home design's); defaults as in CartLinkFactory. */
object CartRouteFactory {
    @JvmStatic
    fun forSource(defaults: Int): CartLink =
        CartLink(withCoupon = false, lockOrderType = false)
}
