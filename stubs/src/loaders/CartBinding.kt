// Stand-ins for kotlin-reflect's binary class annotation loader and its argument visitor state (obfuscated internals).
package loaders

import descriptors.ClassDescriptor
import descriptors.SourceElement
import names.ParameterName
import names.ParameterValue
import visitors.AnnotationVisitor

/** The loader of annotations from class files. */
open class CartBinding {
    /** Whether the annotation repeats others through its "value" array (a container annotation). */
    open fun isContainerAnnotation(name: ParameterName): Boolean = false

    /** A visitor for the annotation's arguments, which it adds to result; null when not loaded. */
    open fun loadAnnotation(name: ParameterName, source: SourceElement, result: MutableList<Any?>): AnnotationVisitor? = null

    companion object {
        /** The constant for a plain argument value. */
        @JvmStatic
        fun createConstant(loader: CartBinding, name: ParameterValue?, value: Any?): Any? = value
    }
}

/** The state of the visitor of one annotation's arguments. */
class AnnotationArguments(
    @JvmField val descriptor: ClassDescriptor?,
    @JvmField val loader: CartBinding,
    @JvmField val annotationName: ParameterName,
) {
    @JvmField val arguments = HashMap<ParameterValue, Any?>()
    @JvmField val result = ArrayList<Any?>()
}
