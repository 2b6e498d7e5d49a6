package cart

import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** The modifier items of a meal's groups, for the cart's summary of an item. */
object CartModifiers {
    /** The items of the meal's size group (none when it has no such group). */
    @JvmStatic
    fun primaryModifiers(menuItem: MenuItem): List<ModifierItem> = menuItem.sizes?.modifierItems ?: emptyList()
}
