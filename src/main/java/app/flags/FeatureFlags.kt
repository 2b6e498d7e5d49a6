package app.flags

/** The build's flavour key, under the names that the order and menu screens read it by. */
object FeatureFlags {
    @JvmStatic
    fun getSessionKey(): String = config.FeatureFlags.getCurrentKey()

    @JvmStatic
    fun getActiveFlag(): String = config.FeatureFlags.getCurrentKey()

    @JvmStatic
    fun getCurrentVariant(): String = config.FeatureFlags.getCurrentKey()
}
