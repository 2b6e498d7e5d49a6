package com.ixravel.history.views;

import com.ixravel.R;
import app.menu.actions.OrderPermissionListener;
import app.menu.actions.MapTouchFrameLayout;

import android.os.Bundle;
import android.support.v4.media.session.DisplayUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mapstandin.StandInMapFragment;

/**
 * Map fragment that lays a transparent touch layer over the map view. The map is the stand-in map
 * (Play services, which draws the map, is not on this device); loadMap hands its session on.
 */
public class OrderSupportMapFragment extends StandInMapFragment {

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
}
