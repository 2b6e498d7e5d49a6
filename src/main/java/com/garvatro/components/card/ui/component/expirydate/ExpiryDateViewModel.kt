/*
 * Holds the expiry date field. Input is cut to four digits read as MMYY: the payment state manager
 * stores the first two as the month and the rest as the year, with the validity of that pair
 * beside them. onAction runs after any edit that leaves a valid date.
 */
package com.garvatro.components.card.ui.component.expirydate

import androidx.lifecycle.viewModelScope
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.card.operations.model.ExpiryDate
import com.garvatro.components.card.ui.component.base.InputComponentViewModel
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.card.validationTriggerCoroutine
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import kotlinx.coroutines.launch

/** The expiry date input: MMYY digits, the month and year stored as typed, checked as a date. */
class ExpiryDateViewModel(
    inputViewMapper: Mapper<InputComponentStyle, InputComponentViewStyle>,
    inputStateMapper: Mapper<InputComponentStyle, InputComponentState>,
    private val cardValidator: CardValidator,
    private val paymentStateManager: PaymentStateManager,
    componentStyle: InputComponentStyle,
    private val resourceProvider: ResourceProvider,
    private val onAction: () -> Unit,
) : InputComponentViewModel(inputViewMapper, inputStateMapper, componentStyle) {

    init {
        // The field's own limit matches the four-digit cut in onInputTextChanged.
        state.inputFieldState.maxLength.value = EXPIRY_DATE_LENGTH
        viewModelScope.launch { validationTriggerCoroutine(paymentStateManager, this@ExpiryDateViewModel, resourceProvider) }
    }

    override fun validate(text: String): ValidationResult<ExpiryDate> =
        cardValidator.validateExpiryDate(month = text.take(2), year = text.drop(2))

    override fun onInputTextChanged(text: String) {
        // Non-digits such as a slash go first, then the cut: "12/289" becomes "1228".
        val digits = text.filter { it.isDigit() }.take(EXPIRY_DATE_LENGTH)
        state.inputFieldState.text.value = digits
        hideError()
        paymentStateManager.expiryMonth.value = digits.take(2)
        // The year stays two digits here; the pay button widens it to 20YY when it builds the
        // token request.
        paymentStateManager.expiryYear.value = digits.drop(2)
        val result = validate(digits)
        paymentStateManager.isExpiryDateValid.value = result is ValidationResult.Success
        if (result is ValidationResult.Success) onAction()
    }

    private companion object {
        const val EXPIRY_DATE_LENGTH = 4
    }
}
