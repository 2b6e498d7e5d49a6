// Stand-ins for Crashlytics' settings loading (not served here): the controller, its settings call and request.
package crashcontroller

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

class SettingsController(
    @JvmField val context: Context,
    @JvmField val spiCall: Any,
    @JvmField val settingsRequest: Any,
    @JvmField val settingsParser: Any,
    @JvmField val cacheStore: Any,
) {
    @JvmField
    val settings = AtomicReference<Any?>()
    @JvmField
    val settingsTask = AtomicReference<Any?>()

    companion object {
        @JvmStatic
        fun logSettings(json: JSONObject, message: String) {
            Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
