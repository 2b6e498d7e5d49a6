package mapping;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.branch.PickupBranchMarkerListener;

/**
 * Told when a screen's map is ready (kind 4: the pickup branch screen). The screen keeps the map,
 * its store pins answer taps, and stores that were loaded before the map came are pinned now.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final Object target;
    public final int kind;

    public MapReadyCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        PickupBranchActivity activity = (PickupBranchActivity) target;
        activity.map = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setOnMarkerClickListener(new PickupBranchMarkerListener(this));
        if (activity.markers.isEmpty() && !activity.presenter.stores.isEmpty()) {
            activity.showOrderItems(activity.presenter.stores, activity.presenter.elvetroStores);
        }
    }
}
