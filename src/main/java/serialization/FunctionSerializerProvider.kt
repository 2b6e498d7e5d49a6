/*
 * Resolves a serializer by calling the stored function with the type-argument serializers, so the
 * result is computed again on each call.
 */
package serialization

import kotlinx.serialization.KSerializer

class FunctionSerializerProvider(
    @JvmField val resolver: (List<KSerializer<*>>) -> KSerializer<*>
) : SerializerProvider() {
    override fun resolveSerializer(typeArgumentsSerializers: List<KSerializer<*>>) =
        resolver(typeArgumentsSerializers)
}
