// Stand-in for a request's result listener (renamed internal): the reply or the error, as the API client's ResponseCallback.
package results

interface ResultListener : app.solo.util.ResponseCallback {
    override fun onSuccess(response: Any?)
    override fun onError(error: Any?)
}
