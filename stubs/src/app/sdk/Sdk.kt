// Stand-ins for the Facebook SDK's configuration, core, settings and app content request types (not served here).
package app.sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AnalyticsConfig {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun executor(): Executor = executor
}

class CoreSettings(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

object AnalyticsCore {
    @JvmField
    var settings = CoreSettings(false)

    @JvmStatic
    fun ensureInitialized() {}
}

interface SettingsCallback {
    fun handleGooglePay(o: Any?)
}

/** A request for a file of app content (an offer's script, the app's content), to a destination. */
class EventRequestBuilder(@JvmField val owner: Any?, @JvmField val target: Any?)
