package app.pdfviewer

import android.os.Bundle
import app.cart.AppPrefs
import app.constants.CardConstants
import menu.CartPresenter2

/**
 * Puts the selected item's add-to-cart event (its id, name, unit price, quantity and the concept's
 * currency) into CardConstants.extras, which the view logs on its next add.
 */
class CartRefreshTask(private val owner: CartPresenter2) : Runnable {
    override fun run() {
        val item = owner.selectedItem ?: return
        val quantity = item.attributes.quantity
        val price = item.getPrice(AppPrefs.getCouponCodeForStore())
        val itemBundle = Bundle()
        itemBundle.putString("item_id", item.id)
        itemBundle.putString("item_name", item.getName(app.util.AppSession.getInstance().getLanguage()))
        itemBundle.putDouble("price", price)
        itemBundle.putLong("quantity", quantity.toLong())
        val extras = Bundle()
        extras.putString("currency", AppPrefs.getInstance().concept?.currencyCode)
        extras.putDouble("value", price * quantity)
        extras.putParcelableArrayList("items", arrayListOf(itemBundle))
        CardConstants.extras = extras
    }
}
