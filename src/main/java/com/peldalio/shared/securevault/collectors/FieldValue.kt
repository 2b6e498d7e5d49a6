/*
 * Pairs a field's display text with its raw, unformatted text.
 */
package com.peldalio.shared.securevault.collectors

data class FieldValue(
    val formattedValue: String,
    val unformattedValue: String
)
