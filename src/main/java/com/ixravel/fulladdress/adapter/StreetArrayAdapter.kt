/*
 * Binds Street entries to a spinner and shows each entry's localized or default name in a
 * TextView. The entry at index 0 is gray and disabled. Both getView and getDropDownView go through
 * createViewFromResource with a flag that chooses the layout. addData refills the shared list and
 * redraws.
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
import com.ixravel.solosdk.api.models.objects.address.Street

@StabilityInferred(parameters = 0)
class StreetArrayAdapter(
    context: Context,
    @param:LayoutRes
    private val layoutResource: Int,
    private val items: ArrayList<Street>
) :
    ArrayAdapter<Street>(context, layoutResource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return createViewFromResource(position, convertView, parent, true)
    }

    override fun isEnabled(position: Int): Boolean {
        // Index 0 cannot be chosen, and every other index can.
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
            // Reuses convertView when given one. Otherwise it inflates the drop-down or closed
            // layout, and both must have a TextView root for the cast.
            view = LayoutInflater.from(context)
                .inflate(if (isDropDown) R.layout.spinner_dropdown_item else layoutResource, parent, false) as TextView
        } else {
            view = convertView as TextView
        }
        val street = items[position]
        // LocaleManager is asked on each bind, so rows follow a locale switch on their next
        // redraw.
        text = if (LocaleManager.instance.isLocalized()) street.attributes.nameLocalized
        else street.attributes.name
        // Sets both colors explicitly because a reused view keeps its previous color.
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        view.text = text
        return view
    }

    fun addData(items: ArrayList<Street>) {
        // Clears the very list passed to ArrayAdapter, so the adapter now shows the new entries.
        // It must not be given this same list, or the list is emptied before the copy.
        this.items.clear()
        this.items.addAll(items)
        setNotifyOnChange(true)
        // This refresh is required because the list was edited directly rather than through the
        // adapter.
        notifyDataSetChanged()
    }
}
