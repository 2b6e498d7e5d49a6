/*
 * Records a fragment lifecycle step as a name and an event string, with an order number, timestamp
 * and creating thread, and appends both strings to the base event JSON. Ids come from the shared
 * counter in OrderedEvent when 0 is passed. equals and hashCode include orderId and time, so
 * equality only holds for events rebuilt with the same stored values.
 */
package app.telemetry

import java.util.Date
import org.json.JSONObject

class FragmentEvent : BaseEvent {
    val name: String
    val event: String
    override var orderId: Int
    override val time: Date
    override val threadInfo: ThreadInfo

    constructor(
        name: String,
        event: String,
        orderId: Int = 0,
        time: Date = Date(),
        threadInfo: ThreadInfo = ThreadInfo()
    ) : super("fragmentEvent") {
        this.name = name
        this.event = event
        // Default 0 takes the next counter value; a caller-supplied id is not checked for
        // uniqueness, so equal ids can coexist.
        this.orderId = OrderedEvent.assignOrderId(orderId)
        this.time = time
        this.threadInfo = threadInfo
    }

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            put("name", name)
            put("event", event)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentEvent) return false
        return name == other.name &&
            event == other.event &&
            orderId == other.orderId &&
            time == other.time &&
            threadInfo == other.threadInfo
    }

    /**
     * Follows the same field order as equals, so equal events always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + orderId
        result = 31 * result + time.hashCode()
        result = 31 * result + threadInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "FragmentEvent(name=$name, event=$event, orderId=$orderId, time=$time, threadInfo=$threadInfo)"
    }
}
