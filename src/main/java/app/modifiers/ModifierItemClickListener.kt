package app.modifiers

import android.view.View
import android.widget.Toast
import app.cart.AppPrefs
import app.menu.item2.ComboMealController
import com.ixravel.solosdk.api.models.objects.ModifierItem
import helpers.ViewUtils

/**
 * ModifierItemClickListener handles individual modifier item clicks/taps.
 * 
 * Two modes based on viewMode:
 * MODE 0 — single-select or multi-select toggle (checkbox style)
 * Any other value — quantity increment (stepper style)
 * 
 * For MODE 0:
 * - If the group has maximum=1, it's single-select: clicking one deselects all others
 * - If maximum >1, it's multi-select: check and uncheck items freely up to the maximum
 * - Maximum validation shows a toast if the limit is hit
 * 
 */
class ModifierItemClickListener(
    @JvmField val modifierItem: ModifierItem,
    @JvmField val adapter: ModifierGroupAdapter,
    @JvmField val holder: ButtonClickListener,
    @JvmField val viewMode: Int
) : View.OnClickListener {

    /**
     * Both modes refresh the adapter, recompute free modifier state and invoke the listener, but
     * only when the click changed something.
     */
    override fun onClick(v: View) {
        when (viewMode) {
            MODE_SELECTOR -> {
                // Single/multi-select toggle mode
                val clickedItem = modifierItem
                val wasSelected = clickedItem.attributes.isSelected
                // Toggle: if it was selected, deselect (unless group minimum=1 which forces selection)
                var newSelectedState = !wasSelected
                val group = adapter.group
                val maximum = group.attributes.maximum
                val minimum = group.attributes.minimum

                // With maximum 1, only the clicked item can stay selected, at quantity 1, and all
                // others drop to quantity 0. When minimum is also 1, clicking the selected item
                // keeps it selected.
                if (maximum == 1) {
                    // Single-select group — only one item can be selected at a time
                    // If group requires minimum selections, can't fully deselect
                    if (minimum == 1) {
                        newSelectedState = true
                    }
                    // Deselect all others, select only this one
                    for (item in group.modifierItems) {
                        if (item.id == clickedItem.id) {
                            item.attributes.isSelected = newSelectedState
                            item.attributes.quantity = 1
                        } else {
                            item.attributes.isSelected = false
                            item.attributes.quantity = 0
                        }
                    }
                } else {
                    // Multi-select group — count currently selected items
                    var selectedCount = 0
                    for (item in group.modifierItems) {
                        if (item.attributes.isSelected) {
                            // Only selected items add to the count, through ViewUtils.addQuantity.
                            selectedCount = ViewUtils.addQuantity(item, selectedCount)
                        }
                    }
                    // If trying to select a NEW item (not already selected), check the maximum
                    if (!wasSelected && selectedCount >= maximum) {
                        val message = group.attributes.name + " " + AppPrefs.getInstance()
                            .translateOrDefault("modifier_limit_reached", "Options limit reached")
                        Toast.makeText(holder.itemView.context, message, Toast.LENGTH_SHORT).show()
                        return  // block the selection
                    }
                    // Apply the selection state to the clicked item
                    if (clickedItem.id == clickedItem.id) {  // always true — clickedItem is this item
                        clickedItem.attributes.isSelected = newSelectedState
                        if (wasSelected) {
                            // A deselected item keeps quantity 1 rather than 0. A newly selected
                            // item gets at least 1.
                            clickedItem.attributes.quantity = 1
                        } else if (clickedItem.attributes.quantity < 1) {
                            clickedItem.attributes.quantity = 1
                        }
                    }
                }

                // Re-render the group and update parent
                adapter.notifyDataSetChanged()
                // Throws ClassCastException if the adapter's presenter is any other
                // ComboPresenterBase.
                val comboPresenter = adapter.presenter as ComboMealController
                comboPresenter.updateFreeModifierState(group)
                adapter.listener.invoke()
            }

            else -> {
                // Quantity increment mode
                val presenter = adapter.presenter
                val group = adapter.group
                val clickedItem = modifierItem
                // Computed before validation, but stored only if every check below passes.
                val newQuantity = clickedItem.attributes.quantity.let { oldQty ->
                    // Increment only if under the item's individual maximum
                    if (clickedItem.attributes.quantity < clickedItem.attributes.maximum) {
                        oldQty + 1
                    } else {
                        oldQty
                    }
                }
                // For example, quantity 2 with item maximum 2 shows the maximum toast and stores
                // nothing.
                val maxQuantityReached =
                    clickedItem.attributes.quantity >= clickedItem.attributes.maximum

                var selectionValid = false
                if (maxQuantityReached) {
                    Toast.makeText(
                        holder.itemView.context,
                        AppPrefs.getInstance().translate("modifier_maximum_limit"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Check global group quantity maximum
                    val comboPresenter = presenter as ComboMealController
                    // Sum up all selected quantities across the group
                    var totalSelected = 0
                    for (item in group.modifierItems) {
                        if (item.attributes.isSelected) {
                            totalSelected = ViewUtils.addQuantity(item, totalSelected)
                        }
                    }
                    // One more unit must still fit under the group maximum
                    if (group.attributes.maximum - 1 < totalSelected) {
                        val message = group.attributes.name + " " + AppPrefs.getInstance()
                            .translateOrDefault("modifier_limit_reached", "Options limit reached")
                        Toast.makeText(holder.itemView.context, message, Toast.LENGTH_SHORT).show()
                    } else {
                        // Also check the item-level max capacity
                        if (clickedItem.attributes.maximum < ViewUtils.addQuantity(
                                clickedItem, 1
                            )
                        ) {
                            val message = group.attributes.name + " " + AppPrefs.getInstance()
                                .translateOrDefault("modifier_limit_reached", "Options limit reached")
                            Toast.makeText(holder.itemView.context, message, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            selectionValid = true
                        }
                    }
                }

                if (selectionValid) {
                    // Find the item in the group list and update its quantity
                    var itemToUpdate: ModifierItem? = null
                    // Matching by id makes the update land on the group's own instance, even when
                    // modifierItem is a different object with the same id.
                    for (item in group.modifierItems) {
                        if (item.id.equals(clickedItem.id)) {
                            itemToUpdate = item
                            break
                        }
                    }
                    // With no match, nothing is stored or refreshed.
                    if (itemToUpdate != null) {
                        itemToUpdate.attributes.quantity = newQuantity
                        adapter.notifyDataSetChanged()
                        val comboPresenter = presenter as ComboMealController
                        comboPresenter.updateFreeModifierState(group)
                        adapter.listener.invoke()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only this value selects toggle mode. ModifierGroupAdapter passes 1 for the plus button.
         */
        private const val MODE_SELECTOR: Int = 0
    }
}
