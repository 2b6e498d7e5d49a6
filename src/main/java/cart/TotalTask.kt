package cart

import android.os.Handler
import android.os.Looper
import app.cart.CartStore
import app.menu.MenuPresenter
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Works out the cart's total off the main thread: each item's price with its modifiers times its
 * quantity; the total goes to the callback on the main thread.
 */
class TotalTask(val kind: Int, val presenter: MenuPresenter, val callback: (Any?) -> Unit) : Runnable, (Any?) -> Any? {
    /** CartStore.execute runs it as a job. */
    override fun invoke(p1: Any?): Any? {
        run()
        return Unit
    }

    override fun run() {
        val items = CartStore.cartItems ?: ArrayList<MenuItem>()
        var total = 0.0
        for (item in items) {
            total += presenter.calculatePrice(item, -1) * item.attributes.quantity
        }
        Handler(Looper.getMainLooper()).post { callback(total) }
    }
}
