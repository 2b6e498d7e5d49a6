/*
 * Adds one menu item to the shared cart under the cart lock, then calls onComplete on the main
 * thread and saves a copy of the new list under a separate pending lock. The in-memory list is
 * loaded lazily: when cartItems is null it is decoded from the stored CartMenuItems JSON, or
 * starts empty. mergeIntoList returns a flag and a list, and when the flag is false the item is
 * appended to that list.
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

import app.base.DateFormatter
import app.fenvafen.nav.FeatureFlags
import com.ixravel.solosdk.api.models.objects.MenuItem
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun addCartItem(menuItem: MenuItem, onComplete: () -> Unit) {
    val snapshot: ArrayList<MenuItem>?
    var completed = false
    try {
        cartFlow.withLock {
            val items = cartItems ?: run {
                val json = sharedPrefs.getString("CartMenuItems", null)
                if (json != null) decodeItems(json) else arrayListOf()
            }
            // The index passed here is -1, unlike updateCartItem, which passes the position of the
            // line being edited.
            val pair = mergeIntoList(items, -1, menuItem)
            val merged = pair.first
            val result = pair.second
            if (!merged) {
                if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.currentKey())) {
                    val tracker = DateFormatter.tracker
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.track(null, "add_to_cart")
                    }
                }
                result.add(menuItem)
            }
            // A single cart line takes over the notes of the added item.
            if (menuItem.attributes.notes.isNotEmpty() && result.size == 1) {
                result[0].attributes.notes = menuItem.attributes.notes
            }
            cartItems = result
            saveQuantity(result)
            // A copy is taken so that saveItems, which runs after the cart lock is released, works
            // on a list that later cart changes to result cannot alter.
            snapshot = ArrayList(result)
        }
        // This is set before onComplete so that a failure in onComplete or in saving does not make
        // the catch block call onComplete a second time.
        completed = true
        withContext(Dispatchers.Main) { onComplete() }
        val itemsToSave = snapshot ?: return
        pendingFlow.withLock { saveItems(itemsToSave) }
    } catch (e: Exception) {
        e.printStackTrace()
        // onComplete still runs on failure if it has not run yet, so the caller is not left waiting.
        if (!completed) withContext(Dispatchers.Main) { onComplete() }
    }
}
