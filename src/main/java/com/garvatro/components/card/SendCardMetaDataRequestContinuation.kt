/*
 * Forwards a card BIN from the renderer to its card component.
 */
package com.garvatro.components.card

internal suspend fun CardComponentViewRenderer.sendCardMetaDataRequestContinuation(cardBin: String) = cardComponent.onSendCardMetaDataRequest(cardBin)
