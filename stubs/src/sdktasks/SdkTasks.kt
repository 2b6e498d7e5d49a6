// Stand-ins for an SDK's deferred tasks (the SDK is not served): a piece of work run later, and a result handed to its listener.
package sdktasks

class DeferredSync(private val work: Runnable) {
    companion object {
        @JvmStatic
        fun execute(sync: DeferredSync) = sync.work.run()
    }
}

fun interface ResultListener {
    fun onResult(result: Any?)
}

class ResultHolder(@JvmField val listener: ResultListener, @JvmField val payload: Any?)

object ResultConverter {
    /** The payload as the listener takes it: a throwable stays an error, anything else is the result. */
    @JvmStatic
    fun convert(payload: Any?): Any? = (payload as? Result<*>)?.getOrElse { it } ?: payload
}
