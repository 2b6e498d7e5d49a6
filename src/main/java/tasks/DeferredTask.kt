package tasks

import analytics.AnalyticsTracker

/** Work handed to the analytics tracker's executor; kind 8 records that the user finished onboarding. */
class DeferredTask(private val kind: Int, private val tracker: AnalyticsTracker, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            8 -> tracker.track(null, "onboarding_completed")
            else -> tracker.track(null, target?.javaClass?.simpleName ?: "event")
        }
    }
}
