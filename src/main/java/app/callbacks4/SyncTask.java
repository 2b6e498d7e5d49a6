package app.callbacks4;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Work that the splash hands to a thread. Kind 2 (on the UI thread) fetches an image (the
 * concept's logo, the loyalty tier's icon) into the image cache, so that later screens show it at
 * once. The startup sync (made with the loader, the menu database and the application's id) does
 * nothing: nothing tells what it syncs (see the README).
 */
public final class SyncTask implements Runnable {
    public final Object owner;
    public final Object source;
    public final Object options;
    public final int kind;

    public SyncTask(Activity activity, String url, RequestOptions options, int kind) {
        this.owner = activity;
        this.source = url;
        this.options = options;
        this.kind = kind;
    }

    public SyncTask(StartupLoader loader, Object database, String locationId) {
        this.owner = loader;
        this.source = database;
        this.options = locationId;
        this.kind = 0;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Activity activity = (Activity) owner;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity).load((String) source).apply((RequestOptions) options).preload();
            }
        }
    }
}
