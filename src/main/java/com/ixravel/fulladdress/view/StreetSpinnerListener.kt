/*
 * Handles a street spinner choice and skips position 0. It stores the street as the presenter's
 * selectedStreet, passes the street layout with a null stroke to setBorderStroke and calls
 * textFieldsState. It then moves focus to the street input and asks for the soft keyboard.
 */
package com.ixravel.fulladdress.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.ixravel.solosdk.api.models.objects.address.Street
import databinding.AddressFormBinding

class StreetSpinnerListener(private val streets: ArrayList<Street>, private val fragment: FullAddressFragment, private val binding: AddressFormBinding) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position > 0) {
            val selected = streets[position]
            val fullAddressPresenter = fragment.fullAddressPresenter
            fullAddressPresenter.selectedStreet = selected
            fragment.setBorderStroke(binding.streetLayout, null)
            fragment.textFieldsState()
            binding.apply {
                streetInput.apply {
                    // Focus comes first because showSoftInput acts on the view that currently has
                    // input focus.
                    requestFocus()
                    val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so
                    // the system may decline to show the keyboard.
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
