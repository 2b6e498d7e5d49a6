/*
 * Adapts InternalCheckoutComponents.handleRememberMePayment to a suspend function value that
 * passes each RememberMe payload on to it.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.model.PayRequestPayload

internal class RememberMePaymentReference(
    private val receiver: InternalCheckoutComponents,
) : suspend (PayRequestPayload.RememberMe) -> Unit {
    override suspend fun invoke(p1: PayRequestPayload.RememberMe) =
        receiver.handleRememberMePayment(p1)
}
