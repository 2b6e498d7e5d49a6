/*
 * Listener that clears the fragment's animationsEnabled while its animation runs and, when it
 * ends, shows or removes the bottom bar per [visible] before re-enabling animations.
 */
package app.newmenu.ordertype

import android.view.View
import android.view.animation.Animation
import com.ixravel.newmenu.views.NewMenuFragment

class MenuAnimationListener(val fragment: NewMenuFragment, val visible: Boolean) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        fragment.animationsEnabled = false
    }

    override fun onAnimationEnd(animation: Animation) {
        if (visible) {
            fragment.binding.bottomBar.visibility = View.VISIBLE
        } else {
            // GONE also frees the bar's layout space.
            fragment.binding.bottomBar.visibility = View.GONE
        }
        fragment.animationsEnabled = true
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
