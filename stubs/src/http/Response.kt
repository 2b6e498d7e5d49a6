// Stand-ins for the realtime messaging SDK's HTTP response and its handler (internal types there): a reply's status and body.
package http

import io.ably.lib.types.ErrorInfo

class Response {
    @JvmField
    var statusCode: Int = 0
    @JvmField
    var body: ByteArray? = null
}

interface ResponseHandler {
    fun handleResponse(response: Response, err: ErrorInfo?): Any?
}
