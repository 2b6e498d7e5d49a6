// Stand-in for an error reporter of the screens (renamed): writes the error to the Android log.
package errorreport

object ErrorReporter {
    @JvmStatic
    fun report(error: Any?) {
        android.util.Log.e("ErrorReporter", error.toString())
    }
}
