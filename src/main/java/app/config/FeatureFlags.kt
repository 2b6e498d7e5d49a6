package app.config

import android.content.Context

/** The build's switches (config.FeatureFlags) under the names that the promo, item and guest screens read them by. */
object FeatureFlags {
    @JvmStatic
    fun getCurrentCode(): String = config.FeatureFlags.getCurrentKey()

    @JvmStatic
    fun getAppId(): String = config.FeatureFlags.getAppId()

    @JvmStatic
    fun getClientId(context: Context): String = config.FeatureFlags.getClientId(context)
}
