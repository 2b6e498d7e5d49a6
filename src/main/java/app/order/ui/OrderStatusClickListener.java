/*
 * Click handler on the order status screen: mode 0 goes back, and any other mode opens the
 * tracking screen for the same order.
 */
package app.order.ui;

import android.content.Intent;
import android.view.View;

import com.ixravel.order.views.OrderStatusActivity;
import com.ixravel.order.views.OrderTrackActivity;

public final class OrderStatusClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderStatusActivity activity;

    public OrderStatusClickListener(OrderStatusActivity orderStatusActivity, int mode) {
        this.mode = mode;
        this.activity = orderStatusActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                OrderStatusActivity orderStatusActivity = this.activity;
                Intent intent = new Intent(orderStatusActivity, OrderTrackActivity.class);
                // orderId is read from the activity at click time, so the tracking screen gets
                // whatever id the status screen holds then, passed under the extra key order_id.
                intent.putExtra("order_id", orderStatusActivity.orderId);
                orderStatusActivity.startActivity(intent);
                return;
        }
    }
}
