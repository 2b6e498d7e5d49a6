package app.menu.items

import androidx.recyclerview.widget.RecyclerView
import app.cart4.AmountViewBinding

/** A row of a combo meal's summary (layout timeline_layout): the chosen size or a component's chosen item. */
class ModifierItemViewHolder(@JvmField val binding: AmountViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The screen that hears back from what the row opens, when the adapter was given one. */
    @JvmField
    var fragment: Any? = null
}
