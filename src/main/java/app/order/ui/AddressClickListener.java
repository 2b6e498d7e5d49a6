/*
 * Routes a click on the address screen to one of three actions, picked by the mode fixed at
 * construction.
 */
package app.order.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.cart.AppPrefs;

import com.ixravel.order.views.AddressActivity;

public final class AddressClickListener implements View.OnClickListener {
    public final int mode;
    public final AddressActivity activity;

    public AddressClickListener(AddressActivity addressActivity, int mode) {
        this.mode = mode;
        this.activity = addressActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddressActivity addressActivity = this.activity;
        switch (mode) {
            case 0:
                addressActivity.onBackPressed();
                return;
            case 1:
                // Mode 1 reads the stored LocationDenied flag, defaulting to false: once it is
                // set, the rationale is shown instead of asking again; otherwise the
                // location-settings request runs.
                if (((SharedPreferences) AppPrefs.getInstance().prefs).getBoolean("LocationDenied", false)) {
                    int requestCode = AddressActivity.locationRequestCode;
                    addressActivity.showPermissionRationale();
                } else {
                    addressActivity.requestLocationSettings();
                }
                return;
            // Any mode other than 0 or 1 shows the loading dialog before the presenter starts
            // fetching nearby stores.
            default:
                addressActivity.showLoadingDialog();
                addressActivity.presenter.fetchNearbyStores();
                return;
        }
    }
}
