package com.ixravel.history.views;

import com.ixravel.R;
import app.menu.actions.OrderPermissionListener;
import app.menu.actions.MapTouchFrameLayout;

import android.os.Bundle;
import android.support.v4.media.session.DisplayUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import app.map.MapReadyListener;

/**
 * Map fragment that lays a transparent touch layer over the map view.
 */
public class OrderSupportMapFragment extends SupportMapFragment {

    public OrderPermissionListener touchOverlay;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The layer is full width (-1 is MATCH_PARENT), and its height is 368 dp.
        // It is added last, so it draws above the map.
        MapTouchFrameLayout mapTouchFrameLayout = new MapTouchFrameLayout(this, getActivity());
        mapTouchFrameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) onCreateView).addView(mapTouchFrameLayout,
                new ViewGroup.LayoutParams(-1, DisplayUtils.dpToPx(getActivity(), 368)));
        return onCreateView;
    }

    /** The order details screen's map listener, which works on the map's session. */
    public MapReadyListener mapListener;

    /**
     * Asks for the map. The listener works on the map's session (SessionHandler), which the served
     * Maps SDK does not hand out: it is kept here, and the map itself comes through getMapAsync.
     */
    public void loadMap(MapReadyListener listener) {
        this.mapListener = listener;
        getMapAsync(map -> { });
    }
}
