package app.callbacks4;

import android.content.DialogInterface;

import com.ixravel.splash.SplashActivity;

/** Cancel on the forced-update dialog: the app closes, since this version may no longer be used. */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int flags;

    public ExitDialogListener(SplashActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
