/*
 * Animator listener with two behaviours chosen by mode. Mode 0 makes the target view visible when
 * the animation starts. Any other mode treats the target as a SwitchButton and, when the animation
 * ends, moves the button's field L on to its next value.
 */
package app.base;

import android.animation.Animator;
import android.view.View;

import com.suke.widget.SwitchButton;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final int mode;

    public final View target;

    public SwitchAnimatorListener(View view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        // Mode 0 does nothing at the end; only the start callback matters for it.
        switch (i) {
            case 0:
                break;
            default:
                SwitchButton switchButton = (SwitchButton) this.target;
                // Transitions for L: 1 becomes 2 and resets fields on F; 3 becomes 0; 4 becomes 0
                // and calls a(); 5 flips Q, becomes 0 and calls a(). Any other value is left
                // unchanged and no redraw is requested.
                int iK = switchButton.L;
                if (iK != 1) {
                    if (iK != 3) {
                        if (iK == 4) {
                            switchButton.L = 0;
                            // postInvalidate queues a redraw, so the new value of L is drawn on
                            // the next frame.
                            switchButton.postInvalidate();
                            switchButton.a();
                        } else if (iK == 5) {
                            // XOR with true flips the boolean Q before L returns to 0.
                            switchButton.Q ^= true;
                            switchButton.L = 0;
                            switchButton.postInvalidate();
                            switchButton.a();
                        }
                    } else {
                        switchButton.L = 0;
                        switchButton.postInvalidate();
                    }
                } else {
                    // F.c is set to 0 and F.d is copied from the button's field d, then a redraw
                    // is requested.
                    switchButton.L = 2;
                    switchButton.F.c = 0;
                    switchButton.F.d = switchButton.d;
                    switchButton.postInvalidate();
                }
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
        switch (i) {
            case 0:
                // The view becomes visible as the animation starts, so a view that begins hidden
                // is shown for the whole animation.
                this.target.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private final void onRevealCancel(Animator animator) {
    }

    private final void onSwitchCancel(Animator animator) {
    }

    private final void onRevealRepeat(Animator animator) {
    }

    private final void onSwitchRepeat(Animator animator) {
    }

    private final void onRevealEnd(Animator animator) {
    }

    private final void onSwitchStart(Animator animator) {
    }
}
