package app.adapters2

import app.cart.AppPrefs
import com.ixravel.solosdk.api.models.objects.MenuItem
import io.reactivex.functions.Action

/** Keeps the cart's items with the prices of the last quote (kind 0); the quote's reply runs it off the main thread. */
class CartView(val items: ArrayList<MenuItem>, val kind: Int) : Action {
    override fun run() {
        AppPrefs.getInstance().setCartItems(items)
    }
}
