package routing

import analytics.AnalyticsTracker
import android.os.Bundle

/** The menu item screen's arguments (category, item, and a new item rather than a cart row), and the analytics tracker of the menus. */
object MenuRouting {
    @JvmField
    val tracker: AnalyticsTracker? = AnalyticsTracker.getInstance()

    class ItemDetailArgs(val menuCategoryId: String, val menuItemId: String) {
        fun toBundle(): Bundle = Bundle().apply {
            putString("menu_category_id", menuCategoryId)
            putString("menu_item_id", menuItemId)
            putInt("cart_menu_item_position", -1)
            putBoolean("is_promo", false)
            putBoolean("is_edit", false)
            putBoolean("from_upsell", false)
        }
    }

    @JvmStatic
    fun itemDetailArgs(menuCategoryId: String, menuItemId: String): ItemDetailArgs = ItemDetailArgs(menuCategoryId, menuItemId)
}
