/*
 * Handles a governorate spinner choice and ignores position 0. When the chosen id differs from the
 * presenter's selectedCity, it first calls resetAdapters with CITY. It then shows a loading dialog
 * if the host is a BaseActivity and requests neighborhoods for that id. Only after the request is
 * the choice stored as selectedCity.
 */
package com.ixravel.fulladdress.view

import android.view.View
import android.widget.AdapterView
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.address.Governorate

class GovernorateSpinnerListener(private val governorates: ArrayList<Governorate>, private val fragment: FullAddressFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        if (position > 0) {
            val selected = governorates[position]

            val fullAddressPresenter = fragment.fullAddressPresenter
            val selectedCity = fullAddressPresenter.selectedCity

            // With no earlier selection the id is compared with an empty string, so any non-empty
            // id causes the reset.
            if (selected.id != (selectedCity?.id ?: ""))
                fragment.resetAdapters(FullAddressType.CITY)

            fragment.activity?.let {
                if (it is BaseActivity)
                    it.showLoadingDialog()
            }
            fullAddressPresenter.getNeighborhoods(selected.id)
            fullAddressPresenter.selectedCity = selected
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
