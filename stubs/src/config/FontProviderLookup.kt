// Stand-in for AndroidX emoji2's font provider lookup (renamed internal): a device without a downloadable emoji font provider has none.
package config

import android.content.Context

class FontProviderConfig(@JvmField val b: Any?)

object FontProviderLookup {
    @JvmStatic
    fun find(context: Context): FontProviderConfig? = null
}
