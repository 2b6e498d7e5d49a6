package markers;

import android.util.Log;

import app.solo.util.ResponseCallback;

/**
 * The answer to the device update that the language screen sends (kind 6): only the server keeps
 * the new language, so nothing on the screen waits for it; a failure is logged.
 */
public final class MarkerAnimationCallback implements ResponseCallback {
    public final int kind;

    public MarkerAnimationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Object error) {
        Log.w("MarkerAnimationCallback", "device update failed: " + error);
    }
}
