package managers

import app.cart.AppPrefs
import app.cart.CartStore
import com.ixravel.solosdk.api.models.objects.MenuItem

/** The items in the customer's cart, as the cart store holds them. */
object CartManager {
    @JvmStatic
    fun getItems(): ArrayList<MenuItem> = CartStore.cartItems ?: ArrayList()

    @JvmStatic
    fun getCartCount(): Int = CartStore.getCartQuantity()

    /** The cart's items when they are in memory already, else null. */
    @JvmStatic
    val cachedItems: ArrayList<MenuItem>?
        get() = CartStore.cartItems

    /** Reads the cart's items from the device and hands them to the callback. */
    @JvmStatic
    fun loadItems(callback: (List<MenuItem>) -> Unit) {
        callback(AppPrefs.getInstance().cachedCartItems)
    }
}
