// Stand-in for a result callback type (renamed): told the failure, if any.
package app.result

interface ResultCallback {
    fun onResult(e: Exception?)
}
