/*
 * Records a screen orientation change with an order number, timestamp and creating thread, adding
 * the orientation to the base event JSON. As with the other events, an id of 0 draws the next
 * value from the shared counter in OrderedEvent, and equality covers all four fields.
 */
package app.telemetry

import java.util.Date
import org.json.JSONObject

class ConfigEvent : BaseEvent {
    val orientation: Orientation
    override var orderId: Int
    override val time: Date
    override val threadInfo: ThreadInfo

    constructor(
        orientation: Orientation,
        orderId: Int = 0,
        time: Date = Date(),
        threadInfo: ThreadInfo = ThreadInfo()
    ) : super("configEvent") {
        this.orientation = orientation
        // Zero here means "assign one"; an id restored from storage, such as 5, is kept unchanged.
        this.orderId = OrderedEvent.assignOrderId(orderId)
        this.time = time
        this.threadInfo = threadInfo
    }

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            // The Orientation value is passed to put as is, not converted with toString() as
            // LoggerResponse does with its levels.
            put("orientation", orientation)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEvent) return false
        return orientation == other.orientation &&
            orderId == other.orderId &&
            time == other.time &&
            threadInfo == other.threadInfo
    }

    override fun hashCode(): Int {
        var result = orientation.hashCode()
        result = 31 * result + orderId
        result = 31 * result + time.hashCode()
        result = 31 * result + threadInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigEvent(orientation=$orientation, orderId=$orderId, time=$time, threadInfo=$threadInfo)"
    }
}
