package actions;

import android.view.View;

import com.ixravel.order.views.AddressActivity;

/**
 * The address screen's buttons: 0 goes back, 1 moves to the device's location (after the
 * location settings check), 2 uses the place on the map: the stores that deliver there are looked
 * up, which leads on to the delivery address.
 */
public final class AddressActivityClickListener implements View.OnClickListener {
    public final AddressActivity activity;
    public final int action;

    public AddressActivityClickListener(AddressActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.requestLocationSettings();
                break;
            case 2:
                activity.showLoadingDialog();
                activity.presenter.fetchNearbyStores();
                break;
            default:
                break;
        }
    }
}
