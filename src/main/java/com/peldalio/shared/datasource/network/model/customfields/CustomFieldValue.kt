/*
 * Holds one custom field value as one of five serializable cases, each wrapping a single
 * primitive.
 */
package com.peldalio.shared.datasource.network.model.customfields

import kotlinx.serialization.Serializable

/**
 * Being sealed, it lets kotlinx.serialization encode through the base type with a subclass
 * discriminator, so values decode to their own case.
 */
@Serializable
sealed class CustomFieldValue {
    @Serializable
    data class IntValue(val value: Int) : CustomFieldValue()

    @Serializable
    data class FloatValue(val value: Float) : CustomFieldValue()

    @Serializable
    data class DoubleValue(val value: Double) : CustomFieldValue()

    @Serializable
    data class StringValue(val value: String) : CustomFieldValue()

    @Serializable
    data class BooleanValue(val value: Boolean) : CustomFieldValue()
}
