package app.menu.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The positive button of a screen's alert. Mode 5 opens the app's system settings (to grant a
 * permission); the other modes close the alert and leave the screen that could not go on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int mode;

    public DialogClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mode == 5) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            activity.finish();
        }
    }
}
