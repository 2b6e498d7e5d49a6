/*
 * Lists address types in rows of a fixed width and tracks one selected index. Both the row click
 * listener and the static onTypeClicked send a tap through setSelectedType, which redraws every
 * row, and then pass the matching AddressType to the listener.
 */
package com.ixravel.fulladdress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import bindings.AddressTypeBinding
import com.ixravel.fulladdress.AddressType
import com.ixravel.fulladdress.viewholder.AddressTypeViewHolder

@StabilityInferred(parameters = 0)
class AddressTypeAdapter(
    val context: Context,
    val addressTypeList: ArrayList<AddressType>,
    val itemWidth:Int,
    val listener: AddressTypeListener
) : RecyclerView.Adapter<AddressTypeViewHolder>() {

    /**
     * -1 means no row is selected until setSelectedType is called or a row is tapped.
     */
    var selected:Int = -1

    interface AddressTypeListener {
        fun onSelectType(addressType: AddressType)
    }

    override fun getItemCount(): Int {
        return addressTypeList.size
    }

    fun getSelectedType():Int{
        return selected
    }
    fun setSelectedType(selected:Int){
        this.selected=selected
        // Every row is rebound, so the old selection and the new one both refresh.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddressTypeViewHolder, position: Int) {
        val addressType = addressTypeList[position]
        // Passes the current selected index along with this row's own position.
        holder.bind(addressType,selected,position)
        holder.itemView.setOnClickListener {
            // position is the value from this bind, and it is renewed whenever setSelectedType
            // rebinds all rows.
            setSelectedType(position)
            listener.onSelectType(addressTypeList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTypeViewHolder {
        val binding = AddressTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val params = binding.root.layoutParams
        // Replaces the layout's width with itemWidth, in pixels. Inflating with parent is what
        // gives root non-null layoutParams to edit here.
        params.width = itemWidth
        binding.root.layoutParams = params
        return AddressTypeViewHolder(binding)
    }

    companion object {
        // A tap on a type row: highlight it, then tell the listener.
        @JvmStatic
        fun onTypeClicked(adapter: AddressTypeAdapter, position: Int, view: android.view.View?) {
            adapter.setSelectedType(position)
            adapter.listener.onSelectType(adapter.addressTypeList[position])
        }
    }
}
