/*
 * Adapts a list of Neighborhood entries for a spinner, showing each entry's name in the current
 * locale. The first entry is drawn gray and cannot be selected. Closed and drop-down rows are both
 * built by createViewFromResource, and only their layout differs. addData replaces the contents of
 * the list the adapter was built with, then notifies.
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
import com.ixravel.solosdk.api.models.objects.address.Neighborhood

@StabilityInferred(parameters = 0)
class NeighborhoodArrayAdapter(
    context: Context,
    @param:LayoutRes private val layoutResource: Int,
    private val items: ArrayList<Neighborhood>
) :
    ArrayAdapter<Neighborhood>(context, layoutResource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return createViewFromResource(position, convertView, parent, true)
    }

    override fun isEnabled(position: Int): Boolean {
        // Returns false for the first entry alone, so a Spinner drop-down treats that row as
        // unselectable.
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
            // Inflates the drop-down row from spinner_dropdown_item and the closed row from
            // layoutResource, and the cast needs a TextView root in both.
            view = LayoutInflater.from(context)
                .inflate(
                    if (isDropDown) R.layout.spinner_dropdown_item else layoutResource,
                    parent,
                    false
                ) as TextView
        } else {
            view = convertView as TextView
        }
        val neighborhood = items[position]
        // The name source is decided on each call, so switching locale needs only a redraw.
        text = if (LocaleManager.instance.isLocalized()) neighborhood.attributes.nameLocalized
               else neighborhood.attributes.name
        // Sets gray or black every time because recycled views keep whatever color they last had.
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        view.text = text
        return view
    }
    fun addData(items: ArrayList<Neighborhood>) {
        // The cleared list is the one ArrayAdapter renders from, so its contents are replaced in
        // place. The argument must be another list, or it is emptied before being copied.
        this.items.clear()
        this.items.addAll(items)
        setNotifyOnChange(true)
        // An explicit notify is needed because clear and addAll went straight to the list and not
        // through ArrayAdapter.
        notifyDataSetChanged()
    }

}
