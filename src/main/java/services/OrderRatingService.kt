package services

/** The order history's hold on the realtime order updates (see app.orders.OrderRatingService). */
object OrderRatingService {
    @JvmField
    val analyticsManager = app.orders.OrderRatingService.AnalyticsManager
}
