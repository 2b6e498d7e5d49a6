/*
 * Sends a click on the map screen to one of three PlacesActivity calls, chosen by the kind fixed
 * at construction. Kinds 0 and 1 each have their own call, and every other value goes to the
 * location permission check.
 */
package actions;

import android.view.View;

import com.ixravel.places.PlacesActivity;

/** The map screen's buttons: 0 goes back, 1 checks the location settings, 2 follows the device's current location. */
public final class IndexedClickListener implements View.OnClickListener {
    public final PlacesActivity activity;
    public final int kind;

    public IndexedClickListener(PlacesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.checkLocationSettings();
                break;
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                activity.checkLocationPermission();
                break;
        }
    }
}
