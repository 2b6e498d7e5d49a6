/*
 * Supplies the kotlinx serializer for FieldType when invoked as a function, passing the enum's
 * qualified name, its values, five serial names and no annotations.
 */
package com.peldalio.shared.securevault.fields

import fe.Z_2

import kotlinx.serialization.KSerializer

internal object FieldTypeSerializerProvider : () -> KSerializer<FieldType> {
    override fun invoke(): KSerializer<FieldType> {
        return Z_2.e(
            "com.peldalio.shared.securevault.fields.FieldType",
            FieldType.values(),
            arrayOf("card_number", "expiry_month", "expiry_year", "cvv", "card_holder_name"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null)
        )
    }
}
