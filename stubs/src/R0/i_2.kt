// Stand-in for an animation helper (obfuscated): a posted flag and its step.
package R0

open class i_2 {
    @JvmField var h = false
    @JvmField var steps = 0

    fun d() {
        steps++
    }
}
