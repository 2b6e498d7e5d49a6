package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/** Turns a view about its vertical (or, with horizontal, its horizontal) axis, e.g. the screen coming back after a language change. */
object RotateAnimator {
    @JvmStatic
    fun animate(from: Float, to: Float, horizontal: Boolean, view: View?, windowManager: WindowManager, listener: Animator.AnimatorListener?) {
        if (view == null) return
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        view.cameraDistance = 8000 * metrics.density
        val animator = ObjectAnimator.ofFloat(view, if (horizontal) View.ROTATION_X else View.ROTATION_Y, from, to)
        animator.duration = 400
        if (listener != null) animator.addListener(listener)
        animator.start()
    }
}
