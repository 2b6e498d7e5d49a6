package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/** At the end of the header's animation: once the search has opened, its field takes the focus. */
class HeaderAnimatorListener(val kind: Int, val opened: Boolean, val fragment: NewMenuHomePageFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (opened) {
            fragment.binding.searchInput.requestFocus()
        }
    }
}
