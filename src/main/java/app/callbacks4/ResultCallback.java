package app.callbacks4;

import androidx.activity.result.ActivityResultCallback;

import app.cart.AppPrefs;
import app.solo.util.ResponseCallback;

import com.ixravel.splash.SplashActivity;

/**
 * Two answers of the start: kind 0 is the notification permission's result on the splash (nothing
 * more to do either way); kind 2 is the language update that follows a device registration, after
 * which the splash moves on whatever the answer.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean>, ResponseCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // kind 0: the user's choice stands; the splash goes on either way.
    }

    @Override
    public void onSuccess(Object response) {
        next();
    }

    @Override
    public void onError(Object error) {
        next();
    }

    private void next() {
        if (kind == 2) {
            SplashActivity activity = ((StartupCallback) target).loader.activity;
            activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(),
                    AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0);
        }
    }
}
