/*
 * Exposes a CardComponent's isTokenizationInProgress check as a plain Boolean function object.
 */
package com.garvatro.components.card

internal class IsTokenizationInProgressReference(
    receiver: CardComponent
) : () -> Boolean by receiver::isTokenizationInProgress
