package app.menu.item

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.cart.AppPrefs
import app.menu.actions.MenuActionTask
import com.ixravel.base.BaseActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Work of the item screen on the main thread: shows an item once it is loaded, or, built with the
 * activity first, tells that the item went into the cart and closes the screen.
 */
class MenuItemUpdateTask private constructor(
    val fragment: MenuItemFragment,
    val item: MenuItem,
    val activity: FragmentActivity,
    val added: Boolean
) : Runnable {
    constructor(fragment: MenuItemFragment, item: MenuItem, activity: FragmentActivity) : this(fragment, item, activity, false)

    constructor(activity: FragmentActivity, fragment: MenuItemFragment, item: MenuItem) : this(fragment, item, activity, true)

    override fun run() {
        if (added) {
            (activity as? BaseActivity)?.dismissDialogs()
            Toast.makeText(activity, AppPrefs.getInstance().translateOrDefault("item_added_to_cart", "Added to the bag"), Toast.LENGTH_SHORT).show()
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            fragment.menuPresenter.menuItem = item
            MenuActionTask(item, fragment, activity, fragment.category ?: fragment.menuPresenter.selectedCategory, 1).run()
        }
    }
}
