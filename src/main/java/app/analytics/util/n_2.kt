// The app-name helper under its obfuscated name, handed to NumberFormatter.getAppName.
package app.analytics.util

import android.content.Context

object n_2 {
    @JvmStatic
    fun l(context: Context): String? = NumberFormatter.getAppName(context)
}
