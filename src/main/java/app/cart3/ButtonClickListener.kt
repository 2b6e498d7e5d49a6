package app.cart3

import android.util.Pair
import app.adapters2.CartPresenter
import app.cart.AppPrefs
import com.google.gson.JsonObject
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import dates.DateFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The checkout's order, run on the cart store's scope (CartStore.launchAsync): the given body, or
 * one built from the cart (type, store, address, items, payment method, coupon, loyalty points, notes), goes on to
 * callback as a Pair with the purchase's analytics properties.
 */
class ButtonClickListener(
    private val presenter: CheckoutPresenter,
    private val recalculate: Boolean,
    private val concept: Concept?,
    private val customer: Customer?,
    private val reference: String?,
    private val points: Int,
    private val body: JsonObject?,
    private val store: Store?,
    private val useLoyalty: Boolean,
    private val callback: Function1<Any?, Any?>,
) : (Any?) -> Any? {
    override fun invoke(continuation: Any?): Any? {
        val prefs = AppPrefs.getInstance()
        val items = if (presenter.cartItems.isEmpty()) prefs.cachedCartItems else presenter.cartItems
        val order = body ?: JsonObject().apply {
            addProperty("type", CartPresenter.apiOrderType(prefs.orderType))
            (store ?: prefs.store)?.let { addProperty("location", it.id) }
            if (prefs.orderType == OrderType.DELIVERY) prefs.address?.let { addProperty("address", it.id) }
            if (prefs.orderType == OrderType.ELVETRO) prefs.car?.let { addProperty("car-id", it.id) }
            add("items", CartPresenter.itemLines(items))
            addProperty("payment-method", prefs.orderPayment.value)
            // Without a reference the coupon is the presenter's (a Mukafa'a transaction id, set on its redemption).
            val coupon = if (reference.isNullOrEmpty()) presenter.couponCode else reference
            if (!coupon.isNullOrEmpty()) addProperty("coupon-code", coupon)
            if (useLoyalty && points > 0) addProperty("loyalty-points", points)
            addProperty("notes", prefs.cartNotes)
            prefs.orderSource?.let { addProperty("source", it) }
            // A scheduled order is promised for the time chosen on the payment screen (in UTC, as the API takes times).
            presenter.scheduledTime?.let { addProperty("promised-time", DateFormatter.normalize(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(it))) }
        }
        val total = if (recalculate) presenter.calculateSubtotal() else presenter.totalPrice
        // The purchase event's attributes are text (the view logs them as strings).
        val properties = HashMap<String, Any?>()
        properties["ItemCount"] = items.sumOf { it.attributes.quantity }.toString()
        properties["Price"] = total.toString()
        properties["Currency"] = concept?.currencyCode
        properties["CustomerId"] = customer?.id
        callback.invoke(Pair(order, properties))
        return Unit
    }
}
