/*
 * Holds the security code field. Each edit keeps only the digits and writes the code, whether any
 * was entered and its validity into the payment state manager. It calls onAction when the code
 * passes. The card validator checks the code against the scheme that the payment state holds at
 * that moment, so the same digits can pass or fail as the scheme changes.
 */
package com.garvatro.components.card.ui.component.cvv

import androidx.lifecycle.viewModelScope
import com.garvatro.components.card.cardSchemeObserver
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.card.operations.model.CvvValidationRequest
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
import scheme.CardSchemeProvider

/** The security code input: digits, as long as the card's scheme allows, checked against its scheme. */
class CVVViewModel(
    inputViewMapper: Mapper<InputComponentStyle, InputComponentViewStyle>,
    inputStateMapper: Mapper<InputComponentStyle, InputComponentState>,
    private val cardValidator: CardValidator,
    private val paymentStateManager: PaymentStateManager,
    componentStyle: InputComponentStyle,
    private val resourceProvider: ResourceProvider,
    private val onAction: () -> Unit,
) : InputComponentViewModel(inputViewMapper, inputStateMapper, componentStyle) {

    /** Where the card's scheme comes from. */
    val cardSchemeSource: CardSchemeProvider = paymentStateManager

    init {
        viewModelScope.launch { cardSchemeObserver(this@CVVViewModel) }
        viewModelScope.launch { validationTriggerCoroutine(paymentStateManager, this@CVVViewModel, resourceProvider) }
    }

    fun `getState$card_standardRelease`() = state

    /**
     * The scheme is read when validate is called, not stored here.
     */
    override fun validate(text: String): ValidationResult<Unit> =
        cardValidator.validateCvv(CvvValidationRequest(text, paymentStateManager.cardScheme.value))

    override fun onInputTextChanged(text: String) {
        val cvv = text.filter { it.isDigit() }
        state.inputFieldState.text.value = cvv
        hideError()
        paymentStateManager.cvv.value = cvv
        // Entered is tracked apart from valid, so a partly typed code can count as entered without
        // being valid.
        paymentStateManager.isCvvEntered.value = cvv.isNotEmpty()
        val valid = validate(cvv) is ValidationResult.Success
        paymentStateManager.isCvvValid.value = valid
        // onAction runs on each edit after which the code passes, so it can run more than once.
        if (valid) onAction()
    }
}
