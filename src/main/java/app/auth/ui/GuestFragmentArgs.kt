/*
 * Rebuilds the guest screen's navigation arguments from a Bundle, where a missing "checkout" key
 * yields false rather than an error.
 */
package app.auth.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class GuestFragmentArgs(
    val checkout: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestFragmentArgs {
            bundle.setClassLoader(GuestFragmentArgs::class.java.getClassLoader())
            return GuestFragmentArgs(
                if (bundle.containsKey("checkout")) bundle.getBoolean("checkout") else false,
            )
        }
    }
}
