package com.garvatro.components.card.ui.component.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.card.saveCardValidationObserver
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.rememberme.CheckoutRememberMe
import kotlinx.coroutines.launch

/**
 * The save card option of the card form: when the form is validated, the remember-me token to save
 * the card with goes to the payment state (or the mark that the customer did not ask to save it).
 */
class SaveCardContainerViewModel(
    rememberMe: CheckoutRememberMe,
    @JvmField val paymentStateManager: PaymentStateManager,
) : ViewModel() {
    @get:JvmName("getRememberMe\$card_standardRelease")
    internal val rememberMe: CheckoutRememberMe = rememberMe

    /** The card form whose validation the option follows. */
    val cardModel: PaymentStateManager = paymentStateManager

    init {
        viewModelScope.launch { saveCardValidationObserver(this@SaveCardContainerViewModel) }
    }
}
