package com.garvatro.components.card

import com.garvatro.components.card.ui.component.address.AddressViewModel

/**
 * Suspend function running [AddressViewModel.subscribeFormValidation]
 *
 * @param viewModel AddressViewModel to be used
 */
internal suspend fun addressFormValidationSubscriber(viewModel: AddressViewModel) {
    // Runs the form validation subscription from a coroutine and adds no logic.
    viewModel.subscribeFormValidation()
}
