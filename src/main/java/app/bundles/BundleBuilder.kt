package app.bundles

import android.os.Bundle

/** Builds small argument bundles. */
object BundleBuilder {
    /** Two flags under their keys. */
    @JvmStatic
    fun ofBooleans(firstKey: String, secondKey: String, first: Boolean, second: Boolean): Bundle =
        Bundle().apply {
            putBoolean(firstKey, first)
            putBoolean(secondKey, second)
        }
}
