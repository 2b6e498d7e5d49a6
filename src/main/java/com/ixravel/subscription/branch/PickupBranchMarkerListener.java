/*
 * Handles taps on branch markers. It parses the tapped marker's title as a store index, selects
 * that store in the activity's adapter, styles the confirm button, and calls updateStoreMarker
 * with fromMarker true. The activity is reached through the MapReadyCallback's target field.
 */
package com.ixravel.subscription.branch;

import app.cart.AppPrefs;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import mapping.MapReadyCallback;

import android.graphics.Color;
import android.view.View;

public final class PickupBranchMarkerListener implements GoogleMap.OnMarkerClickListener {

    public final MapReadyCallback activity;

    public PickupBranchMarkerListener(final MapReadyCallback callback) {
        super();
        this.activity = callback;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Titles must be numeric index strings such as the ones set in showOrderItems; any other
        // title makes parseInt throw.
        final int markerId = Integer.parseInt(marker.getTitle());
        // The callback's target is cast to PickupBranchActivity, and any other target type throws
        // ClassCastException.
        final PickupBranchActivity activity = (PickupBranchActivity) this.activity.target;

        activity.storesAdapter.setSelectedStore(markerId);

        activity.confirm.setBackgroundColor(markerId != -1 ? 0 : 8);

        // An index of -1 gives a grey, hidden, non-clickable confirm button; any other index gives
        // the main colour and a visible, clickable one.
        String buttonColor = (markerId != -1 ? AppPrefs.getInstance().getColorMain() : "#B5B5B5");
        activity.confirm.setBackgroundColor(Color.parseColor(buttonColor));
        activity.confirm.setFocusable(markerId != -1);
        activity.confirm.setClickable(markerId != -1);
        activity.confirm.setVisibility(markerId != -1 ? View.VISIBLE : View.GONE);

        final int position = Integer.parseInt(marker.getTitle());
        activity.updateStoreMarker(position, true);
        // Returning true consumes the tap, so the map's default marker handling (centring the
        // camera and showing an info window) does not run, and camera movement is left to
        // updateStoreMarker.
        return true;
    }
}
