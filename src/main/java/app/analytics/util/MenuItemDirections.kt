package app.analytics.util

import app.cart.listeners.MenuItemNavArgs

/** The cart's way to the menu item screen (R.id.menu_item_action), for a coupon's or campaign's item. */
object MenuItemDirections {
    @JvmStatic
    fun actionToMenuItem(menuItemId: String, cartPosition: Int, isPromo: Boolean, isEdit: Boolean): MenuItemNavArgs =
        MenuItemNavArgs(menuItemId, cartPosition, isPromo, isEdit)
}
