// Stand-in for kotlin-reflect's built-ins lookup (obfuscated internal, not served under this name).
package pd

object e_2 {
    @JvmField
    val a = this

    /** The built-ins of the declaration's module. */
    @JvmStatic
    fun j(descriptor: Any?): BuiltIns = BuiltIns

    object BuiltIns {
        fun f(): ArrayTypes = ArrayTypes
    }

    object ArrayTypes {
        /** The array type of the element type (the stand-in types have none). */
        fun f(elementType: zd.z_2): zd.z_2? = null
    }
}
