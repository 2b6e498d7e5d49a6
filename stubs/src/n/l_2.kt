// Stand-in for AppCompat's menu builder (obfuscated): stops and resumes change dispatch while it is filled.
package n

open class l_2 {
    @JvmField var dispatching = true

    fun w() {
        dispatching = false
    }

    fun v() {
        dispatching = true
    }
}
