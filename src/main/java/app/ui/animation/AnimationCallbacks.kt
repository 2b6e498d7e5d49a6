/*
 * Reacts to Animator callbacks in one of five ways, selected by type: hiding or showing a View,
 * moving focus onto or off an input in one of two menu fragments, or updating fields on an A_2 or
 * f_2 target. The handled flag sets the direction for types 0 to 2. For types 3 and 4 it is set by
 * cancel and makes the end callback skip part of its work. Animator.cancel calls onAnimationCancel
 * before onAnimationEnd, so types 3 and 4 see handled as true in the end callback that follows a
 * cancel.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.A_2
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import y5.f_2

class AnimationCallbacks : AnimatorListenerAdapter {
    val type: Int
    /**
     * The caller fixes it for types 0 to 2. For types 3 and 4 it starts false and is reset after
     * use, so the listener can serve another run.
     */
    var handled: Boolean = false
    val target: Any

    constructor(type: Int, handled: Boolean, target: Any) : super() {
        this.type = type
        this.handled = handled
        this.target = target
    }

    constructor(panelController: f_2) : super() {
        this.type = 4
        this.target = panelController
    }
    
    constructor(listener: A_2) : super() {
        this.type = 3
        this.target = listener
        this.handled = false
    }
    
    /**
     * Types 0 to 2 fall through to super, so a cancel does not change what their end callback
     * does.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            3 -> {
                handled = true
            }
            4 -> {
                handled = true
            }
            else -> super.onAnimationCancel(animation)
        }
    }
    
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                // With handled false the view becomes INVISIBLE at the end, even after a cancel.
                // With handled true it keeps the VISIBLE state set at start.
                if (!handled) {
                    val view = target as View
                    view.visibility = View.INVISIBLE
                }
            }
            1 -> {
                val fragment = target as NewMenuFragment
                // handled true moves focus onto editText when the animation ends, and false clears
                // it.
                if (handled) {
                    val data = fragment.binding
                    (data.editText as AppCompatEditText).requestFocus()
                } else {
                    val data = fragment.binding
                    (data.editText as AppCompatEditText).clearFocus()
                }
            }
            2 -> {
                val fragment = target as NewMenuHomePageFragment
                if (handled) {
                    val data = fragment.binding
                    data.inputView.requestFocus()
                } else {
                    val data = fragment.binding
                    data.inputView.clearFocus()
                }
            }
            3 -> {
                val listener = target as A_2
                if (handled) {
                    // After a cancel this step only clears the flag, leaving A unchanged so the
                    // next run starts clean.
                    handled = false
                } else {
                    // The cast requires animatedValue to be a Float. For example, 0.0 sets A to 0
                    // and calls f(0), while 0.5 or 1.0 sets A to 2 and calls s.invalidate.
                    if ((listener.z.animatedValue as Float) == 0.0f) {
                        listener.A = 0
                        listener.f(0)
                    } else {
                        listener.A = 2
                        listener.s.invalidate()
                    }
                }
            }
            else -> { // 4
                val panelController = target as f_2
                // r and m are reset on every end, cancelled or not, undoing what onAnimationStart
                // set. Only the s.a(4, false) call is skipped after a cancel.
                panelController.r = 0
                panelController.m = null
                if (!handled) {
                    panelController.s.a(4, false)
                }
            }
        }
    }
    
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                if (handled) {
                    val view = target as View
                    view.visibility = View.VISIBLE
                }
            }
            4 -> {
                val panelController = target as f_2
                panelController.s.a(0, false)
                panelController.r = 1
                panelController.m = animation
                // Clearing handled here stops a cancel from an earlier run from suppressing this
                // run's s.a(4, false) call.
                handled = false
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
