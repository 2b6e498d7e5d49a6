// Stand-in for a crash reporter's failure callback under its obfuscated name (crash reporting is not rebuilt): told of an exception.
package O5

interface C_2 {
    fun f(e: Exception)
}
