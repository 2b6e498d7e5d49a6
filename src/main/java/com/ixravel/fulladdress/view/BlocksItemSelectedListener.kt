/*
 * Handles a block picked in a spinner. It stores the block on the fragment's presenter and resets
 * the fragment's BLOCKS adapters when the block changes. It then shows a loading dialog and asks
 * the presenter for streets of the selected neighborhood.
 */
package com.ixravel.fulladdress.view

import android.view.View
import android.widget.AdapterView
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.address.Block
import java.util.ArrayList

class BlocksItemSelectedListener(private val blocks: ArrayList<Block>, private val fragment: FullAddressFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is ignored, so the first entry never changes the selection.
        if (position > 0) {
            blocks[position].let { block ->
                if (block.id != (fragment.fullAddressPresenter.selectedBlock?.id ?: "")) {
                    // Runs only when the new id differs from the stored block's, before that block
                    // is replaced.
                    fragment.resetAdapters(FullAddressType.BLOCKS)
                }
                fragment.fullAddressPresenter.selectedBlock = block
                (fragment.activity as? BaseActivity)?.showLoadingDialog()
                // Without a selected neighborhood no streets are requested, though the loading
                // dialog was already shown.
                fragment.fullAddressPresenter.selectedNeighborhood?.let { neighborhood ->
                    fragment.fullAddressPresenter.getStreets(neighborhood.id)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { /*Not used*/ }
}
