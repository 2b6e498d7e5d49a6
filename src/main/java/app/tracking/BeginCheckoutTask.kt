package app.tracking

import android.app.Activity
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * The order screens' tracker hears that checkout began from the cart (run on its executor), with
 * the cart's item count and total; nothing is recorded while tracking is off.
 */
class BeginCheckoutTask(
    private val tracker: AnalyticsTracker,
    private val items: List<MenuItem>,
    private val activity: Activity,
    private val price: Double,
) : Runnable {
    override fun run() {
        if (!tracker.isEnabled) return
        tracker.track(activity.javaClass.simpleName, "begin_checkout:${items.size}:$price")
    }
}
