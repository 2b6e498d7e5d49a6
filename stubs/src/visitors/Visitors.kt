// Stand-ins for kotlin-reflect's annotation argument visitors (obfuscated internals of its binary class annotation loader).
package visitors

import constants.ClassLiteral
import names.ParameterName
import names.ParameterValue

/** A visitor of an annotation's arguments. */
interface AnnotationVisitor

/** A visitor of an array argument's elements; applyParameters ends the array. */
interface ArrayVisitor {
    fun visit(obj: Any?)
    fun visitEnum(name: ParameterName, g: ParameterValue)
    fun visitClassLiteral(f: ClassLiteral)
    fun visitAnnotation(name: ParameterName): AnnotationVisitor
    fun applyParameters()
}
