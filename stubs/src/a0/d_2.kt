// Stand-in for a library type (obfuscated): moves to a position.
package a0

open class d_2 {
    @JvmField var position = -1

    fun q(position: Int) {
        this.position = position
    }
}
