/*
 * Handles a click on one item of a combo component. It prices that item from the modifiers
 * selected in the sheet, makes it the component's only selected item, redraws the old and new
 * rows, and collapses the sheet once the controller accepts the component. Nothing happens without
 * a controller, and each step is skipped when its adapter or component is missing.
 */
package app.menu.item2

import android.view.View
import app.util.ViewUtils
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup

class ComponentClickListener(
    private val sheet: ComboSheetFragment,
    private val componentIndex: Int,
    private val itemIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val vm = sheet.viewModel ?: return
        val map = vm.componentsByIndex

        sheet.optionsAdapter?.let { options ->
            @Suppress("UNCHECKED_CAST")
            val modifierGroups = options.dataSource as List<ModifierGroup>
            map[componentIndex]?.let { comp ->
                val currentGroups = ArrayList<ModifierGroup>().apply { clear(); addAll(modifierGroups) }
                comp.items.forEach { it.selected = false }
                val entry = comp.items[itemIndex]
                val mCount = currentGroups.sumOf {
                    it.modifierItems.count { m -> m.attributes.isSelected }
                }
                // At this point the entry counts as selected only when at least one modifier in
                // any group is selected.
                entry.selected = mCount > 0
                val attributes = entry.attributes
                val basePrice = entry.price
                var extra = 0.0
                for (group in currentGroups) {
                    val selected = group.modifierItems.filter { it.attributes.isSelected }
                    var idx = 0
                    for (m in selected) {
                        val price: Double
                        val count: Double
                        // Selected modifiers stay free until the group's free count is used up.
                        if (group.attributes.freeModifiersCount > 0 && idx < group.attributes.freeModifiersCount) {
                            // idx counts free units used, as countWithQuantity returns them; once
                            // the next count reaches the free count, idx is capped there and only
                            // the units past it are charged, and later modifiers in the group pay
                            // price times quantity. With a free count of 2, a next count of 3
                            // charges one unit, and a next count of exactly 2 charges nothing.
                            val next = ViewUtils.countWithQuantity(m, idx)
                            if (next < group.attributes.freeModifiersCount) {
                                idx = ViewUtils.countWithQuantity(m, idx)
                                continue
                            }
                            idx = group.attributes.freeModifiersCount
                            price = m.attributes.price
                            count = (next - group.attributes.freeModifiersCount).toDouble()
                        } else {
                            price = m.attributes.price
                            count = m.attributes.quantity.toDouble()
                        }
                        extra = price * count + extra
                    }
                }
                // entry.price stays the base price; only attributes.price gets the base plus the
                // summed modifier charges.
                attributes.price = basePrice + extra
                entry.modifierGroups.clear()
                entry.modifierGroups.addAll(currentGroups)
            }
        }

        sheet.adapter?.let { adapter ->
            val prev = adapter.lastPosition
            if (itemIndex != prev) {
                // The previously selected row is reset through the controller before the new one
                // is marked.
                vm.resetComponentItem(componentIndex, prev)
            }
            map[componentIndex]?.let { com ->
                com.items[itemIndex].let { m ->
                    m.selected = true
                    com.items[itemIndex] = m
                }
            }
            val current = adapter.lastPosition
            // lastPosition is read again after the reset; if it still differs from the clicked
            // row, that row is unselected and its price zeroed, and a null at that position makes
            // the cast throw.
            if (current != itemIndex) {
                (adapter.componentModifierItems[current] as ComponentModifierItem).let { m ->
                    m.selected = false
                    m.attributes.price = 0.0
                }
            }
            adapter.notifyItemChanged(current)
            adapter.notifyItemChanged(itemIndex)
            // Stored so the next click knows which row to reset.
            adapter.lastPosition = itemIndex
        }

        // When validation fails, the sheet stays open and the next button is left as it was.
        if (vm.validateComponent(componentIndex)) {
            sheet.viewModel?.let { it.activity.enableNextButton() }
            sheet.hideDetailsAndCollapse()
        }
    }
}
