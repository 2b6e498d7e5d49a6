package app.menu.item2

import app.cart.CartStore
import kotlinx.coroutines.sync.withLock

/** Work done beside a combo meal's add: [kind] 0 reads the stored bag into memory when it is not yet there (under the bag's lock), so the add merges into it. */
class ComboMealTask(private val kind: Int) {
    suspend operator fun invoke() {
        if (kind != 0) return
        CartStore.cartFlow.withLock {
            if (CartStore.getCart() == null) {
                CartStore.sharedPrefs.getString("CartMenuItems", null)?.let { CartStore.setItems(CartStore.decodeItems(it)) }
            }
        }
    }
}
