// Stand-ins for an HTTP client's call types under their renamed names (internal): a call that can be cancelled, its callback and reply.
package http

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class Canceller {
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun isCanceled(): Boolean = canceled
}

open class HttpCall {
    @JvmField
    val canceller = Canceller()
}

class HttpResponse2(@JvmField val code: Int, @JvmField val body: String?) {
    /** The reply's status line, as the coroutine adapter reads it. */
    @JvmField
    val status: HttpStatus = HttpStatus(code)
}

/** A reply's status: 2xx is a success. */
class HttpStatus(@JvmField val code: Int) {
    fun isSuccessful(): Boolean = code in 200..299
}

interface HttpCallback {
    /** A failed call; a callback takes it either as an I/O failure or as any failure (the other form hands on). */
    fun onFailure(call: HttpCall, exception: java.io.IOException) {
        onFailure(call, exception as Throwable)
    }

    fun onFailure(call: HttpCall, exception: Throwable) {
        onFailure(call, exception as? java.io.IOException ?: java.io.IOException(exception))
    }
    fun onResponse(call: HttpCall, response: HttpResponse2)
}

/** Receives a billing library reply through a dynamic proxy. */
class ProxyInvocationHandler(@JvmField val owner: Any?, @JvmField val type: Any?, @JvmField val onDone: Runnable?) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        onDone?.run()
        return null
    }
}

/** A reply as the HTTP client gives it (also under its second name). */
typealias HttpResponse = HttpResponse2
