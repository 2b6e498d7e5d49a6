// Stand-in for a result consumer (renamed internal): takes a snapshot of the result.
package callbacks

interface ResultCallback {
    fun invoke(result: Any?)
}
