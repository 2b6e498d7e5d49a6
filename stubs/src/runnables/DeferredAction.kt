// Stand-in for AppCompat's cascading menu submenu opener (renamed internal): runs after the hover delay.
package runnables

class DeferredAction(@JvmField vararg val args: Any?) : Runnable {
    @JvmField
    var ran = false

    override fun run() {
        ran = true
    }
}
