/*
 * Holds the cardholder name field. Each edit stores the raw text in the field state and hides any
 * shown error. It also writes the trimmed name and its validity into the payment state manager,
 * which the other card inputs and the pay button also read. Validation passes for any non-blank
 * text, and for any text at all when the style marks the field optional.
 */
package com.garvatro.components.card.ui.component.cardholdername

import androidx.lifecycle.viewModelScope
import com.garvatro.components.card.ui.component.base.InputComponentViewModel
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.card.validationTriggerCoroutine
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.ResourceIds
import com.garvatro.components.ui.model.error.ValidationError
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import kotlinx.coroutines.launch

/** The cardholder's name input: required unless the style makes it optional. */
class CardHolderNameViewModel(
    inputViewMapper: Mapper<InputComponentStyle, InputComponentViewStyle>,
    inputStateMapper: Mapper<InputComponentStyle, InputComponentState>,
    private val paymentStateManager: PaymentStateManager,
    private val componentStyle: InputComponentStyle,
    private val resourceProvider: ResourceProvider,
) : InputComponentViewModel(inputViewMapper, inputStateMapper, componentStyle) {

    init {
        viewModelScope.launch { validationTriggerCoroutine(paymentStateManager, this@CardHolderNameViewModel, resourceProvider) }
    }

    override fun validate(text: String): ValidationResult<Unit> =
        if (text.isNotBlank() || componentStyle.isInputFieldOptional) {
            ValidationResult.Success(Unit)
        } else {
            ValidationResult.Failure(ValidationError("ValidationError:1006", resourceProvider.getString(ResourceIds.string.cko_form_required)))
        }

    override fun onInputTextChanged(text: String) {
        state.inputFieldState.text.value = text
        hideError()
        // The stored name is trimmed while validation sees the untrimmed text; the two agree,
        // since text is blank exactly when its trimmed form is empty.
        paymentStateManager.cardHolderName.value = text.trim()
        paymentStateManager.isCardHolderNameValid.value = validate(text) is ValidationResult.Success
    }
}
