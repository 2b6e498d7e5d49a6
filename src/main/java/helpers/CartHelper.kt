package helpers

import android.content.Context
import app.cart.CartStore
import app.json.GsonProvider
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/** Puts an item of the menu in the cart with the quantity chosen, and stores the cart. */
object CartHelper {
    @JvmStatic
    fun addToCart(context: Context?, item: MenuItem, category: MenuCategory?, quantity: Double, position: Int) {
        val items = CartStore.cartItems ?: ArrayList()
        item.attributes.quantity = quantity.toInt()
        // A copy goes into the cart, so that later choices on the item's screen leave this entry as it is.
        val entry = GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(item), MenuItem::class.java)
        if (position in items.indices) {
            items[position] = entry
        } else {
            items.add(entry)
        }
        CartStore.cartItems = items
        CartStore.saveItems(items)
        CartStore.saveQuantity(items)
    }
}
