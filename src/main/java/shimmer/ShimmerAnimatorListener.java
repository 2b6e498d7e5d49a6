/*
 * Routes ValueAnimator frames to one of several targets. An integer kind fixed at construction
 * picks the branch, and the stored target object is cast to match it on every update. Kind 0
 * repaints a shimmer drawable. Kinds 1 to 7 scroll a tab layout, pass a value to a text input
 * layout, set an indicator value, forward progress, animate a switch button, set a toolbar scrim,
 * or forward a bottom sheet slide. Any other kind scales and fades OTP view text. The animator's
 * value type must match the cast in the chosen branch, or the update throws ClassCastException.
 */
package shimmer;

import sheet.SheetSlideListener;

import indicator.IndicatorView;

import animation.AnimationHolder;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.protobuf.O_2;
import com.mukesh.OtpView;
import com.suke.widget.SwitchButton;

import progress.ProgressListener;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object value;

    public ShimmerAnimatorListener(final Object value, final int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    // Each kind applies the animated value to a different target held in value.
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int kind = this.kind;
        final Object value = this.value;
        switch (kind) {
            default: {
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                final OtpView otpView = (OtpView) value;
                // The size is scaled from the view's own text size each frame rather than from the
                // last result, so factors never compound. The same fraction sets the alpha, e.g.
                // 0.5 gives (int) 127.5 = 127.
                otpView.h.setTextSize(otpView.getTextSize() * floatValue);
                otpView.h.setAlpha((int) (floatValue * 255.0f));
                otpView.postInvalidate();
                return;
            }
            // The float is unboxed before the null check, so a wrong value type fails even when no
            // listener is attached, and a missing listener just drops the frame.
            case 7: {
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) value;
                final float floatValue2 = (float) valueAnimator.getAnimatedValue();
                final SheetSlideListener slideListener = bottomSheetBehavior.i;
                if (slideListener != null) {
                    slideListener.onSlide(floatValue2);
                }
                return;
            }
            // This branch needs an animator producing Integer values; kinds 1 and 3 have the same
            // need.
            case 6: {
                ((CollapsingToolbarLayout) value).setScrimAlpha((int) valueAnimator.getAnimatedValue());
                return;
            }
            case 5: {
                final float floatValue3 = (float) valueAnimator.getAnimatedValue();
                final SwitchButton switchButton = (SwitchButton) value;
                final ArgbEvaluator evaluator = switchButton.N;
                final int state = switchButton.L;
                switch (state) {
                    default: {
                        // Only in state 5 are color, size and accent derived from where the new
                        // position sits between y and A, rather than from the raw animated
                        // fraction.
                        if (state == 5) {
                            final switchbutton.ColorState current = switchButton.F;
                            final float startPosition = switchButton.H.position;
                            final switchbutton.ColorState to = switchButton.I;
                            current.position = O_2.a(to.position, startPosition, floatValue3, startPosition);
                            final float position = current.position;
                            final float y = switchButton.y;
                            // For example, a position of 30 with y 10 and A 50 gives (30 - 10) /
                            // (50 - 10) = 0.5, which then drives the color blend from l to m and a
                            // size of d * 0.5.
                            final float fraction = ((position - y) / (switchButton.A - y));
                            current.color = (int) evaluator.evaluate(fraction, (Object) switchButton.l, (Object) switchButton.m);
                            final switchbutton.ColorState target = switchButton.F;
                            target.size = switchButton.d * fraction;
                            // The accent blends from 0, which ArgbEvaluator treats as fully
                            // transparent black, toward o.
                            target.accentColor = (int) evaluator.evaluate(fraction, (Object) 0, (Object) switchButton.o);
                            break;
                        }
                        break;
                    }
                    case 4:
                    case 3:
                    case 1: {
                        final switchbutton.ColorState start = switchButton.H;
                        switchButton.F.accentColor = (int) evaluator.evaluate(floatValue3, (Object) start.accentColor, (Object) switchButton.I.accentColor);
                        final switchbutton.ColorState current = switchButton.F;
                        final switchbutton.ColorState from = switchButton.H;
                        final float startSize = from.size;
                        final switchbutton.ColorState to = switchButton.I;
                        current.size = O_2.a(to.size, startSize, floatValue3, startSize);
                        // In state 1 the position keeps its value; states 3 and 4 also move it.
                        if (switchButton.L != 1) {
                            final float startPosition = from.position;
                            current.position = O_2.a(to.position, startPosition, floatValue3, startPosition);
                        }
                        current.color = (int) evaluator.evaluate(floatValue3, (Object) from.color, (Object) switchButton.I.color);
                        break;
                    }
                    // State 2, and any state not listed here except 5, changes nothing but still
                    // reaches the repaint below.
                    case 2: {
                        break;
                    }
                }
                // postInvalidate may be called off the UI thread, and it runs for every state.
                switchButton.postInvalidate();
                return;
            }
            case 4: {
                final AnimationHolder animationHolder = (AnimationHolder) value;
                final ProgressListener listener = animationHolder.listener;
                if (listener == null) {
                    return;
                }
                // This reports the holder's own current state, not the animator's value, so the
                // animator only supplies the timing of the calls.
                listener.onProgress(animationHolder.state.current());
                return;
            }
            case 3: {
                final IndicatorView indicatorView = (IndicatorView) value;
                // The value is stored for the next draw. Plain invalidate must run on the UI
                // thread, unlike postInvalidate in the switch branch.
                indicatorView.animatedValue = (int) valueAnimator.getAnimatedValue();
                indicatorView.invalidate();
                return;
            }
            case 2: {
                ((TextInputLayout) value).Q0.A((float) valueAnimator.getAnimatedValue());
                return;
            }
            // Scrolls only horizontally; the vertical scroll is forced to 0.
            case 1: {
                ((TabLayout) value).scrollTo((int) valueAnimator.getAnimatedValue(), 0);
                return;
            }
            // The drawable reads the animator's fraction itself in draw, so a redraw is all it
            // needs.
            case 0: {
                ((ShimmerDrawable) value).invalidateSelf();
                return;
            }
        }
    }
}
