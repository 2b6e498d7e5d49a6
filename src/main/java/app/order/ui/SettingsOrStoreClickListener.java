/*
 * Dialog button handler with two roles picked by constructor: mode 0 opens this app's system
 * settings page through the fragment's result launcher, and mode 1 opens a given link or the app's
 * store page from the splash screen. What target and host hold depends on the mode, so each branch
 * casts them to the types its own constructor stored.
 */
package app.order.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.splash.SplashActivity;

public final class SettingsOrStoreClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object host;

    public SettingsOrStoreClickListener(BaseActivity activity, OrderTypeFragment fragment) {
        // Mode 0 keeps the activity as target and the fragment as host; the other constructor
        // keeps the splash activity as host and the link as target.
        this.mode = 0;
        this.target = activity;
        this.host = fragment;
    }

    public SettingsOrStoreClickListener(SplashActivity splashActivity, String str) {
        this.mode = 1;
        this.host = splashActivity;
        this.target = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                {
                    // Opens the system app-details screen for this package
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", ((BaseActivity) this.target).getPackageName(), null));
                    // Launching through settingsLauncher lets the fragment receive the return from
                    // the settings screen; with no launcher the click does nothing.
                    ActivityResultLauncher launcher = ((OrderTypeFragment) this.host).settingsLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                    return;
                }
            default:
                {
                    SplashActivity splashActivity = (SplashActivity) this.host;
                    String url = (String) this.target;
                    if (!url.isEmpty()) {
                        splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return;
                    }
                    String packageName = splashActivity.getPackageName();
                    try {
                        splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                }
        }
    }
}
