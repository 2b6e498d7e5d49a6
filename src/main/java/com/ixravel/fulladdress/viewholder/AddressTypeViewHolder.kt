/*
 * Shows one address type as an icon in a card, highlighted when its row is the selected one. The
 * icon tint and card stroke are set on every bind, so a recycled row never keeps the highlight
 * from an earlier row.
 */
package com.ixravel.fulladdress.viewholder

import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixravel.R
import com.ixravel.fulladdress.AddressType

import databinding.AddressTypeBinding

class AddressTypeViewHolder(val binding: AddressTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(addressType: AddressType, selectedAddressType: Int, position: Int) {
        val binding = this.binding

        val context = itemView.context
        binding.icon.setImageResource(addressType.icon)
        // The row is selected when its adapter position equals selectedAddressType. For example, a
        // value of 2 highlights only the third row.
        if (position == selectedAddressType) {
            val typedValue = TypedValue()
            // Resolves the theme's colorPrimary to a resource id, which getColor then turns into a
            // colour.
            context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            val color = ContextCompat.getColor(context, typedValue.resourceId)
            DrawableCompat.setTint(binding.icon.drawable, color)
            binding.card.setStrokeColor(color)
            binding.card.setStrokeWidth(1)
        } else {
            val unfocusedColor = ContextCompat.getColor(context, R.color.colorBlackTransparent)
            DrawableCompat.setTint(binding.icon.drawable, unfocusedColor)
            // A stroke width of 0 hides the border. The stroke colour set while the row was
            // selected is left unchanged.
            binding.card.setStrokeWidth(0)
        }
    }
}
