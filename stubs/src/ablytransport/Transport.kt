// Stand-ins for the Ably SDK's connection internals (not public in the served SDK): a transport, the controller of the connection's state, and the re-authorisation it queues.
package ablytransport

import io.ably.lib.realtime.ConnectionState
import io.ably.lib.types.ErrorInfo
import io.ably.lib.types.ProtocolMessage

class AblyTransport(@JvmField val controller: ConnectionController)

/** A change of the connection's state, with its reason. */
class ConnectionStateChange(@JvmField val state: ConnectionState, @JvmField val reason: ErrorInfo?, @JvmField val fallback: String?)

class ConnectionController {
    class CurrentState(@JvmField var state: ConnectionState)

    class Connection {
        @JvmField
        var key: String? = null
    }

    fun interface AuthHandler {
        fun onAuthError(error: ErrorInfo)
    }

    class Client(@JvmField var authHandler: AuthHandler)

    @JvmField var activeTransport: AblyTransport? = null
    @JvmField var currentState = CurrentState(ConnectionState.initialized)
    @JvmField val connection = Connection()
    @JvmField var client = Client { }
    @JvmField val pendingHeartbeats: MutableSet<Any> = HashSet()
    @JvmField val queued = ArrayList<Runnable>()
    @JvmField val received = ArrayList<ProtocolMessage>()
    @JvmField var lastError: ErrorInfo? = null

    /** Asks to close; false when the connection has nothing to close. */
    fun requestClose(): Boolean = activeTransport != null && currentState.state == ConnectionState.connected

    fun updateState(transport: AblyTransport?, change: ConnectionStateChange) {
        currentState = CurrentState(change.state)
        lastError = change.reason
    }

    fun onConnected(message: ProtocolMessage) {
        connection.key = message.connectionDetails?.connectionKey
        updateState(null, ConnectionStateChange(ConnectionState.connected, null, null))
    }

    fun onConnectionError(message: ProtocolMessage) {
        updateState(null, ConnectionStateChange(ConnectionState.failed, message.error, null))
    }

    fun onAck(message: ProtocolMessage) { received.add(message) }
    fun onNack(message: ProtocolMessage) { received.add(message) }
    fun onChannelMessage(message: ProtocolMessage) { received.add(message) }

    fun queueAction(action: Runnable) { queued.add(action) }

    companion object {
        /** Token errors are the 401 codes 40140 to 40149. */
        @JvmStatic
        fun isTokenError(error: ErrorInfo): Boolean = error.statusCode == 401 && error.code in 40140..40149
    }
}

/** Re-authorises the connection once queued; here it only marks the connection as connecting again. */
class ReauthAction(private val controller: ConnectionController) : Runnable {
    override fun run() {
        controller.updateState(null, ConnectionStateChange(ConnectionState.connecting, null, null))
    }
}
