/*
 * Resizes the map padding and the store list whenever the sliding panel changes state, choosing by
 * the new state's enum ordinal.
 */
package com.ixravel.order.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class OrderTypePanelListener implements com.sothree.slidinguppanel.d_2 {
    public final OrderTypeActivity activity;

    public OrderTypePanelListener(OrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View panel) { }

    @Override
    public final void b(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState prev, SlidingUpPanelLayout.PanelState curr) {
        // Map padding and store list size follow the new panel state
        switch (curr.ordinal()) {
            // Ordinal 1 pads the map by 110dp and gives the list a 130dp height with 50dp of
            // bottom padding; ordinal 2 pads by 260dp with a 220dp list and no padding.
            case 1:
                activity.mapController.sendPaddingRequest(android.support.v4.media.session.DisplayUtils.dpToPx(activity, 110));

                // New LayoutParams are built on each state change, replacing any rules that the
                // list's previous RelativeLayout params held.
                RelativeLayout.LayoutParams ANCHORED = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, android.support.v4.media.session.DisplayUtils.dpToPx(activity, 130));
                activity.storesRecyclerView.setLayoutParams(ANCHORED);
                activity.storesRecyclerView.setPadding(0, 0, 0, android.support.v4.media.session.DisplayUtils.dpToPx(activity, 50));
                break;
            case 2:
                activity.mapController.sendPaddingRequest(android.support.v4.media.session.DisplayUtils.dpToPx(activity, 260));

                ANCHORED = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, android.support.v4.media.session.DisplayUtils.dpToPx(activity, 220));
                activity.storesRecyclerView.setLayoutParams(ANCHORED);
                activity.storesRecyclerView.setPadding(0, 0, 0, 0);
                break;
            case 3:
                // Ordinal 3 only clears the map padding and leaves the list's size as it was;
                // ordinals not listed change nothing.
                activity.mapController.sendPaddingRequest(0);
                break;
            case 0:
                // Ordinal 0 pads the map the most, 370dp, and lets the list fill its parent.
                activity.mapController.sendPaddingRequest(android.support.v4.media.session.DisplayUtils.dpToPx(activity, 370));

                ANCHORED = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.storesRecyclerView.setLayoutParams(ANCHORED);
                activity.storesRecyclerView.setPadding(0, 0, 0, 0);
                break;
        }
    }
}
