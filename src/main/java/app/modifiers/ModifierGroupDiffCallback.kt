package app.modifiers

import androidx.recyclerview.widget.DiffUtil
import com.ixravel.solosdk.api.models.objects.ModifierGroup

/**
 * DiffUtil callback for modifier group lists.
 */
class ModifierGroupDiffCallback(
    @JvmField val oldItems: MutableList<ModifierGroup>,
    @JvmField val newItems: MutableList<ModifierGroup>
) : DiffUtil.Callback() {

    // size of the old list
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    // size of the new list
    override fun getNewListSize(): Int {
        return newItems.size
    }

    // entries are equal
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses ModifierGroup's equals, which is reference identity unless that class overrides it.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    // entries have the same attribute ID
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Groups with the same attribute ID count as the same entry even when their other contents
        // differ.
        return oldItems[oldItemPosition].getAttributes().getId() ==
            newItems[newItemPosition].getAttributes().getId()
    }
}
