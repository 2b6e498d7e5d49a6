/*
 * Navigation arguments for the menu item screen, parsed from a Bundle. fromBundle requires both
 * string ids and throws IllegalArgumentException when either key is missing or maps to null. The
 * cart position and the three flags are optional and fall back to defaults when their keys are
 * absent.
 */
package app.menu.item

import android.os.Bundle
import androidx.navigation.NavArgs

data class MenuItemFragmentArgs(
    val menuCategoryId: String,
    val menuItemId: String,
    val cartMenuItemPosition: Int,
    val isPromo: Boolean,
    val isEdit: Boolean,
    val fromUpsell: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuItemFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // classes from this app's loader.
            bundle.classLoader = MenuItemFragmentArgs::class.java.classLoader
            val menuCategoryId2: String
            // Checking containsKey first tells an absent key apart from one stored with a null
            // value, so each case gets its own error message.
            if (bundle.containsKey("menu_category_id")) {
                menuCategoryId2 = bundle.getString("menu_category_id")
                    ?: throw IllegalArgumentException("Argument \"menu_category_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"menu_category_id\" is missing and does not have an android:defaultValue")
            }
            val menuItemId2: String
            if (bundle.containsKey("menu_item_id")) {
                menuItemId2 = bundle.getString("menu_item_id")
                    ?: throw IllegalArgumentException("Argument \"menu_item_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"menu_item_id\" is missing and does not have an android:defaultValue")
            }
            return MenuItemFragmentArgs(
                menuCategoryId = menuCategoryId2,
                menuItemId = menuItemId2,
                cartMenuItemPosition = if (bundle.containsKey("cart_menu_item_position")) {
                    bundle.getInt("cart_menu_item_position")
                } else {
                    -1
                },
                isPromo = if (bundle.containsKey("is_promo")) {
                    bundle.getBoolean("is_promo")
                } else {
                    false
                },
                isEdit = if (bundle.containsKey("is_edit")) {
                    bundle.getBoolean("is_edit")
                } else {
                    false
                },
                fromUpsell = if (bundle.containsKey("from_upsell")) {
                    bundle.getBoolean("from_upsell")
                } else {
                    false
                },
            )
        }
    }
}
