package global

import android.os.Bundle

/** App-wide values of the menu: the category layout names, the pending deep link and the last add-to-cart event. */
object Globals {
    const val CATEGORY_DISPLAY_GRID = "grid"
    const val CATEGORY_DISPLAY_LIST = "list"

    @JvmField
    var sDeepLink: String = ""

    @JvmField
    var sDeepLinkId: String = ""

    @JvmField
    var sAddToCartBundle: Bundle? = null
}
