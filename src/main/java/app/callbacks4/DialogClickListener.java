package app.callbacks4;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ixravel.splash.SplashActivity;

/**
 * The buttons of the splash's dialogs: 0 opens the exact-alarm settings and 1 declines them (both go
 * on with the splash), 2 closes the app (the rooted-device notice).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public DialogClickListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    activity.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:" + activity.getPackageName())));
                }
                activity.startSplashFlow();
                break;
            case 1:
                activity.startSplashFlow();
                break;
            default:
                activity.finishAffinity();
                break;
        }
    }
}
