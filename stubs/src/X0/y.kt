// Stand-in for Lottie's composition task (obfuscated): its result and listeners.
package X0

fun interface ResultListener<T> {
    fun onResult(result: T)
}

class TaskResult<T>(@JvmField val a: T?, @JvmField val b: Throwable?)

class y<T> {
    @JvmField var d: TaskResult<T>? = null
    @JvmField val a = LinkedHashSet<ResultListener<T>>()
    @JvmField val b = LinkedHashSet<ResultListener<Throwable>>()
}
