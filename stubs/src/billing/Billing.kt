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
) {
    val client: Any? get() = billingClient

    /** Builds a product query's parameters (billing library 2 to 4). */
    @JvmField val paramsBuilder = QueryParamsBuilder()
}

/** A product query's parameters: the product type and the product ids. */
class QueryParams(@JvmField val type: String, @JvmField val skus: List<*>)

class QueryParamsBuilder {
    fun build(type: ProductType, skus: List<*>): QueryParams = QueryParams(type.type, skus)
}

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
) : BillingProxyA(clientClass, listenerClass, queryMethod, billingClient) {
    /** The query's parameters (billing library 5 and later); none without products to ask for. */
    fun buildParams(type: ProductType, skus: List<*>): QueryParams? = if (skus.isEmpty()) null else QueryParams(type.type, skus)
}

/**
 * Receives the billing library's reply through a dynamic proxy (kind 0: products of billing library 2 to 4; kind 1:
 * of library 5 and later, with the query's product type) and runs the caller's follow-up: the Runnable given alone
 * or among the arguments.
 */
class ProxyCallback(@JvmField val proxy: BillingProxyA, @JvmField val args: Any?, @JvmField val kind: Int) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        val given = this.args
        val onDone = given as? Runnable ?: (given as? Array<*>)?.filterIsInstance<Runnable>()?.lastOrNull()
        onDone?.run()
        return null
    }
}
