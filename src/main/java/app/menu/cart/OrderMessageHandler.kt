/*
 * Reacts to realtime order messages on behalf of an OrdersPresenter, with kind choosing the
 * reaction. Kind 0 unsubscribes from this order's driver-assignment channel and reports the
 * assignment. Kind 1 requests the order statuses and reloads the order. Kind 2 shows the driver's
 * position, and the remaining kinds reload an order named in the message. Kinds 0 to 2 work on the
 * presenter's current order, while the last kind works on whatever order id the payload carries.
 */
package app.menu.cart

import app.analytics2.ApiClient
import app.api.OrderApi
import app.cart.AppPrefs
import app.orders.OrderRatingService
import io.ably.lib.realtime.Channel as Closeable
import app.session.SessionStore
import com.google.android.gms.maps.model.LatLng
import com.ixravel.solosdk.api.models.objects.DriverData
import com.ixravel.solosdk.api.models.objects.OrderData
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import io.ably.lib.types.AblyException
import io.ably.lib.types.Message
import org.json.JSONException
import org.json.JSONObject

class OrderMessageHandler(@JvmField val owner: OrdersPresenter, @JvmField val kind: Int) : Function1<Message, Unit> {

    override fun invoke(message: Message) {
        when (kind) {
            0 -> {
                val service = OrderRatingService.factory.getInstance()
                val presenter = owner
                val orderId = presenter.order.id
                // The name embeds the merchant id and the order id, so it addresses only this
                // order's driver-assignment channel.
                val channelName = String.format(
                    "solo:merchant-%s:order-%s:driver:assign",
                    AppPrefs.getInstance().getMerchant().id,
                    orderId
                )
                val channel = service.channel
                if (channel != null) {
                    val client = channel.realtimeClient
                    if (client != null) {
                        var subscription: Closeable? = null
                        try {
                            // An AblyException leaves subscription null, which skips the
                            // unsubscribe. onDriverAssigned still runs in that case, and also when
                            // the channel or the client is missing.
                            subscription = client.channels.get(channelName)
                        } catch (e: AblyException) {
                        }
                        if (subscription != null) {
                            subscription.unsubscribe(null)
                        }
                    }
                }
                presenter.onDriverAssigned(presenter.order.id)
            }
            1 -> {
                val api = ApiClient.getInstance()
                val presenter = owner
                val orderId = presenter.order.id
                val callback = OrderDetailsCallback(presenter, 4)
                // The status result goes to an OrderDetailsCallback built with kind 4, and the
                // reload on the next line passes position -1.
                api.enqueue((api.service as OrderApi).getOrderStatuses(SessionStore.instance.getToken(), orderId, "1"), callback)
                presenter.loadOrder(presenter.order.id, -1, true, false)
            }
            2 -> {
                val presenter = owner
                val orderStatus = presenter.order.orderStatus
                // Driver positions are only shown while the order is on its way.
                if (presenter.driverTracking != null && orderStatus != null
                    && orderStatus.sequence >= OrderStatusType.DELIVERY_IN_PROGRESS.value
                    && orderStatus.sequence <= OrderStatusType.ARRIVED_AT_CUSTOMER.value) {
                    try {
                        // A payload that is not valid JSON is logged and otherwise ignored.
                        val data = DriverData.parse(JSONObject(message.data.toString()))
                        // The driver id is compared as text with case ignored. A latitude or
                        // longitude of exactly 0.0 is treated as no fix, so that update is
                        // skipped.
                        if (data.id.toString().equals(presenter.order.driverId, ignoreCase = true)
                            && data.latitude != 0.0 && data.longitude != 0.0) {
                            (presenter.view as CartView).showLocation(LatLng(data.latitude, data.longitude), data.mobile)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                val presenter = owner
                val positions = presenter.orderPositions
                try {
                    // The id comes from the order object inside the payload. A missing order key
                    // throws JSONException, which is logged below.
                    val id = OrderData.parse(JSONObject(message.data.toString()).getJSONObject("order")).id
                    // Only orders already in orderPositions with a non-null position are reloaded,
                    // at that stored position. For example, an id mapped to 3 reloads at position
                    // 3, and an id not in the map is ignored.
                    if (positions.containsKey(id) && positions.get(id) != null) {
                        presenter.loadOrder(id, positions.get(id) as Int, true, false)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
