/*
 * Listens to the splash logo's exit animation. When the animation starts, it posts a DeferredTask
 * with code 2 and the activity, flag and next intent, to run 500 ms later. When it ends, it hides
 * the logo unless the flag is set.
 */
package com.ixravel.splash;

import app.menu.DeferredTask;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;
    /**
     * startExitAnimation passes its afterRecreate argument here. When true, the logo keeps its
     * visibility after the animation.
     */
    public final boolean hideImageOnEnd;
    public final Intent nextIntent;

    public SplashAnimationListener(SplashActivity activity, boolean hideImageOnEnd, Intent nextIntent) {
        this.activity = activity;
        this.hideImageOnEnd = hideImageOnEnd;
        this.nextIntent = nextIntent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        final Handler handler = new Handler();
        // The 500 ms delay counts from the start of the animation, so the task can run before a
        // 1000 ms animation has finished.
        handler.postDelayed(new DeferredTask(2, activity, hideImageOnEnd, nextIntent), 500);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!hideImageOnEnd) {
            activity.image.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
