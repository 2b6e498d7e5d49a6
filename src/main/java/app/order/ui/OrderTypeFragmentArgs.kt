/*
 * Reads the order-type screen's navigation arguments from a Bundle. A missing fromCart or checkout
 * defaults to false, and a missing storeId defaults to null.
 */
package app.order.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderTypeFragmentArgs(
    val fromCart: Boolean,
    val checkout: Boolean,
    val storeId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderTypeFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = OrderTypeFragmentArgs::class.java.classLoader
            val fromCart = if (bundle.containsKey("fromCart")) bundle.getBoolean("fromCart") else false
            val checkout = if (bundle.containsKey("checkout")) bundle.getBoolean("checkout") else false
            val storeId = if (bundle.containsKey("storeId")) bundle.getString("storeId") else null
            return OrderTypeFragmentArgs(fromCart, checkout, storeId)
        }
    }
}
