package com.garvatro.components.interfaces.api

/** A payment method's component that the merchant shows and pays with. */
interface PaymentMethodComponent {
    /** The payment method's name, e.g. "card". */
    val name: String

    /** Whether the component's form holds what a payment needs. */
    suspend fun isValid(): Boolean

    /** Whether the payment method can be used. */
    suspend fun isAvailable(): Boolean

    /** Pays with what the form holds, as the pay button does. */
    fun submit()
}
