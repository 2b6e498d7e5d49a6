/*
 * Dispatches clicks on the order type screen by mode: 0 refetches nearby stores, 1 goes back, 2
 * confirms the store picked in the adapter, and any other value re-requests location settings.
 */
package app.order.ui;

import android.view.View;

import com.ixravel.order.views.OrderTypeActivity;

public final class OrderTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderTypeActivity activity;

    public OrderTypeClickListener(OrderTypeActivity orderTypeActivity, int mode) {
        this.mode = mode;
        this.activity = orderTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.showLoadingDialog();
                this.activity.presenter.fetchNearbyStores();
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                this.activity.showLoadingDialog();
                // Passes the adapter's current selectedStore with the flags true and false; every
                // path except back shows the loading dialog first.
                this.activity.presenter.selectStore(this.activity.storesAdapter.selectedStore, true, false);
                return;
            default:
                this.activity.showLoadingDialog();
                // zoomToLocation is set before the settings request so the activity can act on it
                // once location comes back.
                this.activity.zoomToLocation = true;
                this.activity.requestLocationSettings();
                return;
        }
    }
}
