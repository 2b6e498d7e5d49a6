/*
 * Click handler for the order tracking screen whose cancel path sends an authenticated cancel
 * request and hands the reply to an OrderCallback bound to the screen's presenter.
 */
package app.order.ui;

import android.view.View;

import app.analytics2.ApiClient;
import app.api.OrderApi;
import app.data.OrderCallback;
import app.data.StoreSelectionPresenter;
import app.session.SessionStore;

import com.ixravel.order.views.OrderTrackActivity;

/**
 * Mode 0 goes back. Any other mode asks the server to cancel the current order.
 */
public final class OrderTrackClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderTrackActivity activity;

    public OrderTrackClickListener(OrderTrackActivity orderTrackActivity, int mode) {
        this.mode = mode;
        this.activity = orderTrackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                OrderTrackActivity orderTrackActivity = this.activity;
                orderTrackActivity.showLoadingDialog();
                StoreSelectionPresenter storeSelectionPresenter = orderTrackActivity.presenter;
                // Without order details there is no id to send, so no request is made.
                if (storeSelectionPresenter.orderDetails != null) {
                    ApiClient apiClient = ApiClient.getInstance();
                    String id = storeSelectionPresenter.orderDetails.getId();
                    // The reply goes to an OrderCallback built from the same presenter and the
                    // value 7.
                    OrderCallback orderCallback = new OrderCallback(storeSelectionPresenter, 7);
                    // The session token is read at click time and sent together with the order id
                    // to the cancelOrder call of the API held by ApiClient.
                    apiClient.enqueue(((OrderApi) apiClient.api).cancelOrder(SessionStore.INSTANCE.getToken(), id), orderCallback);
                    return;
                }
                return;
        }
    }
}
