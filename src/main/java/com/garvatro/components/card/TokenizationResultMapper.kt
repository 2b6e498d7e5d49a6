package com.garvatro.components.card

import com.garvatro.components.interfaces.model.TokenizationResult

/**
 * Passes the given [TokenizationResult] to [callback] and returns its result
 *
 * @param result tokenization result to be passed on
 * @param callback suspend function handling the result
 */
suspend fun <R> tokenizationResultMapper(
    result: TokenizationResult,
    callback: suspend (TokenizationResult) -> R
): R =
    callback(result)
