// Stand-ins for a media library's state callbacks under obfuscated names (not served): a listener (Y_2) told of a value
// (a0_2) in one of several ways, and the dispatcher that picks the way (Z_2).
package M0

/** A value handed to a listener. */
open class a0_2

interface Y_2 {
    fun f(value: a0_2)
    fun g(value: a0_2)
    fun e(value: a0_2)
    fun a()
    fun d()
}

fun interface Z_2 {
    fun a(callback: Y_2, value: a0_2)
}
