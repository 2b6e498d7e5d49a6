package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ixravel.newmenu.views.NewMenuFragment

/** At the end of the search card's animation: once it has opened, the search field takes the focus. */
class CardAnimatorListener(val kind: Int, val appearing: Boolean, val fragment: NewMenuFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (appearing && fragment.isAdded) {
            fragment.binding.searchEditText.requestFocus()
        }
    }
}
