/*
 * Switches the order type screen between modes when a tab is chosen, using each tab's
 * firm_location as its key. Matching ignores case. "deliver" is handed to the activity's
 * showDeliveryMode. "pickup" and "eat-in" each save the order type in AppPrefs and apply the same
 * store-picking layout. A null or other key changes nothing.
 */
package com.ixravel.order.views;

import app.cart.AppPrefs;
import app.menu3.TabItem;
import app.menu3.TabListener;
import markers.MapMarker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.ixravel.solosdk.api.models.objects.OrderType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class OrderTypeTabListener implements TabListener {

    public final OrderTypeActivity activity;

    public OrderTypeTabListener(OrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabItem tabItem) {
        String name = tabItem.firm_location;
        if (name != null) {
            if (name.equalsIgnoreCase("deliver")) {
                activity.showDeliveryMode();
            } else if (name.equalsIgnoreCase("pickup")) {
                // Stored before the views change; OrderTypeLocationListener reads this value to
                // decide whether the search container may reappear.
                AppPrefs.getInstance().setOrderType(OrderType.PICKUP);

                // Set tab colors
                for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
                    TabItem item = activity.tabLayout.getTabAt(i);
                    if (item != null) {
                        if (item.firm_location != null && item.firm_location.equalsIgnoreCase("pickup")) {
                            item.icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                        } else {
                            item.icon.setColorFilter(Color.parseColor("#CCCCCC"), PorterDuff.Mode.SRC_IN);
                        }
                    }
                }

                activity.marker.setVisibility(View.GONE);
                activity.addressesNestedScrollView.setVisibility(View.GONE);
                activity.addressesContinue.setVisibility(View.GONE);
                // The panel is anchored only when the presenter reports at least one store for the
                // (true, false) query; otherwise it is hidden.
                activity.slidingPanel.setPanelState(activity.presenter.getStoreListSize(true, false) > 0 ? SlidingUpPanelLayout.PanelState.ANCHORED : SlidingUpPanelLayout.PanelState.HIDDEN);
                activity.storesRecyclerView.setVisibility(View.VISIBLE);

                // The continue button is shown only when a store is already selected (not -1);
                // this path never hides it.
                if (activity.storesAdapter.selectedStore != -1) activity.storesContinue.setVisibility(View.VISIBLE);
                activity.deliveryLocation.setVisibility(View.VISIBLE);
                for (MapMarker marker : activity.storeMarkers) marker.setVisible(true);

                // INVISIBLE rather than GONE keeps the search and confirm views' layout space
                // while they are hidden.
                activity.searchContainer.setVisibility(View.INVISIBLE);
                activity.confirmLocation.setVisibility(View.INVISIBLE);

            } else if (name.equalsIgnoreCase("eat-in")) {
                // Same layout as the pickup branch; it differs only in the saved order type,
                // DINE_IN, and in the "eat-in" key that picks the white tab.
                AppPrefs.getInstance().setOrderType(OrderType.DINE_IN);

                // Set tab colors
                for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
                    TabItem item = activity.tabLayout.getTabAt(i);
                    if (item != null) {
                        if (item.firm_location != null && item.firm_location.equalsIgnoreCase("eat-in")) {
                            item.icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                        } else {
                            item.icon.setColorFilter(Color.parseColor("#CCCCCC"), PorterDuff.Mode.SRC_IN);
                        }
                    }
                }

                activity.marker.setVisibility(View.GONE);
                activity.addressesNestedScrollView.setVisibility(View.GONE);
                activity.addressesContinue.setVisibility(View.GONE);
                activity.slidingPanel.setPanelState(activity.presenter.getStoreListSize(true, false) > 0 ? SlidingUpPanelLayout.PanelState.ANCHORED : SlidingUpPanelLayout.PanelState.HIDDEN);
                activity.storesRecyclerView.setVisibility(View.VISIBLE);

                if (activity.storesAdapter.selectedStore != -1) activity.storesContinue.setVisibility(View.VISIBLE);
                activity.deliveryLocation.setVisibility(View.VISIBLE);
                for (MapMarker marker : activity.storeMarkers) marker.setVisible(true);

                activity.searchContainer.setVisibility(View.INVISIBLE);
                activity.confirmLocation.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onTabReselected(TabItem tabItem) {
        // Reselecting matters only for "deliver", which reruns showDeliveryMode; reselecting
        // pickup or eat-in does nothing.
        String name = tabItem.firm_location;
        if (name != null && name.equalsIgnoreCase("deliver")) {
            activity.showDeliveryMode();
        }
    }
}
