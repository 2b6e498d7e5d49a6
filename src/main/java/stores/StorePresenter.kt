package stores

import com.ixravel.solosdk.api.models.objects.Address

/** A screen that shows the address of the chosen store. */
interface StoreView {
    fun applyStoreAddress(address: Address)
}

/** The presenter of a store screen; view is its screen. */
interface StorePresenter {
    val view: Any
}
