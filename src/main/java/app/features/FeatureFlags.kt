package app.features

import app.cart.LocaleManager
import com.ixravel.solosdk.api.models.objects.Translated

/** The build's switches under the names that the menu and checkout read them by. */
object FeatureFlags {
    @JvmStatic
    fun getCurrentKey(): String = config.FeatureFlags.getCurrentKey()

    /** Whether an item's total from the server is shown rather than one computed from its price. */
    @JvmStatic
    fun useItemTotal(): Boolean = config.FeatureFlags.useServerTotals()

    @JvmStatic
    fun useItemTotals(): Boolean = useItemTotal()

    /** The name in the chosen language. */
    @JvmStatic
    fun normalizeName(name: Translated?): String = name?.getValue(LocaleManager.getInstance().getLanguageCode()) ?: ""

    /** A name already in the chosen language (a reward's name), as shown. */
    @JvmStatic
    fun normalizeName(name: String?): String = name ?: ""
}
