// Stand-ins for the Facebook SDK's in-app purchase auto-logging (not served here): reflective access to the billing library, which the app does not include.
package billing

import java.lang.reflect.Method

enum class ProductType(@JvmField val type: String) { INAPP("inapp"), SUBS("subs") }

/** A purchase to log once its subscription details are known. */
class PurchaseRequest(@JvmField val purchase: String, @JvmField val skuDetails: String?)

/** Called with the billing library's subscription details. */
class SubscriptionQueryListener(@JvmField val request: PurchaseRequest, @JvmField val context: android.content.Context, @JvmField val kind: Int)

/** The billing client, queried for products of a type. */
interface BillingClientWrapper {
    fun query(type: ProductType, listener: SubscriptionQueryListener)
}

object BillingManager

/** Reflective handles on the billing library's client and listener (billing library 2 to 4). */
open class BillingProxyA(
    @JvmField val clientClass: Class<*>,
    @JvmField val listenerClass: Class<*>,
    @JvmField val queryMethod: Method?,
    @JvmField val billingClient: Any?,
)

/** The same for billing library 5 and later, whose queries take built parameters. */
class BillingProxyB(
    clientClass: Class<*>,
    listenerClass: Class<*>,
    queryMethod: Method?,
    billingClient: Any?,
    @JvmField val paramsClass: Class<*>,
    @JvmField val paramsBuilderClass: Class<*>,
    @JvmField val newBuilderMethod: Method?,
    @JvmField val setProductTypeMethod: Method?,
    @JvmField val buildMethod: Method?,
) : BillingProxyA(clientClass, listenerClass, queryMethod, billingClient)

/** Receives the billing library's reply through a dynamic proxy and hands the products on. */
class ProxyCallback(@JvmField val proxy: BillingProxyA, @JvmField val args: Array<Any>, @JvmField val onDone: Runnable?) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        onDone?.run()
        return null
    }
}
