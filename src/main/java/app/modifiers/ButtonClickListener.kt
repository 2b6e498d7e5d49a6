package app.modifiers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModifierItemRowBinding

/** A modifier's row of a combo step's group. */
class ButtonClickListener(@JvmField val binding: ModifierItemRowBinding) : RecyclerView.ViewHolder(binding.cardView)
