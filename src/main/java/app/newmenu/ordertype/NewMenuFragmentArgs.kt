/*
 * Navigation arguments for the menu fragment, holding a category id read from a bundle; a missing
 * key yields an empty id, while a present key with a null value throws IllegalArgumentException.
 */
package app.newmenu.ordertype

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewMenuFragmentArgs(
    val menuCategoryId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewMenuFragmentArgs {
            bundle.classLoader = NewMenuFragmentArgs::class.java.classLoader
            val menuCategoryId = if (bundle.containsKey("menu_category_id")) {
                bundle.getString("menu_category_id") ?: throw IllegalArgumentException("Argument \"menu_category_id\" is marked as non-null but was passed a null value.")
            } else ""
            return NewMenuFragmentArgs(menuCategoryId)
        }
    }
}
