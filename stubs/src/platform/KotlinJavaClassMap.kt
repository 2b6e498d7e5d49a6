// Stand-in for kotlin-reflect's Kotlin-to-Java class map (renamed internal): a Kotlin name's Java class, when it has one.
package platform

import names.FqName
import reflect.ClassId

object KotlinJavaClassMap {
    private val map = mapOf("kotlin.Any" to "java.lang.Object", "kotlin.String" to "java.lang.String", "kotlin.collections.List" to "java.util.List")

    @JvmStatic
    fun mapKotlinToJava(fqName: FqName): ClassId? = map[fqName.value]?.let { ClassId(FqName(it)) }
}
