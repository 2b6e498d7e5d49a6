package app.listeners

import android.view.View
import app.menu.items.ComboItemViewHolder
import app.modifiers.ComboModifierAdapter
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** A click on a list row at [position]; [kind] says which list and what [first] and [second] hold. */
class CarMakerClickListener(
    private val position: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // A combo step's item: the adapter's handler is told which item was chosen.
            2 -> (first as ComboModifierAdapter).selectionHandler?.invoke(position, second)
            // A combo size: the step that lists the sizes is told.
            3 -> (second as ComboItemViewHolder).comboView?.onSizeSelected(position, first as ModifierItem)
        }
    }
}
