/*
 * Forwards a string to the card component's metadata request; when no CardComponent sits under the
 * Card key, invoke skips the call and returns null.
 */
package com.garvatro.components.core

import com.garvatro.components.card.CardComponent
import com.garvatro.components.core.ui.FlowComponentViewRenderer
import com.garvatro.components.interfaces.model.PaymentMethodName

internal class CardMetaDataRequestContinuation(
    private val renderer: FlowComponentViewRenderer,
) {
    suspend fun invoke(p1: String) = (
        renderer.flowComponent.components[PaymentMethodName.Card] as?CardComponent
        )?.run {
        onSendCardMetaDataRequest(
            p1,
        )
    }
}
