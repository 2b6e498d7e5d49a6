package itemdetail

import android.content.Context
import analytics.AnalyticsTracker
import app.analytics.SchedulerRunnable
import com.ixravel.solosdk.api.models.objects.MenuItem
import executors.AppExecutors

/**
 * The menu screens' showItemDetail work (after an item is added to the favourites), run off the main
 * thread: the item's view is tracked, as the menu's item cards track it (SchedulerRunnable).
 */
class ItemDetailTask(val executors: AppExecutors, val item: MenuItem, val context: Context) : Runnable {
    override fun run() {
        SchedulerRunnable(AnalyticsTracker.getInstance(), item, context).run()
    }
}
