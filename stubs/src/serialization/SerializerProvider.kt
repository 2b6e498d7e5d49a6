// Stand-in for kotlinx.serialization's contextual provider (a sealed class of the served library, so its two kinds
// can't be subclassed here): gives the serializer for the type arguments' serializers.
package serialization

import kotlinx.serialization.KSerializer

abstract class SerializerProvider {
    abstract fun resolveSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}
