package app.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of a modifier group (layout item_modifier_group): its title and its modifiers' list. */
class ItemModifierGroupBinding(
    private val rootView: ConstraintLayout,
    @JvmField val modifiersList: RecyclerView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
