// Stand-in for a request's result listener (renamed internal): the reply or the error.
package results

interface ResultListener {
    fun onSuccess(response: Any?)
    fun onError(error: Any?)
}
