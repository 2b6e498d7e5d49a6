package utils

import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** The sizes an item is sold in: how many, one by position, all in order. */
object MenuItemSizes {
    private fun sizes(item: MenuItem): List<ModifierItem> = item.sizes?.modifierItems ?: emptyList()

    @JvmStatic
    fun sizeCount(item: MenuItem): Int = sizes(item).size

    @JvmStatic
    fun sizeAt(item: MenuItem, index: Int): Any = sizes(item)[index]

    @JvmStatic
    fun sizeIterator(item: MenuItem): Iterator<Any> = sizes(item).iterator()
}
