/*
 * Routes a tap to the summary activity by the listener's fixed action code; codes other than 0 and
 * 1 do nothing.
 */
package orderlist;

import android.view.View;

import com.ixravel.summary.OrderSummaryActivity;

/** The order summary's buttons: 0 goes back, 1 confirms the order, which submits it (disabled meanwhile). */
public final class OrderClickListener implements View.OnClickListener {
    public final OrderSummaryActivity activity;
    public final int action;

    public OrderClickListener(OrderSummaryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
        } else if (action == 1) {
            // Nothing here enables the button again, so a second tap cannot submit the order
            // twice.
            view.setEnabled(false);
            activity.showLoadingDialog();
            activity.presenter.submitOrder();
        }
    }
}
