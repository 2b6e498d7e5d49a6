package tasks

import android.view.View
import app.cart.AppPrefs
import app.cart.CartAddTask
import com.ixravel.cart.views.CartFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * The cart screen's work on the main thread, told apart by mode: 28 shows the campaign (first:
 * the fragment, second: the campaign or null; the campaign list is loaded once), 29 adds a menu item to the cart (first: the item,
 * second: the fragment) and reloads it.
 */
class UiTask(private val mode: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (mode) {
            28 -> {
                val fragment = first as CartFragment
                val campaign = second as Campaign?
                // The campaigns the cart may take are loaded the first time through.
                if (!fragment.promosLoaded) fragment.loadPromos()
                fragment.binding.content.promosLayout.visibility = if (campaign != null) View.VISIBLE else View.GONE
            }
            29 -> {
                val fragment = second as CartFragment
                CartAddTask(AppPrefs.getInstance(), first as MenuItem, 0).run()
                fragment.reloadCart()
            }
        }
    }
}
