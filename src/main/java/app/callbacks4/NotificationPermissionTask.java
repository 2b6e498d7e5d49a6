package app.callbacks4;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixravel.splash.SplashActivity;

/**
 * Asks once more for the notification permission while the splash runs (kind 0 after the flow
 * starts, kind 1 after the video resumes), when it is needed (API 33 on) and not granted yet.
 */
public final class NotificationPermissionTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public NotificationPermissionTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed() || activity.secondLauncher == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.secondLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
