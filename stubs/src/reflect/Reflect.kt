// Stand-ins for kotlin-reflect's Java reflection helpers (renamed internals): a class's id and a Java annotation.
package reflect

import names.FqName

class ClassId(@JvmField val fqName: FqName) {
    fun asSingleFqName(): FqName = fqName
}

object ReflectClassUtil {
    @JvmStatic
    fun getClassId(klass: Class<*>): ClassId = ClassId(FqName(klass.name.replace('$', '.')))
}

class ReflectJavaAnnotation(@JvmField val annotation: Annotation)
