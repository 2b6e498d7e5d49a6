package cart

import app.cart.AppPrefs
import com.ixravel.cart.views.CartFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import java.util.Locale

/**
 * Sets the host's title for the cart screen: kind 3 on a MainActivity, kind 4 on a
 * NavigationActivity.
 */
class ActivityAction(private val fragment: CartFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(activity: Any) {
        val title = AppPrefs.getInstance().translateOrDefault("cart", "CART").uppercase(Locale.getDefault())
        when (kind) {
            3 -> (activity as MainActivity).setToolbarTitle(title)
            4 -> {
                val navigationActivity = activity as NavigationActivity
                navigationActivity.setTitleVisible(true)
                navigationActivity.setTitleText(title)
            }
        }
    }
}
