package app.results

import androidx.fragment.app.Fragment
import com.ixravel.popup.PopupFragment

/** The new menu's listening for the result that a screen it opens hands back (a popup's action). */
object AssetJsonLoader {
    @JvmStatic
    fun setResultListener(fragment: Fragment, listener: Function2<Any, Any, Any?>) {
        fragment.parentFragmentManager.setFragmentResultListener(PopupFragment.ARGS_KEY_FRAGMENT_RESULT, fragment) { key, bundle ->
            listener.invoke(key, bundle)
        }
    }

    /** The result has been taken: the fragment stops listening for another. */
    @JvmStatic
    fun consumeResult(fragment: Fragment) {
        fragment.parentFragmentManager.clearFragmentResultListener(PopupFragment.ARGS_KEY_FRAGMENT_RESULT)
    }
}
