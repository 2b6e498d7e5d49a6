// Stand-in for kotlin-reflect's function class kinds (renamed internal).
package functions

import names.FqName

enum class FunctionClassKind(val packageName: String, val classNamePrefix: String) {
    Function("kotlin", "Function"),
    SuspendFunction("kotlin.coroutines", "SuspendFunction"),
    KFunction("kotlin.reflect", "KFunction"),
    KSuspendFunction("kotlin.reflect", "KSuspendFunction");

    class KindWithArity(@JvmField val kind: FunctionClassKind, @JvmField val arity: Int)

    companion object {
        /** The kind and arity of a class name in a package ("Function2" in kotlin), or null. */
        @JvmStatic
        fun parseClassName(className: String, packageFqName: FqName): KindWithArity? {
            val kind = entries.firstOrNull { it.packageName == packageFqName.value && className.startsWith(it.classNamePrefix) } ?: return null
            val arity = className.substring(kind.classNamePrefix.length).toIntOrNull() ?: return null
            return KindWithArity(kind, arity)
        }
    }
}
