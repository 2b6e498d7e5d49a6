package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.error.CheckoutError

/** A tokenization's outcome: the token's details, or the error. */
sealed class TokenizationResult {
    data class Success(val tokenDetails: TokenDetails) : TokenizationResult()

    data class Failure(val error: CheckoutError) : TokenizationResult()
}
