// Stand-in for a request callback type (renamed): the reply or the error.
package db

interface ApiCallback {
    fun onSuccess(result: Any?)
    fun onError(exception: Any?)
}
