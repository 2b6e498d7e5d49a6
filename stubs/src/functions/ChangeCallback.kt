// Stand-in for a change callback (renamed internal): told that a value changed.
package functions

fun interface ChangeCallback {
    fun invoke()
}
