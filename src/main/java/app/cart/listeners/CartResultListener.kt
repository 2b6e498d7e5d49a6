/*
 * Receives a keyed Bundle result through the Function2 interface, imported under another name, and
 * applies it to the cart screen according to the action given at construction. Every action first
 * unregisters the fragment from AssetJsonLoader, so one registration gets one delivery. Action 0
 * and the fallback read a checkout flag; for a non-empty cached cart, they mark checkout as
 * pending and click the checkout button. Action 1 only reloads the cart.
 */
package app.cart.listeners

import android.os.Bundle
import app.cart.AppPrefs
import app.cart.UserSession
import app.databinding.CartLayoutBinding
import kotlin.Function2 as ComposableContent
import app.helpers.AssetJsonLoader
import com.ixravel.cart.views.CartFragment

class CartResultListener(private val fragment: CartFragment, private val action: Int) :
    ComposableContent<String, Bundle, Unit> {
    override fun invoke(key: String, bundle: Bundle) {
        var checkout = false

        when (action) {
            0 -> {
                AssetJsonLoader.unregister(fragment)
                // A missing checkout key leaves the flag false. A true checkoutRequested is what
                // lets CartFragmentClickListener action 2 skip its coupon step.
                if (bundle.containsKey("checkout")) {
                    checkout =
                        bundle.getBoolean("checkout", false)
                }
                fragment.checkoutRequested = checkout
                if (fragment.checkoutRequested) {
                    val items = AppPrefs.instance.cachedCartItems
                    if (items.isNotEmpty()) {
                        fragment.checkoutPending = true
                        (fragment.binding.layout as CartLayoutBinding).checkoutButton.performClick()
                    } else {
                        fragment.checkoutRequested = false
                    }
                } else {
                    fragment.checkoutRequested = false
                }
            }
            1 -> {
                AssetJsonLoader.unregister(fragment)
                fragment.reloadCart()
            }
            else -> {
                AssetJsonLoader.unregister(fragment)
                if (bundle.containsKey("checkout")) {
                    checkout =
                        bundle.getBoolean("checkout", false)
                }
                fragment.checkoutRequested = checkout
                if (fragment.checkoutRequested) {
                    val items = AppPrefs.instance.cachedCartItems
                    if (items.isNotEmpty()) {
                        fragment.checkoutPending = true
                        // Unlike action 0, the button is clicked only for a logged-in session, but
                        // checkoutPending stays set either way.
                        if (UserSession.getInstance().isLoggedIn()) (fragment.binding.layout as CartLayoutBinding).checkoutButton.performClick()
                    } else {
                        fragment.checkoutRequested = false
                    }
                } else {
                    fragment.checkoutRequested = false
                }
            }
        }
    }
}
