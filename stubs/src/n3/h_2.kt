// Stand-in for the HTTP client's task logging helpers (obfuscated).
package n3

object h_2 {
    @JvmStatic
    fun t(task: Any?, queue: Any?, message: String) {
        me.d_2.j.fine("$queue $task $message")
    }

    /** A duration in nanoseconds as text. */
    @JvmStatic
    fun i0(nanos: Long): String = "${nanos / 1_000_000} ms"
}
