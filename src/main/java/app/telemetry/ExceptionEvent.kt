/*
 * Records a thrown exception as an optional name and reason plus a stack trace list, with an order
 * number, timestamp and creating thread. It extends OrderedEvent directly with the type
 * "exception", and its toJson adds the exception fields to the base JSON. Equality compares the
 * stack trace lists element by element.
 */
package app.telemetry

import app.sheet.ReflectionUtils
import java.util.ArrayList
import java.util.Date
import org.json.JSONObject

class ExceptionEvent : OrderedEvent {
    val name: String?
    val reason: String?
    val stackTrace: ArrayList<*>
    override var orderId: Int
    override val time: Date
    override val threadInfo: ThreadInfo

    constructor(
        name: String?,
        reason: String?,
        stackTrace: ArrayList<*>,
        orderId: Int = 0,
        time: Date = Date(),
        threadInfo: ThreadInfo = ThreadInfo()
    ) : super("exception") {
        this.name = name
        this.reason = reason
        this.stackTrace = stackTrace
        // With the default 0 the shared counter supplies the id; the counter is shared with every
        // other event type, so ids interleave across types.
        this.orderId = OrderedEvent.assignOrderId(orderId)
        this.time = time
        this.threadInfo = threadInfo
    }

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            // putOpt skips a null name or reason, so those keys are simply absent from the JSON
            // instead of holding null.
            putOpt("name", name)
            putOpt("reason", reason)
            // The stack trace list is converted by ReflectionUtils.toJsonArray rather than stored
            // as the raw list.
            put("stackTrace", ReflectionUtils.toJsonArray(stackTrace))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExceptionEvent) return false
        return name == other.name &&
            reason == other.reason &&
            stackTrace == other.stackTrace &&
            orderId == other.orderId &&
            time == other.time &&
            threadInfo == other.threadInfo
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + stackTrace.hashCode()
        result = 31 * result + orderId
        result = 31 * result + time.hashCode()
        result = 31 * result + threadInfo.hashCode()
        return result
    }

    override fun toString(): String {
        // The text starts with "Exception(" rather than the class name.
        return "Exception(name=$name, reason=$reason, stackTrace=$stackTrace, orderId=$orderId, time=$time, " +
            "threadInfo=$threadInfo)"
    }
}
