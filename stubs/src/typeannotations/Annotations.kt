// Stand-ins for kotlin-reflect's type annotations (renamed internals).
package typeannotations

import builtins.KotlinBuiltIns
import names.FqName
import names.Name

/** An annotation of a built-in class with its arguments. */
class BuiltInAnnotation(@JvmField val builtIns: KotlinBuiltIns, @JvmField val fqName: FqName, @JvmField val allValueArguments: Map<Name, Any?>)

interface Annotations : Iterable<BuiltInAnnotation> {
    fun isEmpty(): Boolean = !iterator().hasNext()
    fun findByFqName(fqName: FqName): BuiltInAnnotation? = firstOrNull { it.fqName == fqName }
    fun hasByFqName(fqName: FqName): Boolean = findByFqName(fqName) != null
}

class AnnotationsImpl(private val annotations: List<BuiltInAnnotation>, kind: Int) : Annotations {
    override fun iterator(): Iterator<BuiltInAnnotation> = annotations.iterator()
}

object AnnotationsDefaults {
    @JvmField
    val EMPTY: Annotations = AnnotationsImpl(emptyList(), 0)
}
