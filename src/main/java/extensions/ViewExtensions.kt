package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view (it takes no room). */
fun View.hide() {
    visibility = View.GONE
}

/** The same helpers for callers that pass the view or fragment. */
object ViewExtensions {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    /** The navigation controller of the fragment's host, or null when it is not in a navigation graph. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController? =
        try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            null
        }
}
