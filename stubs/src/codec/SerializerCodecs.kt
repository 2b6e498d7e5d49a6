// Stand-ins for kotlinx.serialization's internal serializers (renamed; internal there): a serializer whose descriptor carries annotations, the string serializer's descriptor, and the triple serializer's element serializers.
package codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

interface AnnotatedCodec {
    val annotations: List<Annotation>
}

object StringCodec {
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}

class TripleCodec(
    @JvmField val firstSerializer: KSerializer<*>,
    @JvmField val secondSerializer: KSerializer<*>,
    @JvmField val thirdSerializer: KSerializer<*>
)
