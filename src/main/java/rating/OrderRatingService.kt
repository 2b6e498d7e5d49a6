package rating

import io.ably.lib.types.Message

/** The order history's hold on each listed order's realtime updates, kept by the app's updates hub (app.orders). */
class OrderRatingService private constructor() {
    /** Hands each later update of the order to the listener. */
    fun load(orderId: String, listener: (Message) -> Any?) {
        app.orders.OrderRatingService.AnalyticsManager.getOrderClient().observe(orderId, listener)
    }

    companion object {
        private val instance = OrderRatingService()

        @JvmStatic
        fun getInstance(): OrderRatingService = instance
    }
}
