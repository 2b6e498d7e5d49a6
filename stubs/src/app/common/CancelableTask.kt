// Stand-in for a library's cancellable job handle (renamed): cancelling runs the given action once.
package app.common

open class CancelableTask(private val onCancel: Runnable?) {
    @Volatile
    var isCancelled = false
        private set

    fun cancel() {
        if (!isCancelled) {
            isCancelled = true
            onCancel?.run()
        }
    }
}
