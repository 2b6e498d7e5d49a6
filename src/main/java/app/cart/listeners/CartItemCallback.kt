package app.cart.listeners

import android.view.View
import com.ixravel.cart.views.CartFragment

/** The toolbar's schedule button over the cart (0: main screen, 1: navigation screen): opens the schedule panel. */
class CartItemCallback(private val fragment: CartFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.expandPanel()
    }
}
