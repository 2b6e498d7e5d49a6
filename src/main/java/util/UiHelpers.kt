package util

import android.os.Bundle
import android.widget.TextView
import app.cart.AppPrefs
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** Small helpers of the cart and menu screens. */
object UiHelpers {
    /** The translation of key (or the default text) on the view. */
    @JvmStatic
    fun setTranslatedText(key: String, defaultText: String, view: TextView) {
        view.text = AppPrefs.getInstance().translateOrDefault(key, defaultText)
    }

    /** Two flags under their keys. */
    @JvmStatic
    fun booleanBundle(firstKey: String, secondKey: String, first: Boolean, second: Boolean): Bundle =
        Bundle().apply {
            putBoolean(firstKey, first)
            putBoolean(secondKey, second)
        }

    /** The items of the meal's drinks group. */
    @JvmStatic
    fun secondaryModifiers(menuItem: MenuItem): List<ModifierItem> = menuItem.drinks?.modifierItems ?: emptyList()

    /** The items of the meal's fries group. */
    @JvmStatic
    fun extraModifiers(menuItem: MenuItem): List<ModifierItem> = menuItem.fries?.modifierItems ?: emptyList()
}
