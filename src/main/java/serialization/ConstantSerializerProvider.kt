/*
 * Supplies one fixed serializer whatever type-argument serializers are passed, and bases equality
 * and hash on that serializer, so providers wrapping equal serializers compare equal.
 */
package serialization

import kotlinx.serialization.KSerializer

class ConstantSerializerProvider(@JvmField val serializer: KSerializer<*>) : SerializerProvider() {
    override fun resolveSerializer(typeArgumentsSerializers: List<KSerializer<*>>) = serializer

    override fun equals(other: Any?) =
        other is ConstantSerializerProvider && other.serializer == serializer

    override fun hashCode() = serializer.hashCode()
}
