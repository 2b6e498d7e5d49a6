package ee

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Writes the elements of a structure described by a [SerialDescriptor].
 * **/
interface b_2 {

    fun b(descriptor: SerialDescriptor)

    /**
     * Writes [value] at [index] of [descriptor] using [serializer].
     */
    fun <T> f(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<T>,
        value: T,
    )

    /**
     * Returns `true` unless an implementation decides otherwise.
     */
    fun k(descriptor: SerialDescriptor): Boolean = true
}
