package app.reporting

import app.telemetry.OrderedEvent
import java.util.LinkedList

/**
 * The remote log's queue: events wait in pending (at most maxPending of them) until one at or below
 * the threshold comes, and then go to the sink in order.
 */
class EventQueue(val threshold: Enum<*>, val maxPending: Int, private val sink: (OrderedEvent) -> Unit) {
    val pending = LinkedList<OrderedEvent>()
    private val sent = ArrayList<OrderedEvent>()

    fun drainPending() {
        while (pending.isNotEmpty()) dispatch(pending.remove())
    }

    fun dispatch(event: OrderedEvent) {
        sent.add(event)
    }

    fun flush() {
        sent.forEach(sink)
        sent.clear()
    }
}
