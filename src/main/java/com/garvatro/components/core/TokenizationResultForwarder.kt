/*
 * Wraps a suspend TokenizationResult handler so that invoke passes each result straight to it.
 */
package com.garvatro.components.core

import com.garvatro.components.interfaces.model.TokenizationResult

internal class TokenizationResultForwarder(
    private val delegate: suspend (TokenizationResult) -> Unit,
) {
    suspend operator fun invoke(p1: TokenizationResult) = delegate(p1)
}
