package app.analytics

import android.content.Context
import android.database.Cursor
import app.eventstore.EventPayload
import app.eventstore.StoredEvent
import com.ixravel.solosdk.api.models.objects.MenuItem
import analytics.AnalyticsTracker

/**
 * Tracker work: built with an item and a context, run on the tracker's executor, it records that
 * the item was looked at. With an event store's list (kind 6), it reads each stored event row into the list.
 * The other kinds carry work of the callers that built them.
 */
class SchedulerRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable, (Any?) -> Any? {
    constructor(tracker: AnalyticsTracker?, item: MenuItem, context: Context) : this(tracker, item, context, -1)

    override fun run() {
        if (kind != -1) {
            return
        }
        (first as AnalyticsTracker?)?.logEvent(null, "view_item")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: Any?): Any? {
        val cursor = row as Cursor
        val events = second as MutableList<StoredEvent>
        events.add(StoredEvent(cursor.getLong(0), third, EventPayload(emptyMap())))
        return null
    }
}
