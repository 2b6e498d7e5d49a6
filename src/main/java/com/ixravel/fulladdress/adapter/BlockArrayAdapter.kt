/*
 * Feeds Block entries to a spinner whose first entry is drawn gray and cannot be chosen. The
 * closed spinner and its drop-down both draw through createViewFromResource, which differs only in
 * the layout it inflates. addData swaps the whole list in place.
 */
package com.ixravel.fulladdress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import app.cart.LocaleManager
import com.ixravel.fulladdress.R
import com.ixravel.solosdk.api.models.objects.address.Block

@StabilityInferred(parameters = 0)
class BlockArrayAdapter(
    context: Context, @param:LayoutRes
    private val layoutResource: Int,
    private val items: ArrayList<Block>
) :
    ArrayAdapter<Block>(context, layoutResource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return createViewFromResource(position, convertView, parent, true)
    }

    override fun isEnabled(position: Int): Boolean {
        // Disables position 0, so the drop-down will not let the gray first entry be picked.
        return position != 0
    }

    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isDropDown: Boolean = false
    ): View {
        val view: TextView
        val text: String?
        if (convertView == null) {
            // The drop-down uses spinner_dropdown_item and the closed spinner uses layoutResource,
            // so both layouts need a TextView as root or the cast throws ClassCastException.
            view = LayoutInflater.from(context)
                .inflate(
                    if (isDropDown) R.layout.spinner_dropdown_item else layoutResource,
                    parent,
                    false
                ) as TextView
        } else {
            view = convertView as TextView
        }
        val block = items[position]
        // The locale is checked on every bind, so a language change appears on the next redraw
        // without reloading data.
        text = if (LocaleManager.instance.isLocalized()) block.attributes.nameLocalized
        else block.attributes.name
        // Both branches set a color because a recycled view may still carry the other one.
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        view.text = text
        return view
    }

    fun addData(items: ArrayList<Block>) {
        // items is the same list handed to ArrayAdapter, so clearing and refilling it changes what
        // the adapter shows. The argument must be a different list, since this one is cleared
        // first.
        this.items.clear()
        this.items.addAll(items)
        setNotifyOnChange(true)
        // The direct list edits above bypass ArrayAdapter, so this explicit call is what refreshes
        // the spinner.
        notifyDataSetChanged()
    }

}
