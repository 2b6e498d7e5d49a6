/*
 * Records an activity lifecycle step (name, event, title) with an order number, timestamp and
 * creating thread, and appends these three fields to the base event JSON. Construction draws an
 * order number from the shared counter in OrderedEvent unless a nonzero id is supplied. Equality
 * and hashing include orderId and time, so only events rebuilt with the same id and time compare
 * equal.
 */
package app.telemetry

import java.util.Date
import org.json.JSONObject

class ActivityEvent : BaseEvent {
    val name: String
    val event: String
    val title: String
    override var orderId: Int
    override val time: Date
    override val threadInfo: ThreadInfo

    constructor(
        name: String,
        event: String,
        title: String,
        orderId: Int = 0,
        time: Date = Date(),
        threadInfo: ThreadInfo = ThreadInfo()
    ) : super("activityEvent") {
        this.name = name
        this.event = event
        this.title = title
        // Passing a stored nonzero id back in keeps it, so rebuilding an event does not advance
        // the shared counter.
        this.orderId = OrderedEvent.assignOrderId(orderId)
        this.time = time
        this.threadInfo = threadInfo
    }

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            put("name", name)
            put("event", event)
            put("title", title)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityEvent) return false
        return name == other.name &&
            event == other.event &&
            title == other.title &&
            orderId == other.orderId &&
            time == other.time &&
            threadInfo == other.threadInfo
    }

    /**
     * Fields are folded in the same order equals checks them, using the 31-multiplier pattern; Int
     * overflow wraps silently, which does not affect hashing.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + orderId
        result = 31 * result + time.hashCode()
        result = 31 * result + threadInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityEvent(name=$name, event=$event, title=$title, orderId=$orderId, time=$time, " +
            "threadInfo=$threadInfo)"
    }
}
