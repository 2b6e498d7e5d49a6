package menuitem

import android.view.View
import com.ixravel.menu.views.MenuItemFragment

/** The minus (kind 0) and plus (kind 1) buttons of the item screen: one less or one more of the item. */
class QuantityClickListener(val fragment: MenuItemFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = fragment.menuPresenter
        val item = presenter.menuItem ?: presenter.selectedItem ?: return
        val quantity = item.attributes.quantity
        presenter.changeItemQuantity(if (kind == 0) quantity - 1 else quantity + 1)
    }
}
