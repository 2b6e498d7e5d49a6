// Stand-in for Play services' wake lock (obfuscated): released on timeout.
package b5

open class a_2(@JvmField val j: String) {
    @JvmField val a = Any()
    @JvmField var c = 0
    private var held = false

    fun b(): Boolean = held
    fun d() {
        held = false
    }
    fun e() {}
}
