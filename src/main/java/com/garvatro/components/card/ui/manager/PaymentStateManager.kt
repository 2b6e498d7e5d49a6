package com.garvatro.components.card.ui.manager

import Qd.u0_2
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.contact.ContactData
import com.garvatro.components.ui.model.CardScheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import scheme.CardSchemeProvider

/**
 * The state that the card form's components share: what each field holds and whether it is valid,
 * the detected card scheme and metadata, the payment's state and the message shown for it.
 */
interface PaymentStateManager : CardSchemeProvider {
    val cardNumber: MutableStateFlow<String>
    override val cardScheme: u0_2<CardScheme>
    val preferredCardScheme: u0_2<CardScheme>
    val cardMetadata: MutableStateFlow<CardMetadata?>
    val expiryMonth: MutableStateFlow<String>
    val expiryYear: MutableStateFlow<String>
    val cvv: MutableStateFlow<String>
    val cardHolderName: MutableStateFlow<String>
    val contactData: u0_2<ContactData?>
    val rememberMeJWTToken: u0_2<String?>

    val isCardNumberValid: MutableStateFlow<Boolean>
    val isExpiryDateValid: MutableStateFlow<Boolean>
    val isCardHolderNameValid: MutableStateFlow<Boolean>
    val isCvvEntered: MutableStateFlow<Boolean>
    val isCvvValid: MutableStateFlow<Boolean>
    val isAddressValid: u0_2<Boolean>
    val isCardSchemeValid: MutableStateFlow<Boolean>
    val isCvvRequiredScheme: MutableStateFlow<Boolean>
    val isCardValidationTriggered: MutableStateFlow<Boolean>

    /** Whether every field of the form holds a valid value. */
    val isPaymentFormValid: StateFlow<Boolean>
    val paymentState: MutableStateFlow<PaymentState>
    val uiPaymentErrorMessage: u0_2<String>
    val supportedCardSchemeList: List<CardScheme>

}
