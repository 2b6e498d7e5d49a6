/*
 * Starts a spring on the Y property when an animation ends, and makes the animated view visible
 * when it starts. In mode 0 the target is a YoyoLayoutListener. Its view springs to
 * a_2.j(activity, pivotMode) plus the stored startOffset. In any other mode the target is a plain
 * View and springs back to startOffset. Both springs use stiffness 200 and damping ratio 0.2.
 */
package app.base;

import android.animation.Animator;
import android.view.View;

import app.spring.SpringAnimator;
import app.spring.SpringConfig;

public final class TranslateAnimatorListener implements Animator.AnimatorListener {
    public final int mode;

    public final Object target;

    /**
     * In mode 0 this is the view's Y as recorded after layout. In other modes it is the final Y
     * the view settles at.
     */
    public final float startOffset;

    public TranslateAnimatorListener(float f, int i, Object obj) {
        this.mode = i;
        this.target = obj;
        this.startOffset = f;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        switch (i) {
            case 0:
                SpringAnimator springAnimator = new SpringAnimator(((YoyoLayoutListener) this.target).view, SpringAnimator.Y);
                SpringConfig springConfig = new SpringConfig();
                // The target is a_2.j's value for the stored activity and pivot mode plus the
                // offset. For example, if a_2.j returns 10 and startOffset is 300, the view
                // springs to Y = 310.
                float fJ = android.support.v4.media.session.a_2.j(((YoyoLayoutListener) this.target).activity, ((YoyoLayoutListener) this.target).pivotMode) + this.startOffset;
                springConfig.finalPosition = fJ;
                springConfig.setStiffness(200.0f);
                // A damping ratio below 1 lets the view overshoot and bounce before it settles.
                // 0.2 gives several visible oscillations.
                springConfig.setDampingRatio(0.2f);
                springAnimator.spring = springConfig;
                springAnimator.start();
                break;
            default:
                SpringAnimator springAnimator2 = new SpringAnimator((View) this.target, SpringAnimator.Y);
                SpringConfig springConfig2 = new SpringConfig();
                // The view springs back to the Y given at construction, however far the preceding
                // animation moved it.
                springConfig2.finalPosition = this.startOffset;
                springConfig2.setStiffness(200.0f);
                springConfig2.setDampingRatio(0.2f);
                springAnimator2.spring = springConfig2;
                springAnimator2.start();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        // The view is made visible at the start in both modes, so a view hidden before the
        // animation shows from its first frame.
        switch (i) {
            case 0:
                ((YoyoLayoutListener) this.target).view.setVisibility(View.VISIBLE);
                break;
            default:
                ((View) this.target).setVisibility(View.VISIBLE);
                break;
        }
    }

    private final void onLayoutCancel(Animator animator) {
    }

    private final void onViewCancel(Animator animator) {
    }

    private final void onLayoutRepeat(Animator animator) {
    }

    private final void onViewRepeat(Animator animator) {
    }
}
