// Stand-in for a cancellable transition (renamed).
package app.transition

fun interface Cancellable {
    fun cancel()
}
