/*
 * Reads the required "order_id" string from a navigation argument bundle into a typed args object.
 * It throws IllegalArgumentException when the key is absent or when its value is null.
 */
package app.menu.actions

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val orderId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(OrderFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("order_id")) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("order_id")
            if (string != null) {
                return OrderFragmentArgs(string)
            }
            throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
        }
    }
}
