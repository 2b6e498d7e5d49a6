package events

import android.os.Bundle

/** The parameters of the last add-to-cart event, kept until the screen that reports it shows. */
object CartAnalytics {
    @JvmField
    var addToCartParams: Bundle? = null
}
