package utils

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The menu home's listening for the result that a screen it opens hands back (sign-in, a popup's action). */
object AssetJsonLoader {
    const val REQUEST_KEY = "result"

    @JvmStatic
    fun addFragmentResultListener(fragment: Fragment, listener: kotlin.jvm.functions.Function2<String, Bundle, Unit>) {
        fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { key, bundle -> listener.invoke(key, bundle) }
    }

    /** The result has been taken: the fragment stops listening for another. */
    @JvmStatic
    fun bindLifecycle(fragment: Fragment) {
        fragment.parentFragmentManager.clearFragmentResultListener(REQUEST_KEY)
    }
}
