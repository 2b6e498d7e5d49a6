/*
 * Passes a string, a flag and a callback to the card component's submitWithRememberMe; when no
 * CardComponent sits under the Card key nothing is called, p3 included.
 */
package com.garvatro.components.core

import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.ui.FlowComponentViewRenderer
import com.garvatro.components.interfaces.model.PaymentMethodName

internal class RememberMeSubmitContinuation(
    private val renderer: FlowComponentViewRenderer,
) {
    suspend fun invoke(p1: String, p2: Boolean, p3: () -> Unit) {
        (
            renderer.flowComponent.components[PaymentMethodName.Card] as?CardComponent
        )?.run {
            submitWithRememberMe(
                p1,
                p2,
                p3,
            )
        }
    }
}
