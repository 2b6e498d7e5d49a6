// Stand-in for kotlin-reflect's visitor of an annotation nested in an array argument (obfuscated internal).
package support

import visitors.AnnotationVisitor

/** Hands the nested annotation's arguments on to the visitor it wraps (base) for its owner. */
class NestedAnnotationVisitor : AnnotationVisitor {
    @JvmField var visitor: AnnotationVisitor? = null
    @JvmField var owner: Any? = null
    @JvmField var arguments: ArrayList<Any?>? = null
    @JvmField var base: AnnotationVisitor? = null
}
