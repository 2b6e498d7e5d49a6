package app.util

import android.os.Handler
import android.os.Looper
import app.menu.MenuView
import menu.CartPresenter2

/**
 * Told when the selected item is in the cart (kind 1). Only the add started at [version] of the
 * presenter's cache answers: the view flies the item's image to the cart when the item was opened
 * from a row with its image, and otherwise says that the item was added.
 */
class CallbackTask(private val owner: CartPresenter2, private val version: Int, private val kind: Int) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            if (owner.cacheVersion != version) {
                return@post
            }
            val view = owner.view as MenuView
            val imageView = owner.itemImageView
            if (kind == 1 && imageView != null) {
                view.loadItemImage(owner.selectedItem, imageView)
                owner.itemImageView = null
            } else {
                view.showItemUnavailable(owner.selectedItem)
            }
        }
    }
}
