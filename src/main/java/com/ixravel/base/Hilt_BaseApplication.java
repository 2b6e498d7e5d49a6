package com.ixravel.base;

import android.app.Application;

/**
 * Hilt's base for BaseApplication, written by hand since no annotation processor runs here: the
 * application is its own component holder.
 */
public abstract class Hilt_BaseApplication extends Application {
    private boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
        }
        super.onCreate();
    }
}
