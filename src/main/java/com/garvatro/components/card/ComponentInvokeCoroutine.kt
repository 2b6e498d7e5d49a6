package com.garvatro.components.card

/**
 * Suspend function invoking [callback] with the given [CardComponent]
 * and returning its result
 *
 * @param cardComponent CardComponent to be used
 * @param callback suspend function to be invoked
 */
internal suspend fun <R> componentInvokeCoroutine(
    cardComponent: CardComponent,
    callback: suspend (CardComponent) -> R
): R =
    callback(cardComponent)
