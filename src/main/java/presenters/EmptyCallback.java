package presenters;

import app.solo.util.ResponseCallback;

/**
 * The answer to a call that the cart makes only for its effect on the server (mode 0: the
 * customer's profile, 2: the payment methods): nothing on the screen waits for it.
 */
public final class EmptyCallback implements ResponseCallback {
    public final int mode;

    public EmptyCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Object error) {
    }
}
