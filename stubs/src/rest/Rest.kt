// Stand-ins for the REST client's call internals (renamed; Retrofit keeps them package-private): calls, replies and callback adapters.
package rest

import http.HttpResponse
import java.lang.reflect.Type
import java.util.concurrent.Executor

class RestResponse(@JvmField val raw: HttpResponse, @JvmField val body: Any?)

interface RestCall {
    fun parseResponse(response: HttpResponse): RestResponse
}

interface RestCallback {
    fun onFailure(call: RestCall, error: Throwable)
    fun onResponse(call: RestCall, response: RestResponse)
}

/** A call whose callbacks run on the executor. */
class ExecutorCall(@JvmField val executor: Executor, @JvmField val delegate: RestCall) : RestCall by delegate

interface RestCallAdapter {
    fun getType(): Type
    fun adaptCall(call: RestCall): Any
}

/** Turns a reply body into its object. */
interface ResponseConverter {
    fun parseJsonResponse(request: Any?): Any?
}

object RestErrors {
    /** Rethrows the errors that must not be handled (VM and linkage errors). */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }
}
