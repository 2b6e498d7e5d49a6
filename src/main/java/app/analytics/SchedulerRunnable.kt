package app.analytics

import android.content.Context
import android.content.Intent
import android.database.Cursor
import app.eventstore.EventPayload
import app.eventstore.StoredEvent
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import tracking.AnalyticsTracker

/**
 * Tracker work: built with an item and a context, it records that the item was looked at and opens
 * its detail screen. With an event store's list (kind 6), it reads each stored event row into the list.
 * The other kinds carry work of the callers that built them.
 */
class SchedulerRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable, (Any?) -> Any? {
    constructor(tracker: AnalyticsTracker?, item: MenuItem, context: Context) : this(tracker, item, context, -1)

    override fun run() {
        if (kind != -1) {
            return
        }
        val item = second as MenuItem
        val context = third as Context
        (first as AnalyticsTracker?)?.track("view_item")
        val intent = Intent(context, NavigationActivity::class.java)
        intent.putExtra("navigation", 2131363196)
        intent.putExtra("menu_item_id", item.id)
        intent.putExtra("cart_menu_item_position", -1)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(row: Any?): Any? {
        val cursor = row as Cursor
        val events = second as MutableList<StoredEvent>
        events.add(StoredEvent(cursor.getLong(0), third, EventPayload(emptyMap())))
        return null
    }
}
