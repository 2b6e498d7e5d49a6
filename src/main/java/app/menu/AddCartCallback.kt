package app.menu

import android.os.Handler
import android.os.Looper
import menu.CartPresenter2

/**
 * Told when a cart step of the item screen is done; kind 10: the edited cart line was replaced, so
 * the view shows that the item was updated.
 */
class AddCartCallback(private val presenter: CartPresenter2, private val kind: Int) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            when (kind) {
                10 -> (presenter.view as MenuItemView).showEmptyState()
                else -> (presenter.view as MenuItemView).showEmpty()
            }
        }
    }
}
