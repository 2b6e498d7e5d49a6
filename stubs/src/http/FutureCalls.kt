// Stand-ins for the REST client's future call adapter (renamed internals): a call whose reply completes a future.
package http

import java.util.concurrent.CompletableFuture

class RawResponse(private val successful: Boolean) {
    fun isSuccessful(): Boolean = successful
}

class ApiResponse(@JvmField val raw: RawResponse, @JvmField val body: Any?)

interface ApiCall

interface QueuedCall : ApiCall {
    fun enqueue(callback: Any)
}

/** A future of a call's body that cancels the call when cancelled. */
class CallFuture<T>(@JvmField val call: QueuedCall) : CompletableFuture<T>()

class HttpResponseException(@JvmField val response: ApiResponse) : RuntimeException("HTTP error")

/** Adapts a call to a future and completes it from the call's reply. */
interface FutureAdapter {
    fun get(call: QueuedCall): Any
    fun onResponse(call: ApiCall?, response: ApiResponse)
    fun onFailure(call: ApiCall?, error: Throwable?)
}
