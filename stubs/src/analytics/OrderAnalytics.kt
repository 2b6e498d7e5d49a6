// Stand-in for the analytics SDKs' purchase event (they are not served): the placed order is logged to the Android log only.
package analytics

import android.util.Log
import com.ixravel.solosdk.api.models.objects.Store

object OrderAnalytics {
    @JvmStatic
    fun logOrder(orderId: String?, store: Store, orderType: String?, paymentType: String?) {
        Log.i("OrderAnalytics", "order $orderId at ${store.id} ($orderType, $paymentType)")
    }
}
