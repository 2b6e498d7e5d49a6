package loaders

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** The cart's listening for the checkout's result (the fragment result under the key "checkout"). */
object AssetJsonLoader {
    const val CHECKOUT_RESULT = "checkout"

    @JvmStatic
    fun runWithActivity(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(CHECKOUT_RESULT, listener)
    }
}
