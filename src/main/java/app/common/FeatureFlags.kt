package app.common

/** The build's switches (config.FeatureFlags) under the names that the cart and order callbacks read them by. */
object FeatureFlags {
    @JvmStatic
    fun useItemTotals(): Boolean = config.FeatureFlags.useServerTotals()

    @JvmStatic
    fun currentFlavor(): String = config.FeatureFlags.getCurrentKey()

    @JvmStatic
    fun getSegment(): String = config.FeatureFlags.getCurrentKey()
}
