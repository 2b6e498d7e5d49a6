// Adapter for the renamed kotlinx.serialization sealed class serializer (be.SealedClassSerializer): hands on to kotlinx.serialization.SealedClassSerializer.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package be

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/** The library's sealed class serializer; the class annotations are not kept. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T : Any> SealedClassSerializer(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): KSerializer<T> = kotlinx.serialization.SealedClassSerializer(
    serialName,
    baseClass,
    subclasses,
    subclassSerializers as Array<KSerializer<out T>>,
)
