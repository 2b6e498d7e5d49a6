package authviews

import android.view.View
import com.daimajia.androidanimations.library.Techniques

/** The auth screen as its tabs see it: its dialogs and the entrance animation of their views. */
interface AuthScreenListener {
    fun showLoadingDialog()

    fun dismissDialogs()

    fun animateView(technique: Techniques, duration: Long, view: View, visibility: Int)
}
