package app.order.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixravel.order.views.AddressActivity;

/**
 * The address screen's result of the location settings resolution (kind 17, its searchLauncher):
 * once the user has turned location on, the permission is checked and location updates start.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final AddressActivity activity;
    public final int kind;

    public ActivityResultHandler(AddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.checkLocationPermission();
        }
    }
}
