// Stand-in for a request's result listener (renamed internal): the reply or the error, as the API client's ResponseCallback hands them.
package results

interface ResultListener : app.solo.util.ResponseCallback
