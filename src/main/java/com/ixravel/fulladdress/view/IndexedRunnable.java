package com.ixravel.fulladdress.view;

import android.Manifest;

import app.callbacks4.StartupLoader;
import remoteconfig.RemoteConfig;

/**
 * Posted by the splash on each resume (kind 19), once remote config's settings task is queued: the
 * loader takes the remote config, and the splash asks for the notification permission, whose answer
 * (CallbackAdapter) starts the splash flow.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final StartupLoader loader;
    public final RemoteConfig remoteConfig;

    public IndexedRunnable(int kind, StartupLoader loader, RemoteConfig remoteConfig) {
        this.kind = kind;
        this.loader = loader;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void run() {
        loader.remoteConfig = remoteConfig;
        if (!loader.activity.isFinishing() && loader.activity.firstLauncher != null) {
            loader.activity.firstLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
