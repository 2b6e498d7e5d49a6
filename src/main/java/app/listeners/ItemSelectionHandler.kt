package app.listeners

import android.view.View
import app.menu.item2.ComboSheetFragment
import app.menu.item2.ComponentClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem

/** Told which row of a list was chosen (its position and item); [kind] selects the screen. */
class ItemSelectionHandler(private val target: Any, private val kind: Int) : (Int, Any?) -> Unit {

    override fun invoke(position: Int, item: Any?) {
        when (kind) {
            17 -> {
                // A combo component's item: one without modifiers is chosen at once; for one with
                // modifiers the sheet opens on its groups and Done chooses it.
                val sheet = target as ComboSheetFragment
                val choice = ComponentClickListener(sheet, sheet.itemIndex, position)
                val groups = (item as ComponentModifierItem).modifierGroups
                if (groups.isEmpty()) {
                    choice.onClick(sheet.binding.root)
                    return
                }
                sheet.optionsAdapter?.updateItems(ArrayList<Any>(groups))
                val content = sheet.binding.content
                content.btnDone.setOnClickListener(choice)
                content.grpDetail.visibility = View.VISIBLE
                content.shimmerLayout.visibility = View.GONE
                BottomSheetBehavior.from(content.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
