/*
 * Handles a neighborhood spinner choice and skips position 0. A neighborhood whose id differs from
 * the presenter's selectedNeighborhood first triggers resetAdapters with NEIGHBORHOOD. It then
 * shows a loading dialog on a BaseActivity host and requests blocks for that id. The choice is
 * stored as selectedNeighborhood after the request is made.
 */
package com.ixravel.fulladdress.view

import android.view.View
import android.widget.AdapterView
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.address.Neighborhood

class NeighborhoodSpinnerListener(private val neighborhoods: ArrayList<Neighborhood>, private val fragment: FullAddressFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        if (position > 0) {
            val selected = neighborhoods[position]

            val fullAddressPresenter = fragment.fullAddressPresenter
            val selectedNeighborhood = fullAddressPresenter.selectedNeighborhood

            // When no neighborhood was chosen yet, the comparison is against an empty string, so a
            // non-empty id always resets.
            if (selected.id != (selectedNeighborhood?.id ?: ""))
                fragment.resetAdapters(FullAddressType.NEIGHBORHOOD)
            fragment.activity?.let {
                if (it is BaseActivity)
                    it.showLoadingDialog()
            }
            fullAddressPresenter.getBlocks(selected.id)
            fullAddressPresenter.selectedNeighborhood = selected
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
