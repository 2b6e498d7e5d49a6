// Stand-ins for Firebase Remote Config's fetch internals (not served here): cache, fetcher and its metadata.
package app.config.fetch

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task

class PersonalizationResponse(@JvmField val json: String?)

class ConfigCache {
    @JvmField
    var cachedTask: Task<*>? = null
}

class ConfigMetadata(@JvmField val preferences: SharedPreferences) {
    @JvmField
    val lock = Any()
}

class ConfigFetcher(@JvmField val metadata: ConfigMetadata)
