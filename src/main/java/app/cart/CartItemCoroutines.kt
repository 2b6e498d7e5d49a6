package app.cart

import com.ixravel.solosdk.api.models.objects.MenuItem

/** Runs a cart step's completion, whichever form it comes in. */
@Suppress("UNCHECKED_CAST")
private fun complete(callback: Any?) {
    when (callback) {
        is Function0<*> -> callback.invoke()
        is Runnable -> callback.run()
        is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(null)
    }
}

/** Adds [menuItem] to the bag, then tells [callback]. */
class AddCartItemCoroutine(private val menuItem: MenuItem, private val callback: Any?, private val completion: Any? = null) {
    suspend operator fun invoke() = addCartItem(menuItem) { complete(callback) }
}

/** Puts [menuItem] into the bag at [itemIndex] in place of the line there, then tells [callback]. */
class UpdateCartItemCoroutine(private val itemIndex: Int, private val menuItem: MenuItem, private val callback: Any?, private val completion: Any? = null) {
    suspend operator fun invoke() = updateCartItem(itemIndex, menuItem) { complete(callback) }
}
