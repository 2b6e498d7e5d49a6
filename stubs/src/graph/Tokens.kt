// Stand-ins for the Facebook SDK's access token refresh (not served here): the current token and the batch that refreshes it.
package graph

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/** An access token and what it grants. */
class SessionToken(
    @JvmField val token: String?,
    @JvmField val applicationId: String,
    @JvmField val userId: String,
    @JvmField val permissions: Set<String>,
    @JvmField val declinedPermissions: Set<String>,
    @JvmField val expiredPermissions: Set<String>,
    @JvmField val source: Any?,
    @JvmField val expires: Date?,
    @JvmField val lastRefresh: Date?,
    @JvmField val dataAccessExpirationTime: Date?,
    @JvmField val graphDomain: String?,
)

/** Holds the current token. */
class TokenManager {
    @JvmField
    var currentToken: SessionToken? = null
    @JvmField
    val refreshInProgress = AtomicBoolean(false)

    fun setCurrentToken(token: SessionToken?, save: Boolean) {
        currentToken = token
    }
}

class TokenManagerProvider {
    private val manager = TokenManager()

    fun getManager(): TokenManager = manager
}

object TokenManagers {
    @JvmField
    val provider = TokenManagerProvider()
}

/** What a refresh request returned. */
class RefreshResult {
    @JvmField var tokenString: String? = null
    @JvmField var expiresAt: Int = 0
    @JvmField var expiresIn: Int = 0
    @JvmField var dataExpiresAt: Long? = null
    @JvmField var domain: String? = null
}

/** A pending refresh of a token. */
class TokenRefreshCallback(@JvmField val token: SessionToken, @JvmField val manager: TokenManager) {
    @JvmField val refreshResult = RefreshResult()
    @JvmField val permissionsFetched = AtomicBoolean(false)
    @JvmField var permissions: Set<String> = emptySet()
    @JvmField var declinedPermissions: Set<String> = emptySet()
    @JvmField var expiredPermissions: Set<String> = emptySet()
}

/** A reply of a request in a batch. */
class RequestResult(@JvmField val body: String?)

fun interface RequestCallback {
    fun onCompleted(result: RequestResult)
}

/** Requests sent together, and the callbacks to run once all are done. */
class RequestBatch {
    @JvmField
    val callbacks = ArrayList<Any>()
}
