// Stand-in for kotlin-reflect's lookup of an annotation class's parameter by name (obfuscated internal).
package lookup

import descriptors.ClassDescriptor
import names.ParameterValue
import parameters.TypedParameter

object ViewUtils {
    /** The annotation class's parameter of that name; no parameters are known here. */
    @JvmStatic
    fun findParameter(name: ParameterValue, descriptor: ClassDescriptor): TypedParameter? = null
}
