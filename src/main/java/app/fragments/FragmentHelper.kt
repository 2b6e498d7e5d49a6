package app.fragments

import androidx.fragment.app.Fragment
import com.ixravel.base.BaseActivity

/** Steps that a fragment takes when a screen or dialog it opened hands a result back. */
object FragmentHelper {
    /** The result closes the waiting state: the host's loading and other dialogs are dismissed. */
    @JvmStatic
    fun handleResult(fragment: Fragment) {
        (fragment.activity as? BaseActivity)?.dismissDialogs()
    }
}
