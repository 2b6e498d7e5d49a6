/*
 * Holds a card expiry as separate integer month and year values.
 */
package com.garvatro.components.card.operations.model

data class ExpiryDate(
    val month: Int,
    val year: Int
)
