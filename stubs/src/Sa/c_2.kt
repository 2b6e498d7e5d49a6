// Stand-in for a controller of a library (obfuscated): moves to a state.
package Sa

open class c_2 {
    @JvmField var state = -1

    fun m(state: Int) {
        this.state = state
    }
}
