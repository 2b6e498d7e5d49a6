/*
 * Supplies Governorate entries to a spinner and renders each one as a single TextView holding its
 * plain or localized name. Entry 0 is gray and disabled. getView and getDropDownView share
 * createViewFromResource and only pick different layouts. addData refills the backing list and
 * then asks the spinner to redraw.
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
import com.ixravel.solosdk.api.models.objects.address.Governorate

@StabilityInferred(parameters = 0)
class GovernorateArrayAdapter(
    context: Context,
    @param:LayoutRes private val layoutResource: Int,
    private val items: ArrayList<Governorate>
) :
    ArrayAdapter<Governorate>(context, layoutResource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return createViewFromResource(position, convertView, parent, true)
    }

    override fun isEnabled(position: Int): Boolean {
        // Only the first entry is disabled, and every later one can be picked from the drop-down.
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
            // A fresh view is inflated only when there is none to reuse. Either layout's root must
            // be a TextView or the cast fails with ClassCastException.
            view = LayoutInflater.from(context)
                .inflate(
                    if (isDropDown) R.layout.spinner_dropdown_item else layoutResource,
                    parent,
                    false
                ) as TextView
        } else {
            view = convertView as TextView
        }
        val governorate = items[position]
        // Chooses between nameLocalized and name on each bind, following LocaleManager at that
        // moment.
        text = if (LocaleManager.instance.isLocalized()) governorate.attributes.nameLocalized
        else governorate.attributes.name
        // The color is reset for every row because convertView may come from a row with the other
        // color.
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        view.text = text
        return view
    }

    fun addData(items: ArrayList<Governorate>) {
        this.items.clear()
        // Works on the list that ArrayAdapter itself holds, which is why the visible data changes.
        // Passing that same list back in would empty it before the copy.
        this.items.addAll(items)
        // Makes later add or remove calls made through the adapter notify on their own, which does
        // not cover the direct list edits above.
        setNotifyOnChange(true)
        notifyDataSetChanged()
    }

}
