package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.model.ComponentName

/** The components of a payment session, from which the merchant creates each one to show. */
interface CheckoutComponents {
    fun create(componentName: ComponentName): PaymentMethodComponent
}
