package helpers

import android.content.Context
import app.cart.CartStore
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/** Puts an item of the menu in the cart with the quantity chosen, and stores the cart. */
object CartHelper {
    @JvmStatic
    fun addToCart(context: Context?, item: MenuItem, category: MenuCategory?, quantity: Double, position: Int) {
        val items = CartStore.cartItems ?: ArrayList()
        item.attributes.quantity = quantity.toInt()
        if (position in items.indices) {
            items[position] = item
        } else {
            items.add(item)
        }
        CartStore.cartItems = items
        CartStore.saveItems(items)
        CartStore.saveQuantity(items)
    }
}
