package app.modifiers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemModifierGroupBinding

/** A modifier group's row: its title and the list of its modifiers. */
class ModifierGroupViewHolder(@JvmField val binding: ItemModifierGroupBinding) : RecyclerView.ViewHolder(binding.root)
