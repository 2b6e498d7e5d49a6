// Stand-in for the measurement SDK's null check (obfuscated).
package r4

object B_2 {
    @JvmStatic
    fun j(value: Any?) = checkNotNull(value)
}
