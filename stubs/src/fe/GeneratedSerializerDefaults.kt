// Adapter for the renamed kotlinx.serialization enum serializer factory (fe.GeneratedSerializerDefaults, fe.Z_2), internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package fe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GeneratedSerializerDefaults {
    /** An enum serializer that writes each value under the name at its index in valueNames. */
    fun <T : Enum<T>> createAnnotatedEnumSerializer(
        serialName: String,
        values: Array<T>,
        valueNames: Array<out String?>,
        @Suppress("UNUSED_PARAMETER") valueAnnotations: Array<out Array<Annotation>?>,
    ): KSerializer<T> = object : KSerializer<T> {
        // The element descriptors carry no annotations, since valueAnnotations is ignored;
        // kotlinx.serialization's factory attaches each value's annotations to that value's
        // element.
        override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
            values.forEachIndexed { index, value ->
                val name = valueNames.getOrNull(index) ?: value.name
                element(name, buildSerialDescriptor("$serialName.$name", StructureKind.OBJECT))
            }
        }

        override fun serialize(encoder: Encoder, value: T) {
            val index = values.indexOf(value)
            if (index < 0) throw SerializationException("$value is not a valid enum $serialName")
            encoder.encodeEnum(descriptor, index)
        }

        override fun deserialize(decoder: Decoder): T {
            val index = decoder.decodeEnum(descriptor)
            if (index !in values.indices) throw SerializationException("$index is not among valid $serialName values")
            return values[index]
        }
    }
}

object Z_2 {
    fun <T : Enum<T>> e(
        serialName: String,
        values: Array<T>,
        names: Array<out String?>,
        annotations: Array<out Array<Annotation>?>,
    ): KSerializer<T> = GeneratedSerializerDefaults.createAnnotatedEnumSerializer(serialName, values, names, annotations)
}
