/*
 * Shows address labels as cards, with one card highlighted in the app's main color and the rest
 * white and raised. The adapter keeps the highlighted index itself. A tap moves the highlight,
 * reports the tapped label to onSelectedLabel, and rebinds every row so the old card loses its
 * highlight and the new one gains it.
 */
package com.ixravel.fulladdress.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.AppPrefs
import bindings.AddressLabelBinding
import com.ixravel.fulladdress.R
import com.ixravel.fulladdress.model.AddressLabel

@StabilityInferred(parameters = 0)
class AddressLabelAdapter(
    private val items: MutableList<AddressLabel>,
    private val onSelectedLabel: (label: AddressLabel) -> Unit
) : RecyclerView.Adapter<AddressLabelAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first label shows as selected before any tap, and onSelectedLabel is not
     * called for it.
     */
    private var lastSelectedPosition = 0

    override fun getItemCount(): Int {
      return items.size
    }

    inner class ViewHolder(
        val binding: AddressLabelBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val label = items[position]

        with(holder.binding){
            this.label = label
            val image = this.image
            val card = this.card

            if (lastSelectedPosition == position) {
                val mainColor = Color.parseColor(AppPrefs.instance.colorMain)
                // Same main color with a "4D" alpha prefix for the selected background
                val mainColorLight = Color.parseColor(AppPrefs.instance.colorMain.replace("#","#4D"))
                card.setStrokeColor(ColorStateList.valueOf(mainColor))
                card.setCardBackgroundColor(mainColorLight)
                // The selected card sits flat, while unselected cards get elevation 16 in the else
                // branch.
                card.cardElevation = 0f
                image.setColorFilter(mainColor)
            } else {
                card.strokeColor = Color.WHITE
                card.setCardBackgroundColor(Color.WHITE)
                card.cardElevation = 16f
                image.setColorFilter(Color.BLACK)
            }
            // Applies the new label binding at once, so a recycled row does not briefly show the
            // label it held before.
            executePendingBindings()
        }
        holder.itemView.setOnClickListener {
            // Reads the adapter position at tap time rather than the position from this bind, and
            // a tap on the card that is already selected does nothing.
            if(lastSelectedPosition != holder.absoluteAdapterPosition) {
                lastSelectedPosition = holder.absoluteAdapterPosition
                onSelectedLabel(label)
                // A full rebind is used because both the previously selected row and the new one
                // must redraw.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = AddressLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
