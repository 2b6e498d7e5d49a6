// Stand-ins for Play services' task and RPC internals (obfuscated).
package c5

fun interface c_2 {
    fun onCanceled()
}

/** A completion listener registration. */
class o_2(@JvmField val c: Any, @JvmField val d: Any?)

/** A pending RPC that a timeout may fail. */
abstract class j {
    abstract fun c(error: Exception): Boolean
}
