/*
 * Adapts FlowComponent.handleMethodSelected to a function value that forwards each selected
 * payment method component.
 */
package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponent
import com.garvatro.components.interfaces.api.PaymentMethodComponent

internal class MethodSelectedReference(
    private val receiver: FlowComponent,
) : (PaymentMethodComponent) -> Unit {
    override fun invoke(p1: PaymentMethodComponent) {
        receiver.handleMethodSelected(p1)
    }
}
