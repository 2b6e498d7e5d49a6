package analytics

import android.os.Bundle

/** The purchase event's parameters, kept until the order's amount is known. */
object AnalyticsState {
    @JvmField
    var purchaseBundle: Bundle? = null
}
