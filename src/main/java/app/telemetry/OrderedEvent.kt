/*
 * Base for the events: it keeps the type string and builds the common JSON (type, orderId,
 * formatted time, thread info), while subclasses supply orderId, time and threadInfo. Subclasses
 * obtain ids from assignOrderId, which draws on one process-wide AtomicInteger.
 */
package app.telemetry

import app.util.sDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

abstract class OrderedEvent : JsonSerializable {
    val eventType: String
    abstract val orderId: Int
    abstract val time: Date
    abstract val threadInfo: ThreadInfo

    /**
     * Only eventType is set here; the abstract properties are assigned in the subclass constructor
     * after this runs, so they must not be read from this constructor.
     */
    constructor(eventType: String) {
        this.eventType = eventType
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("type", eventType)
            put("orderId", orderId)
            // The time is written as a string formatted by sDateFormat, not as epoch milliseconds.
            val timeString = sDateFormat.format(this@OrderedEvent.time)
            put("time", timeString)
            put("threadInfo", threadInfo.toJson())
        }
    }

    companion object {
        /**
         * AtomicInteger gives concurrently built events distinct values; after Int.MAX_VALUE it
         * wraps to negative numbers.
         */
        val orderIdCounter = AtomicInteger()

        // 0 means "not assigned yet": the next value of the shared counter is taken
        fun assignOrderId(orderId: Int): Int {
            return if (orderId == 0) orderIdCounter.incrementAndGet() else orderId
        }
    }
}
