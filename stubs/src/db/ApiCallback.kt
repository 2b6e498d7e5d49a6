// Stand-in for a request callback type (renamed): the reply or the error, as the ordering API's ResponseCallback.
package db

interface ApiCallback : app.solo.util.ResponseCallback {
    override fun onSuccess(result: Any?)
    override fun onError(exception: Any?)
}
