package functions

import com.ixravel.solosdk.api.models.objects.ModifierItem

/**
 * Small steps of the menu item's rebuild, by kind: 11 tells whether a size is selected, 12 turns a
 * list into a stream of its entries.
 */
open class Invokable2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> (value as ModifierItem).attributes.isSelected
        else -> (value as List<*>).stream()
    }
}
