// Stand-in for the Material bottom sheet's settle runnable (obfuscated): the behaviour, the target state and whether it is posted.
package K5

class e_2(@JvmField val e: Any?, @JvmField var b: Int) {
    @JvmField
    var c = false

    fun b(state: Int) {
        b = state
    }
}
