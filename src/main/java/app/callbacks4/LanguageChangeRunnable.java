package app.callbacks4;

import com.ixravel.splash.SplashActivity;

/**
 * After a language change made inside the app (the splash is shown again to reload the texts), goes
 * back to the main screen: a language and onboarding are already behind the user.
 */
public final class LanguageChangeRunnable implements Runnable {
    public final SplashActivity activity;

    public LanguageChangeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateToNextScreen(true, true, false);
    }
}
