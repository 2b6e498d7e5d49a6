/*
 * Listens to the sliding panel on the order tracking screen and, when the panel reaches certain
 * states, asks that activity's map to change its bottom padding.
 */
package app.order.ui;

import android.view.View;

import com.ixravel.order.views.OrderTrackActivity;
import com.ixravel.order.views.OrderTrackMapCallback;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.d_2;

public final class PanelStateListener implements d_2 {
    public final OrderTrackMapCallback callback;

    public PanelStateListener(OrderTrackMapCallback orderTrackMapCallback) {
        this.callback = orderTrackMapCallback;
    }

    @Override
    public final void a(View view) {
    }

    @Override
    public final void b(SlidingUpPanelLayout slidingUpPanelLayout, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        OrderTrackMapCallback orderTrackMapCallback = this.callback;
        // The activity is fetched through the callback on each state change rather than kept in
        // this listener.
        OrderTrackActivity orderTrackActivity = orderTrackMapCallback.activity;
        // Only COLLAPSED (80) and ANCHORED (360) change the map's bottom padding, both given in dp
        // and converted for the activity. Every other state leaves the previous padding in place.
        switch (newState) {
            case COLLAPSED:
                orderTrackActivity.map.sendPaddingRequest(android.support.v4.media.session.DisplayUtils.dpToPx(orderTrackActivity, 80));
                return;
            case ANCHORED:
                orderTrackActivity.map.sendPaddingRequest(android.support.v4.media.session.DisplayUtils.dpToPx(orderTrackActivity, 360));
                return;
            default:
                return;
        }
    }
}
