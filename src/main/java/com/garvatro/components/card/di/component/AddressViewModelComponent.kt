package com.garvatro.components.card.di.component

import com.garvatro.components.card.ui.component.address.AddressViewModel

/** Gives the address view model of a card form. */
interface AddressViewModelComponent {
    fun getAddressViewModel(): AddressViewModel
}
