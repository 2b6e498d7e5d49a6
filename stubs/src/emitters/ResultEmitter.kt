// Stand-ins for a reactive library's single-value emitter (renamed internal).
package emitters

interface Downstream {
    fun onNext(value: Any?)
    fun onComplete()
    fun onError(error: Throwable)
}

class ResultEmitter(@JvmField val downstream: Downstream) {
    @Volatile
    private var disposed = false

    fun isDisposed(): Boolean = disposed

    fun dispose() {
        disposed = true
    }
}
