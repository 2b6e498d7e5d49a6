/*
 * Holds one user action (action, sender, sender title and target) together with an order number, a
 * creation time and the creating thread, and writes them to JSON by adding its four fields to the
 * object built by the base class's toJson. The order number comes from OrderedEvent.assignOrderId,
 * so events built with the default id get increasing numbers from one shared counter. equals and
 * hashCode cover every field, including orderId and time.
 */
package app.telemetry

import java.util.Date
import org.json.JSONObject

class ActionEvent : BaseEvent {
    val action: String
    val sender: String
    val senderTitle: String
    val target: String
    override var orderId: Int
    override val time: Date
    override val threadInfo: ThreadInfo

    /**
     * The defaults for time and threadInfo are evaluated when the constructor runs, so the event
     * should be built on the thread where the action happened.
     */
    constructor(
        action: String,
        sender: String,
        senderTitle: String,
        target: String,
        orderId: Int = 0,
        time: Date = Date(),
        threadInfo: ThreadInfo = ThreadInfo()
    ) : super("actionEvent") {
        this.action = action
        this.sender = sender
        this.senderTitle = senderTitle
        this.target = target
        // With the default 0 the next shared counter value is drawn (the first such event in the
        // process gets 1); any other value, for example 42, is kept as given.
        this.orderId = OrderedEvent.assignOrderId(orderId)
        this.time = time
        this.threadInfo = threadInfo
    }

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            put("action", action)
            put("sender", sender)
            put("senderTitle", senderTitle)
            put("target", target)
        }
    }

    /**
     * Two events with identical content built separately differ here, because each draws its own
     * orderId and Date.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEvent) return false
        return action == other.action &&
            sender == other.sender &&
            senderTitle == other.senderTitle &&
            target == other.target &&
            orderId == other.orderId &&
            time == other.time &&
            threadInfo == other.threadInfo
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + senderTitle.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + orderId
        result = 31 * result + time.hashCode()
        result = 31 * result + threadInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionEvent(action=$action, sender=$sender, senderTitle=$senderTitle, target=$target, " +
            "orderId=$orderId, time=$time, threadInfo=$threadInfo)"
    }
}
