package app.orders

import android.database.DataSetObservable
import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.types.Message
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's realtime order updates. Screens observe an order by id and are handed each update
 * message published for it. No realtime connection is made here (no realtime key is configured),
 * so updates come only from publish; the screens load the order's state from the ordering API
 * themselves.
 */
class OrderRatingService private constructor() {
    /** The realtime channel of the driver assignment, when a realtime connection is open (none here). */
    @JvmField
    var channel: RealtimeChannel? = null

    /** The connection that the driver assignment's channel was opened on. */
    class RealtimeChannel(@JvmField val realtimeClient: AblyRealtime?)

    /** Told when an order's ratings may have changed (the orders list re-reads them). */
    private val orderEvents = DataSetObservable()

    fun getOrderEvents(): DataSetObservable = orderEvents

    /** The observers of the orders' updates. */
    class OrderClient {
        private val observers = CopyOnWriteArrayList<Pair<String, (Message) -> Any?>>()

        fun observe(orderId: String, listener: (Message) -> Any?) {
            observers.add(orderId to listener)
        }

        /** Hands an update of an order to its observers. */
        fun publish(orderId: String, message: Message) {
            for ((id, listener) in observers) {
                if (id == orderId) listener(message)
            }
        }

        /** Drops every observer. */
        fun release() {
            observers.clear()
        }
    }

    object AnalyticsManager {
        private val client = OrderClient()

        @JvmStatic
        fun getOrderClient(): OrderClient = client

        @JvmStatic
        fun getTracker(): OrderClient = client
    }

    object Factory {
        private val instance = OrderRatingService()

        @JvmStatic
        fun getInstance(): OrderRatingService = instance
    }

    companion object {
        @JvmField
        val factory = Factory

        @JvmStatic
        val instance: OrderRatingService
            get() = Factory.getInstance()
    }
}
