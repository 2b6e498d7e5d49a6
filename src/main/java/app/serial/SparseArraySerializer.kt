/*
 * Serializes a SparseArray of any element type by copying it into a surrogate that holds a key
 * list and a parallel value list, then letting the surrogate's generated serializer do the
 * encoding. Decoding reverses this, pairing keys and values by index to rebuild the array. The
 * descriptor is the surrogate's, so every format sees the array as that two-list structure.
 */
package app.serial

import android.util.SparseArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SparseArraySerializer<T : Any>(
    elementSerializer: KSerializer<T>
) : KSerializer<SparseArray<T>> {
    val listSerializer = SparseArraySurrogate.serializer(elementSerializer)
    val listDescriptor = listSerializer.descriptor

    override val descriptor: SerialDescriptor
        get() = listDescriptor

    override fun serialize(encoder: Encoder, value: SparseArray<T>) {
        // Keys and values are written as two parallel lists
        val surrogate = SparseArraySurrogate<T>(
            ArrayList(List(value.size()) { value.keyAt(it) }),
            ArrayList(List(value.size()) { value.valueAt(it) })
        )
        encoder.encodeSerializableValue(listSerializer, surrogate)
    }

    override fun deserialize(decoder: Decoder): SparseArray<T> {
        val surrogate = decoder.decodeSerializableValue(listSerializer)

        // Lists of different lengths fail here with IllegalArgumentException instead of pairing
        // keys with the wrong values.
        require(surrogate.keys.size == surrogate.values.size)

        return SparseArray<T>(surrogate.keys.size).also {
            for (i in surrogate.keys.indices) {
                val key = surrogate.keys[i]
                val value = surrogate.values[i]
                // Entries are appended in stored order; each key is read as a Number and converted
                // with toInt.
                it.append((key as Number).toInt(), value)
            }
        }
    }
}
