// Stand-ins for kotlin-reflect's types (renamed internals): a type's constructor, annotations and arguments.
package types

import descriptors.ClassifierDescriptor
import typeannotations.Annotations

class TypeConstructor(@JvmField val declarationDescriptor: ClassifierDescriptor?)

class TypeProjection(@JvmField val type: KotlinType)

open class KotlinType(@JvmField val constructor: TypeConstructor, @JvmField val annotations: Annotations, @JvmField val arguments: List<TypeProjection>)

class SimpleType(constructor: TypeConstructor, annotations: Annotations, arguments: List<TypeProjection>) : KotlinType(constructor, annotations, arguments)

class TypeAttributes(@JvmField val annotations: Annotations)

object TypeAttributeUtils {
    @JvmStatic
    fun toDefaultAttributes(annotations: Annotations): TypeAttributes = TypeAttributes(annotations)
}

object KotlinTypeFactory {
    /**
     * Each call makes a new TypeConstructor, compared by identity; kotlin-reflect uses the
     * descriptor's own typeConstructor instead.
     */
    @JvmStatic
    fun simpleNotNullType(attributes: TypeAttributes, descriptor: ClassifierDescriptor, arguments: List<TypeProjection>): SimpleType =
        SimpleType(TypeConstructor(descriptor), attributes.annotations, arguments)
}
