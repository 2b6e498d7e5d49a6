/*
 * Defines the contract between the screen and the presenter of a cascading address picker. The
 * presenter loads governorates, then neighborhoods for one governorate, then blocks and streets
 * for one neighborhood. It hands each list to the view's matching spinner method or reports
 * failure through showError. The presenter also holds the current choice at each level and an
 * address label.
 */
package com.ixravel.fulladdress

import app.base.PresenterView
import com.ixravel.fulladdress.model.AddressLabel
import com.ixravel.solosdk.api.models.objects.address.Block
import com.ixravel.solosdk.api.models.objects.address.Governorate
import com.ixravel.solosdk.api.models.objects.address.Neighborhood
import com.ixravel.solosdk.api.models.objects.address.Street

interface FullAddressContract {
    /**
     * Every list reaches the view as an ArrayList the presenter has just built, so the view can
     * keep it without touching the presenter's caches.
     */
    interface View : PresenterView {
        fun showGovernoratesSpinner(data: ArrayList<Governorate>)
        fun showNeighborhoodsSpinner(data: ArrayList<Neighborhood>)
        fun showBlocksSpinner(data: ArrayList<Block>)
        fun showStreetsSpinner(data: java.util.ArrayList<Street>)
        fun showError(errorMessage: String)
    }

    interface Presenter {
        fun getSelectedAddressLabel(): AddressLabel?
        fun setSelectedAddressLabel(addressLabel: AddressLabel)
        /**
         * These are plain mutable holders, and the presenter does not check them against the lists
         * it has loaded.
         */
        var selectedCity: Governorate?
        var selectedNeighborhood: Neighborhood?
        var selectedBlock: Block?
        var selectedStreet: Street?
        fun getGovernorates()
        fun getNeighborhoods(governorateId: String)
        fun getBlocks(neighborhoodId: String)
        /**
         * Takes a neighborhood id, the same key getBlocks uses, not a block id.
         */
        fun getStreets(neighborhoodId: String)
        /**
         * Answers only from data already loaded, so it is meaningful only after getStreets has
         * succeeded for that id.
         */
        fun hasStreetsBy(neighborhoodId: String):Boolean
        /**
         * Entry point that prepares the view and then starts the governorate load.
         */
        fun start()
    }
}
