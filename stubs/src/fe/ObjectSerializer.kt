// Adapter for the renamed kotlinx.serialization object serializer (fe.ObjectSerializer), whose own class is internal to the library.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package fe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes an object as an empty structure and reads it back as the one instance. */
class ObjectSerializer<T : Any>(
    serialName: String,
    private val objectInstance: T,
    @Suppress("UNUSED_PARAMETER") classAnnotations: Array<Annotation> = emptyArray(),
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        while (composite.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
            // An object has no elements; anything else in the input is skipped.
        }
        composite.endStructure(descriptor)
        return objectInstance
    }
}
