package app.events

import app.analytics.util.AppEvent
import crash.CrashReporter
import org.json.JSONObject
import platform.AppContextHolder
import platform.SettingsFetcher
import sdk.AnalyticsConfig

/**
 * DeprecatedEventsManager.kt
 *
 * Filters out events that have been marked as deprecated in the app settings.
 * The settings JSON lists, per event name, whether the event is deprecated
 * or which of its parameters are deprecated.
 * **/
object DeprecatedEventsManager {

    /**
     * Nothing shown here sets this to true, and loadDeprecatedEvents leaves it unchanged. While it
     * is false, filterDeprecatedEvents leaves every list untouched.
     */
    @JvmField
    var enabled = false

    @JvmField
    val deprecatedParamConfigs = ArrayList<DeprecatedParamConfig>()

    @JvmField
    val deprecatedEvents = HashSet<String>()

    /**
     * Removes any events from [events] whose names are marked as deprecated,
     * when filtering is enabled.
     */
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        // Filtering is skipped while crash reporting has disabled this class. Any throwable is
        // reported rather than rethrown to the caller.
        if (!CrashReporter.isDisabled(DeprecatedEventsManager::class.java)) {
            try {
                if (enabled) {
                    // An explicit iterator lets entries be removed in place without a
                    // ConcurrentModificationException. The caller's list itself is changed.
                    val iterator = events.iterator()
                    while (iterator.hasNext()) {
                        if (deprecatedEvents.contains(iterator.next().eventName)) {
                            iterator.remove()
                        }
                    }
                }
            } catch (th: Throwable) {
                CrashReporter.handleError(th, DeprecatedEventsManager::class.java)
            }
        }
    }

    /**
     * Loads the deprecated events and deprecated parameters from the app settings.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashReporter.isDisabled(this)) {
            return
        }
        try {
            // With no settings, the method returns and both collections keep their previous
            // contents.
            val settings = SettingsFetcher.fetchSettings(
                AnalyticsConfig.appId(),
                false
            ) ?: return
            val jsonSettings = settings.jsonSettings
            if (jsonSettings != null && jsonSettings.length > 0) {
                val json = JSONObject(jsonSettings)
                // Only the param configs are cleared here. Names already in deprecatedEvents stay,
                // so repeated loads can only add deprecated event names.
                deprecatedParamConfigs.clear()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val eventKey = keys.next()
                    // In org.json this throws if the value is not an object. The Exception catch
                    // below then ends the load part way, keeping what was added so far.
                    val eventObject = json.getJSONObject(eventKey)
                    if (eventObject != null) {
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(eventKey)
                        } else {
                            // Event has specific deprecated params rather than being fully deprecated
                            val deprecatedParams = eventObject.optJSONArray("deprecated_param")
                            val paramNames = ArrayList<String>()
                            val paramConfig = DeprecatedParamConfig()
                            paramConfig.name = eventKey
                            // An event without a deprecated_param array still gets a config,
                            // holding an empty list.
                            paramConfig.params = paramNames
                            if (deprecatedParams != null) {
                                paramConfig.params = AppContextHolder.toStringList(deprecatedParams)
                            }
                            deprecatedParamConfigs.add(paramConfig)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // errors while reading the settings are ignored
        } catch (th: Throwable) {
            // Ordinary exceptions are caught above, so only Errors reach this handler.
            CrashReporter.handleError(th, this)
        }
    }
}
