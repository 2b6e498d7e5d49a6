/*
 * Pairs a field type with the card collector that the field registers with.
 */
package com.peldalio.shared.securevault.fields

import com.peldalio.shared.securevault.collectors.CardCollector

data class SecureTextFieldConfiguration(
    val type: FieldType,
    val collector: CardCollector
)
