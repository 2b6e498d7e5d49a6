package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.TokenDetails

/**
 * The merchant's callbacks: the components ready to show, a payment made (with its id), a card
 * tokenized (with the pay button's TOKENIZE action), or an error.
 */
data class ComponentCallback @JvmOverloads constructor(
    val onSuccess: ((PaymentMethodComponent, String) -> Unit)? = null,
    val onError: ((PaymentMethodComponent, CheckoutError) -> Unit)? = null,
    val onTokenized: ((PaymentMethodComponent, TokenDetails) -> Unit)? = null,
    val onReady: ((PaymentMethodComponent) -> Unit)? = null,
)
