package callbacks;

import android.util.Log;

import app.solo.util.ResponseCallback;

/**
 * The answer to a call made only for its effect on the server (kind 3: the push device
 * registration, 18: cancelling a Mukafaa loyalty transaction when the cart expires). Nothing on
 * the screen waits for it; a failure is logged.
 */
public final class ApiCallback implements ResponseCallback {
    public final int kind;

    public ApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Object error) {
        Log.w("ApiCallback", (kind == 3 ? "device registration failed: " : "transaction cancel failed: ") + error);
    }
}
