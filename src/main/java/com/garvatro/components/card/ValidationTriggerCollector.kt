package com.garvatro.components.card

import com.garvatro.components.card.ui.component.base.InputComponentViewModel
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.operations.extensions.isValid
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Validates the input of [inputViewModel] whenever validation is triggered
 * and shows an error when the input is invalid
 *
 * @property inputViewModel view model of the validated input
 * @property resourceProvider provider of the required-field error text
 */
internal class ValidationTriggerCollector(
    private val inputViewModel: InputComponentViewModel,
    private val resourceProvider: ResourceProvider
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false emission means validation was not triggered, so nothing is checked and no error
        // is shown.
        if (value) {
            val cardholderName = inputViewModel.state.inputFieldState.text.value

            inputViewModel.validate(cardholderName).let { validationResult ->
                if (!validationResult.isValid()) {
                    // Blank input gets the generic required-field text instead of the validator's
                    // own message.
                    if (cardholderName.isBlank()) {
                        inputViewModel.showError(
                            resourceProvider.getString(
                                R.string.cko_form_required
                            )
                        )
                    } else {
                        // This relies on every non-valid result being a Failure, because the cast
                        // throws for any other result type.
                        inputViewModel.showError(
                            (validationResult as ValidationResult.Failure<Unit>).error.message
                        )
                    }
                }
            }
        }
    }
}
