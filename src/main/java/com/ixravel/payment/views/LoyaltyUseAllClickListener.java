/*
 * Fills the points field with the most points that can be redeemed when "use all" is tapped, and
 * keeps activity.pointsToRedeem in step with the field. The cap starts as the lower of the loyalty
 * balance and the item cost (cartTotal minus deliveryCharge). It drops to payableTotal minus
 * deliveryCharge when that is smaller, and a toast explains the limit. All totals are captured at
 * construction, so a click uses the values passed in when the listener was built.
 */
package com.ixravel.payment.views;

import app.cart.AppPrefs;

import app.analytics.util.NumberFormatter;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ixravel.solosdk.api.models.objects.Loyalty;

public final class LoyaltyUseAllClickListener implements View.OnClickListener {
    public final PaymentActivity activity;
    public final Loyalty loyalty;
    public final double cartTotal;
    public final double deliveryCharge;
    public final double maxPointsFlag;
    public final double payableTotal;

    public LoyaltyUseAllClickListener(PaymentActivity activity, Loyalty loyalty, double cartTotal, double deliveryCharge, double maxPointsFlag, double payableTotal) {
        this.activity = activity;
        this.loyalty = loyalty;
        this.cartTotal = cartTotal;
        this.deliveryCharge = deliveryCharge;
        this.maxPointsFlag = maxPointsFlag;
        this.payableTotal = payableTotal;
    }

    @Override
    public void onClick(View v) {
        //only calculate for items
        double maxPointsUsed = loyalty.getAttributes().getCurrentBalanceAmount() > cartTotal - deliveryCharge ? cartTotal - deliveryCharge : loyalty.getAttributes().getCurrentBalanceAmount();

        // The capped value is truncated to an int. With cartTotal 100 and deliveryCharge 15, a
        // balance of 120.7 gives 85, and a balance of 40.9 gives 40.
        activity.pointsToRedeem = (int) maxPointsUsed;

        activity.etPointsInput.setText(NumberFormatter.localizeDigits("" + activity.pointsToRedeem));

        // This is an exact double comparison: when maxPointsFlag is non-zero and the payable total
        // equals the delivery charge, only the toast is shown, and the field keeps the value set
        // above.
        if (maxPointsFlag != 0 && payableTotal - deliveryCharge == 0) {//only for max points flags
            Toast toast = Toast.makeText(activity, AppPrefs.getInstance()
                    .translateOrDefault("loyalty_used_only_on_items",
                            "Sorry, loyalty points can only be used to pay on purchased items excluding delivery charge."), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, android.support.v4.media.session.DisplayUtils.dpToPx(activity, Gravity.BOTTOM));
            toast.show();
        } else if (maxPointsUsed > payableTotal - deliveryCharge) { //show max point warning
            activity.pointsToRedeem = (int) (payableTotal - deliveryCharge);
            activity.etPointsInput.setText(NumberFormatter.localizeDigits("" + activity.pointsToRedeem));
            Toast toast;
            toast = Toast.makeText(activity, AppPrefs.getInstance()
                    .translateOrDefault("points_maximum_limit",
                            "Sorry, the maximum points allowed to be used for this transaction is (x).")
                    .replace("(x)", String.valueOf(activity.pointsToRedeem)), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, android.support.v4.media.session.DisplayUtils.dpToPx(activity, Gravity.BOTTOM));
            toast.show();
        }
    }
}
