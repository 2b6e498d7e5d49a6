/*
 * Turns each CustomFieldValue variant into a bare primitive of the matching kind, so a custom
 * field is written as its raw string, number or boolean rather than as an object.
 */
package com.peldalio.shared.datasource.network.serializers

import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CustomFieldValueSerializer : KSerializer<CustomFieldValue> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CustomFieldValue")

    override fun deserialize(decoder: Decoder): CustomFieldValue {
        throw NotImplementedError("Deserialization is not implemented")
    }

    /**
     * Only the wrapped value is written, with no type tag, so StringValue("5") and IntValue(5)
     * become "5" and 5 in JSON, and the variant shows only through the primitive's kind.
     */
    override fun serialize(encoder: Encoder, value: CustomFieldValue) {
        when (value) {
            is CustomFieldValue.StringValue -> encoder.encodeString(value.value)
            is CustomFieldValue.IntValue -> encoder.encodeInt(value.value)
            is CustomFieldValue.FloatValue -> encoder.encodeFloat(value.value)
            is CustomFieldValue.BooleanValue -> encoder.encodeBoolean(value.value)
            is CustomFieldValue.DoubleValue -> encoder.encodeDouble(value.value)
        }
    }
}
