package app.util

import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** The item's drink and fries choices, which are priced on top of its size. */
object ModifierUtils {
    @JvmStatic
    fun includedModifierIterator(item: MenuItem): Iterator<ModifierItem> = app.utils.ViewUtils.drinksModifierIterator(item)

    @JvmStatic
    fun extraModifierIterator(item: MenuItem): Iterator<ModifierItem> = app.utils.ViewUtils.friesModifierIterator(item)
}
