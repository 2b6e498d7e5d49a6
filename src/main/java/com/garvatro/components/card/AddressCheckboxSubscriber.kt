package com.garvatro.components.card

import com.garvatro.components.card.ui.component.address.AddressViewModel

/**
 * Suspend function running [AddressViewModel.subscribeIsCheckBoxCheckedUpdated]
 *
 * @param viewModel AddressViewModel to be used
 */
internal suspend fun addressCheckboxSubscriber(viewModel: AddressViewModel) {
    // Runs the subscription from a coroutine and adds no logic of its own.
    viewModel.subscribeIsCheckBoxCheckedUpdated()
}
