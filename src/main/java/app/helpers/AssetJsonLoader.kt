package app.helpers

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The cart's hold on a result from a screen it opens (sign-in, order type): the listener gets the
 * bundle sent under the shared key "result", until it is unregistered.
 */
object AssetJsonLoader {
    const val REQUEST_KEY = "result"

    @JvmStatic
    fun register(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { key, bundle -> listener(key, bundle) }
    }

    @JvmStatic
    fun unregister(fragment: Fragment) {
        fragment.parentFragmentManager.clearFragmentResultListener(REQUEST_KEY)
    }
}
