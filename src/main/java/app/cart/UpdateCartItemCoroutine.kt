/*
 * Replaces the cart line at itemIndex with an edited menu item under the cart lock, then calls
 * onComplete on the main thread and saves a copy of the list under the pending lock. When
 * cartItems is null, the list is first loaded from the stored CartMenuItems JSON.
 */
package app.cart

import app.cart.CartStore.cartFlow
import app.cart.CartStore.cartItems
import app.cart.CartStore.decodeItems
import app.cart.CartStore.mergeIntoList
import app.cart.CartStore.pendingFlow
import app.cart.CartStore.saveItems
import app.cart.CartStore.saveQuantity
import app.cart.CartStore.sharedPrefs

import com.ixravel.solosdk.api.models.objects.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun updateCartItem(
    itemIndex: Int,
    menuItem: MenuItem,
    onComplete: () -> Unit
) {
    val snapshot: ArrayList<MenuItem>?
    try {
        cartFlow.withLock {
            AppPrefs.getInstance().clearMukafaaTransaction()
            val items = cartItems ?: run {
                val json = sharedPrefs.getString("CartMenuItems", null)
                if (json != null) decodeItems(json) else arrayListOf()
            }
            val pair = mergeIntoList(items, itemIndex, menuItem)
            val merged = pair.first
            val result = pair.second
            if (itemIndex >= 0 && itemIndex < result.size) {
                result.removeAt(itemIndex)
            }
            if (!merged) result.add(itemIndex, menuItem)
            cartItems = result
            saveQuantity(result)
            snapshot = ArrayList(result)
        }
        withContext(Dispatchers.Main) { onComplete() }
        val itemsToSave = snapshot ?: return
        // Save errors are caught here so they never reach the outer catch, which would run
        // onComplete a second time.
        try {
            pendingFlow.withLock { saveItems(itemsToSave) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { onComplete() }
    }
}
