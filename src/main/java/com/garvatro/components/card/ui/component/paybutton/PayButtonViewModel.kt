/*
 * Runs the pay button's flow against the payment state manager. pay sets the validation trigger
 * and stops unless both the form and the address are valid. It then disables the button, calls
 * submitCallback and builds the token request from the stored card fields, and the token routine
 * runs in the view model scope. An exception there re-enables the button, resets the payment state
 * and reports a payment request error. A payment state observer started in init follows the
 * payment as it goes on.
 */
package com.garvatro.components.card.ui.component.paybutton

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.payButtonTokenCoroutine
import com.garvatro.components.card.paymentStateObserver
import com.garvatro.components.card.operations.tokenisation.network.model.CardTokenRequest
import com.garvatro.components.card.operations.tokenisation.network.model.TokenRequest
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.component.PaymentButtonAction
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.state.InternalButtonState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle
import kotlinx.coroutines.launch

/**
 * The pay button. Pressing it triggers the form's validation; a valid form is sent for
 * tokenization (and payment, with the PAYMENT action) unless the merchant's check refuses it.
 * Its text and enabled flag follow the payment's state.
 */
class PayButtonViewModel(
    style: ButtonStyle,
    viewStyleMapper: Mapper<ButtonStyle, InternalButtonViewStyle>,
    stateMapper: Mapper<ButtonStyle, InternalButtonState>,
    @JvmField val paymentStateManager: PaymentStateManager,
    private val tokenRepository: TokenRepository,
    @JvmField val resourceProvider: ResourceProvider,
    private val buttonAction: PaymentButtonAction,
    private val submitCallback: () -> Unit,
    val canPay: (suspend () -> Boolean)?,
    private val errorListener: (CheckoutError) -> Unit,
    private val logDetails: LogDetails,
) : ViewModel() {
    val viewStyle: InternalButtonViewStyle = viewStyleMapper.map(style)
    val buttonState: InternalButtonState = stateMapper.map(style)

    /**
     * The same state object as buttonState.isEnabled, so writing either changes what the button
     * shows.
     */
    @JvmField
    val buttonEnabled: MutableState<Boolean> = buttonState.isEnabled

    val paymentStateProvider: PaymentStateManager = paymentStateManager
    val cardTokenSender: TokenRepository = tokenRepository

    init {
        viewModelScope.launch { paymentStateObserver(this@PayButtonViewModel) }
    }

    /** The action that the payment takes: the button's own unless an operation asked for another. */
    var paymentButtonAction: PaymentButtonAction = buttonAction
        /**
         * Changed only by pay(action) after the form passed; a failed attempt keeps the previous
         * action.
         */
        private set

    /** Validates the form and, when valid, pays (or tokenizes). */
    fun pay(): Boolean = pay(buttonAction)

    /** Validates the form and, when valid, takes the given action; whether the form was valid. */
    fun pay(action: PaymentButtonAction): Boolean {
        // The flag is reset first, so each press is a new change from false to true rather than a
        // write of the same value.
        paymentStateManager.isCardValidationTriggered.value = false
        paymentStateManager.isCardValidationTriggered.value = true
        // The card fields and the address must both be valid; otherwise nothing is sent, and false
        // tells the caller the form failed.
        if (!paymentStateManager.isPaymentFormValid.value || !paymentStateManager.isAddressValid.value) {
            return false
        }
        paymentButtonAction = action
        // Disabled before the request goes out; resetPayButton gives it back, as in the failure
        // branch below.
        buttonEnabled.value = false
        submitCallback()
        // The request is built before launching, so edits made after the press don't change what
        // is sent.
        val request = buildCardTokenRequest()
        viewModelScope.launch {
            try {
                payButtonTokenCoroutine(this@PayButtonViewModel, request)
            } catch (e: Exception) {
                // A failure returns the button enabled and the payment state to Default before the
                // error is reported; an exception without a message is reported with its text.
                resetPayButton(true)
                errorListener(CheckoutError.PaymentMethod(e.message ?: e.toString(), CheckoutErrorCode.PAYMENT_REQUEST_FAILED, logDetails.toPaymentMethodErrorDetails()))
            }
        }
        return true
    }

    /** Gives the button back: the payment returns to its default state. */
    fun resetPayButton(enabled: Boolean) {
        paymentStateManager.paymentState.value = PaymentState.Default
        buttonEnabled.value = enabled
    }

    private fun buildCardTokenRequest(): CardTokenRequest {
        val year = paymentStateManager.expiryYear.value
        val contact = paymentStateManager.contactData.value
        // A two-digit year is read as 20YY ("28" gives 2028) and any other length as written; a
        // blank name or CVV is sent as null, and an UNKNOWN preferred scheme as none.
        return CardTokenRequest(
            tokenRequest = TokenRequest(
                number = paymentStateManager.cardNumber.value,
                expiryMonth = paymentStateManager.expiryMonth.value.toInt(),
                expiryYear = if (year.length == 2) 2000 + year.toInt() else year.toInt(),
                name = paymentStateManager.cardHolderName.value.ifBlank { null },
                cvv = paymentStateManager.cvv.value.ifBlank { null },
                billingAddress = contact?.address,
                phone = contact?.phone,
            ),
            preferredScheme = paymentStateManager.preferredCardScheme.value.takeIf { it != CardScheme.UNKNOWN },
        )
    }

    /** Gives Compose's view model store the pay button that the injector provides. */
    class PayButtonFactory : ViewModelProvider.Factory, InjectionClient {
        /**
         * Set by the injector; create fails with "Not injected" until it is.
         */
        @JvmField
        var subComponentProvider: javax.inject.Provider<*>? = null

        /**
         * The provider's instance is cast to whatever class is asked for, with no check here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            checkNotNull(subComponentProvider) { "Not injected" }.get() as T
    }
}
