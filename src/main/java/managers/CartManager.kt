package managers

import app.cart.CartStore
import com.ixravel.solosdk.api.models.objects.MenuItem

/** The items in the customer's cart, as the cart store holds them. */
object CartManager {
    @JvmStatic
    fun getItems(): ArrayList<MenuItem> = CartStore.cartItems ?: ArrayList()
}
