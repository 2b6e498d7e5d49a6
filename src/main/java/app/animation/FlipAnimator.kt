package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.WindowManager
import animation.RotateAnimator
import app.ui.animation2.ResultListener

/** Turns the screen away (RotateAnimator), then restarts it through the listener, as a language change does. */
object FlipAnimator {
    @JvmStatic
    fun start(from: Float, to: Float, horizontal: Boolean, view: View?, windowManager: WindowManager, listener: ResultListener?) {
        val onEnd = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.restart()
            }
        }
        if (view == null) {
            listener?.restart()
            return
        }
        RotateAnimator.animate(from, to, horizontal, view, windowManager, onEnd)
    }
}
