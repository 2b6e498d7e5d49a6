// Stand-in for kotlin-reflect's type checks (obfuscated internal, not served under this name).
package Gc

object h_2 {
    /** Whether the type is the error type; stand-in types never are. */
    @JvmStatic
    fun x(type: zd.z_2): Boolean = false
}
