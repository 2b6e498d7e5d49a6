package animation

import android.animation.ValueAnimator
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/** Sets the width of the home's header card to each value of its animation. */
class HeaderUpdateListener(val fragment: NewMenuHomePageFragment, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val card = fragment.binding.headerCard
        card.layoutParams.width = animation.animatedValue as Int
        card.requestLayout()
    }
}
