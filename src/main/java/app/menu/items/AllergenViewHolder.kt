package app.menu.items

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAllergenBinding

/** An allergen's row. */
class AllergenViewHolder(@JvmField val binding: ItemAllergenBinding) : RecyclerView.ViewHolder(binding.root)
