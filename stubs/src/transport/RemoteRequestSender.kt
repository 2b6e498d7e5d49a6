// Stand-in for a remote service's request sender (renamed, not served): requests are kept, nothing is sent.
package transport

import perfproto.RequestMessage
import perfproto.ResponseListener

class RemoteRequestSender {
    val sent = ArrayList<RequestMessage>()

    fun send(builder: RequestMessage.Builder, listener: ResponseListener) {
        sent.add(builder.instance)
    }
}
