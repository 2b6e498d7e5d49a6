/*
 * Turns map events on the order type screen into updates of the hosting OrderTypeActivity. The
 * host is reached by casting holder.host, so any other host makes each callback throw
 * ClassCastException. Map taps and camera stops turn a LatLng into an address through the
 * presenter and put it in the search box; marker taps select the store whose id the marker
 * carries.
 */
package com.ixravel.order.views;

import app.cart.AppPrefs;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.OrderType;

public final class OrderTypeLocationListener implements maplisteners.MapClickListener, maplisteners.MarkerClickListener, maplisteners.CameraIdleListener {
    public final map.MapReadyCallback holder;

    public OrderTypeLocationListener(map.MapReadyCallback holder) {
        this.holder = holder;
    }

    @Override
    public void showAddressForLocation(LatLng latLng) {
        OrderTypeActivity activity = ((OrderTypeActivity) this.holder.host);
        String address = activity.presenter.getAddressFromLatLng(latLng);

        // The threshold is raised only while the address text is set and is then put back to 1, so
        // the programmatic text is not handled as a typed query that reaches the threshold.
        activity.search.setThreshold(1000);
        activity.search.setText(address);
        activity.search.setThreshold(1);
        activity.search.clearFocus();

        // The search container is shown only for DELIVERY orders while the saved-addresses list is
        // GONE; otherwise INVISIBLE keeps its space in the layout.
        if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY && activity.addressesNestedScrollView.getVisibility() == View.GONE)
            activity.searchContainer.setVisibility(View.VISIBLE);
        else activity.searchContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStoreChosen(markers.MapMarker mMarker) {
        // The marker id must be a decimal integer or parseInt throws; an id of -1 hides the
        // continue button, and any other id shows it.
        int storeId = Integer.parseInt(mMarker.getId());
        OrderTypeActivity activity = (OrderTypeActivity) holder.host;
        activity.storesAdapter.setSelectedStore(storeId);
        activity.storesContinue.setVisibility(storeId == -1 ? View.GONE : View.VISIBLE);
        activity.refreshStoreMarker(Integer.valueOf(mMarker.getId()), true);
    }

    @Override
    public void restoreSearchAddress() {
        OrderTypeActivity activity = (OrderTypeActivity) holder.host;
        // A true shouldAnimateCamera is consumed here: it is reset, and this one camera stop skips
        // the address update.
        if (!activity.shouldAnimateCamera) {
            activity.zoomToLocation = false;
            LatLng latLng = activity.mapController.getCameraPosition().target;
            String address = activity.presenter.getAddressFromLatLng(latLng);

            activity.search.setThreshold(1000);
            activity.search.setText(address);
            activity.search.setThreshold(1);
            activity.search.clearFocus();

            if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY && activity.addressesNestedScrollView.getVisibility() == View.GONE)
                activity.searchContainer.setVisibility(View.VISIBLE);
            else activity.searchContainer.setVisibility(View.INVISIBLE);
        } else activity.shouldAnimateCamera = false;
    }
}
