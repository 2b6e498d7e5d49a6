/*
 * Swaps visibility between two views around an animation, and for each value of showing only one
 * callback acts. With showing true, the start makes fromView visible and hides toView at alpha 0.
 * With it false, the end hides fromView and shows toView at full alpha. The animator this listener
 * is attached to must supply the fade itself.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeVisibilityListener extends AnimatorListenerAdapter {
    public final boolean showing;
    public final View fromView;
    public final View toView;

    public FadeVisibilityListener(View fromView, View toView, boolean showing) {
        super();
        this.showing = showing;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!showing) {
            this.fromView.setVisibility(View.INVISIBLE);
            this.toView.setAlpha(1.0f);
            this.toView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (showing) {
            this.fromView.setVisibility(View.VISIBLE);
            this.toView.setAlpha(0.0f);
            this.toView.setVisibility(View.INVISIBLE);
        }
    }
}
