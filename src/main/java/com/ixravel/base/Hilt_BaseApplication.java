package com.ixravel.base;

import android.app.Activity;
import android.app.Application;

import app.base.ActivityComponentImpl;
import app.base.ApplicationComponentImpl;
import app.base.RewardsViewModelComponent;

/**
 * Hilt's base for BaseApplication, written by hand since no annotation processor runs here: the
 * application is its own component holder (Hilt's entry points reach the application component
 * through it). It holds the application component and builds each Hilt activity's component from it.
 */
public abstract class Hilt_BaseApplication extends Application implements dagger.hilt.android.internal.managers.b_2.Factory, rb.b_2 {
    private boolean injected = false;
    private ApplicationComponentImpl component;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
        }
        super.onCreate();
    }

    public final synchronized ApplicationComponentImpl applicationComponent() {
        if (component == null) {
            component = new ApplicationComponentImpl(new je.j(this));
        }
        return component;
    }

    @Override
    public final Object a1() {
        return applicationComponent();
    }

    @Override
    public Object createActivityComponent(Activity activity) {
        ApplicationComponentImpl application = applicationComponent();
        return new RewardsViewModelComponent(application, new ActivityComponentImpl(application));
    }
}
