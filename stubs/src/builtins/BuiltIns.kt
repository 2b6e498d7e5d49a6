// Stand-ins for kotlin-reflect's built-ins (renamed internals): the built-in classes and their well-known names.
package builtins

import descriptors.ClassDescriptor
import names.FqName
import names.Name

object BuiltinNames {
    @JvmField
    val count: Name = Name.identifier("count")
}

object StandardFqNames {
    @JvmField val extensionFunctionType = FqName("kotlin.ExtensionFunctionType")
    @JvmField val contextFunctionTypeParams = FqName("kotlin.ContextFunctionTypeParams")
    @JvmField val parameterName = FqName("kotlin.ParameterName")
}

/** A built-in class by its name. */
class BuiltInClass(override val fqName: FqName) : ClassDescriptor

open class KotlinBuiltIns {
    fun getSuspendFunction(arity: Int): ClassDescriptor = BuiltInClass(FqName("kotlin.coroutines.SuspendFunction$arity"))

    fun getBuiltInClassByName(name: String): ClassDescriptor = BuiltInClass(FqName("kotlin.$name"))

    companion object {
        // Only a ClassDescriptor whose name starts with "kotlin." counts, while kotlin-reflect
        // walks any declaration up to its package.
        @JvmStatic
        fun isUnderKotlinPackage(descriptor: Any?): Boolean =
            descriptor is ClassDescriptor && descriptor.fqName.value.startsWith("kotlin.")
    }
}
