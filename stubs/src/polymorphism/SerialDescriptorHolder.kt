// Stand-in for kotlinx.serialization's polymorphic serializer state (its annotations are private there): the base class and the annotations of its descriptor.
package polymorphism

import kotlin.reflect.KClass

class SerialDescriptorHolder<T : Any>(@JvmField val baseClass: KClass<T>) {
    @JvmField
    var annotations: List<Annotation> = emptyList()
}
