package app.analytics

import analytics.AnalyticsTracker
import android.database.Cursor
import app.eventstore.EventPayload
import app.eventstore.StoredEvent
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Work handed to an executor or run per row: with a tracker and a menu item, records that the item
 * was viewed; with an event store's list (kind 6), reads each stored event row into it.
 */
class SchedulerRunnable(private vararg val args: Any?) : Runnable, (Any?) -> Any? {
    override fun run() {
        val tracker = args.getOrNull(0) as? AnalyticsTracker ?: return
        val item = args.getOrNull(1) as? MenuItem
        tracker.track(null, if (item != null) "view_item:" + item.id else "view_item")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: Any?): Any? {
        val cursor = row as Cursor
        val events = args[1] as MutableList<StoredEvent>
        events.add(StoredEvent(cursor.getLong(0), args[2], EventPayload(emptyMap())))
        return null
    }
}
