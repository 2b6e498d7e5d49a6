package app.cart.listeners

import android.os.Bundle

/** The menu item screen's arguments when the cart opens it: the item, its cart row (-1: none), promo and edit. */
class MenuItemNavArgs(val menuItemId: String, val cartPosition: Int, val isPromo: Boolean, val isEdit: Boolean) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("menu_category_id", "")
        putString("menu_item_id", menuItemId)
        putInt("cart_menu_item_position", cartPosition)
        putBoolean("is_promo", isPromo)
        putBoolean("is_edit", isEdit)
        putBoolean("from_upsell", false)
    }
}
