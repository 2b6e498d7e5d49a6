package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.model.ComponentName

/** A payment method's component that the merchant shows and pays with. */
interface PaymentMethodComponent {
    /** Which component this is. */
    val name: ComponentName

    /** Whether the component's form holds what a payment needs. */
    suspend fun isValid(): Boolean

    /** Whether the payment method can be used. */
    suspend fun isAvailable(): Boolean

    /** Pays with what the form holds, as the pay button does. */
    fun submit()
}
