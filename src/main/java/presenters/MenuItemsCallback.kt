package presenters

import app.adapters2.CartPresenter
import com.ixravel.solosdk.api.models.objects.MenuItem

/** The cart's items as loaded from the device's cart (mode 0), handed to the cart's presenter. */
class MenuItemsCallback(private val presenter: CartPresenter, private val mode: Int) : (List<MenuItem>) -> Unit {
    override fun invoke(items: List<MenuItem>) {
        if (mode == 0) presenter.setMenuItems(ArrayList(items))
    }
}
