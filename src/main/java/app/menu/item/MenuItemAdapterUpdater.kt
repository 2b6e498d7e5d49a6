/*
 * Runnable that moves the fragment's selection in one category from oldPosition to newPosition,
 * then refreshes the modifier groups and recalculates the selected item's price.
 */
package app.menu.item

import com.ixravel.menu.adapters.ComboItemListAdapter
import com.ixravel.menu.views.MenuItemFragment

class MenuItemAdapterUpdater(
    val fragment: MenuItemFragment,
    val categoryId: Int,
    val items: List<*>,
    val oldPosition: Int,
    val newPosition: Int,
): Runnable {

    override fun run() {
        // With no component adapter, nothing changes and the price is not recalculated.
        val adapter = fragment.componentAdapter
        if (adapter != null) {
            adapter.selectedIndex = newPosition
            // Only a category that has its own item adapter gets the new list and change
            // notifications for both rows, so the old and new selections redraw.
            if (adapter.itemAdapters.containsKey(categoryId)) {
                val adapter2: ComboItemListAdapter? = adapter.itemAdapters.get(categoryId) as ComboItemListAdapter?
                adapter2!!.items = this.items
                adapter2.notifyItemChanged(this.oldPosition)
                adapter2.notifyItemChanged(this.newPosition)
            }
            adapter.updateModifierGroups(categoryId, newPosition, this.items)
            fragment.menuPresenter.calculatePrice(fragment.menuPresenter.selectedItem, -1)
        }
    }
}
