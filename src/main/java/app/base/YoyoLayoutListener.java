/*
 * Plays a YoYo animation technique on a view after its first layout pass, then hands off to a
 * spring. The listener removes itself, reads the view's laid-out Y and starts the technique with a
 * TranslateAnimatorListener in mode 0. That listener later reads this object's view, activity and
 * pivotMode to build the spring.
 */
package app.base;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.base.BaseActivity;

public final class YoyoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;

    public final long duration;
    /**
     * Not used for the YoYo pivot. It is read by TranslateAnimatorListener and passed to a_2.j
     * when the spring target is computed.
     */
    public final int pivotMode;
    public final Techniques technique;
    public final View view;

    public YoyoLayoutListener(BaseActivity activity, View view, Techniques technique, long duration, int pivotMode) {
        this.activity = activity;
        this.view = view;
        this.technique = technique;
        this.duration = duration;
        this.pivotMode = pivotMode;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removing the listener first makes the animation run only once; otherwise every later
        // layout pass would replay it.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Y is read after layout, so it is the laid-out position. TranslateAnimatorListener adds
        // it to a_2.j's value to get the spring target.
        float startOffset = view.getY();
        // repeat(0) plays the technique once, and the pivot is placed at Float.MAX_VALUE on both
        // axes.
        YoYo.with(this.technique).duration(this.duration).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new TranslateAnimatorListener(startOffset, 0, this)).playOn(view);
    }
}
