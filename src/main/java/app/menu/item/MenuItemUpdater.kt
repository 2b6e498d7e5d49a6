/*
 * Runnable that pushes one category's item list and position into the modifier groups, then
 * recalculates the price; skipped without a component adapter.
 */
package app.menu.item

import com.ixravel.menu.views.MenuItemFragment

class MenuItemUpdater(
    val fragment: MenuItemFragment,
    val categoryId: Int,
    val items: List<*>,
    val position: Int,
): Runnable {

    override fun run() {
        val adapter = fragment.componentAdapter
        if (adapter != null) {
            adapter.updateModifierGroups(categoryId, position, items)
            fragment.menuPresenter.calculatePrice(fragment.menuPresenter.selectedItem, -1)
        }
    }
}
