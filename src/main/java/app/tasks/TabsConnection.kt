package app.tasks

import android.content.ComponentName
import android.os.RemoteException
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The client and session live in the companion, so every instance shares them, and later
 * connections reuse the session until a disconnect clears it.
 */
class TabsConnection : CustomTabsServiceConnection() {
    companion object {
        var client: CustomTabsClient? = null
        var session: CustomTabsSession? = null
        private val sessionLock = ReentrantLock()
    }

    override fun onCustomTabsServiceConnected(
        name: ComponentName,
        connectedClient: CustomTabsClient
    ) {
        // call straight into the bound browser service; remote failures are ignored
        try {
            connectedClient.warmup(0L)
        } catch (t: RemoteException) {
            // ignore
        }
        client = connectedClient
        // The lock stops two connections from both seeing a null session and each creating one.
        sessionLock.withLock {
            // the shared session is created only once per live connection
            if (session == null) {
                session = client?.newSession(null)
            }
        }
    }

    /**
     * A disconnect clears client and session.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
        sessionLock.withLock {
            client = null
            session = null
        }
    }
}
