/*
 * Pairs an expiry month and year, both kept as raw strings.
 */
package com.garvatro.components.card.operations.validator

internal data class ExpiryDateValidationRequest(
    val month: String,
    val year: String
)
