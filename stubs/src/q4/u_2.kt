// Stand-in for a library type (obfuscated): its posted step.
package q4

open class u_2 {
    @JvmField var runs = 0

    fun h() {
        runs++
    }
}
