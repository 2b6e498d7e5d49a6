package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.navigation.NavigationResults
import com.ixravel.popup.PopupFragment

/** Results that the screens hand back through their fragment manager. */
object AssetJsonLoader {
    /** The key of a popup's chosen action (PopupFragment's fragment result key). */
    const val POPUP = PopupFragment.ARGS_KEY_FRAGMENT_RESULT

    /** Listens for the guest screen's result. */
    @JvmStatic
    fun load(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(NavigationResults.KEY, listener)
    }

    /** Hands a popup's chosen action to the screen below it. */
    @JvmStatic
    fun sendResult(fragment: Fragment, result: Bundle) {
        fragment.setFragmentResult(POPUP, result)
    }
}
