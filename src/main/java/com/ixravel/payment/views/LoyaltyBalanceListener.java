/*
 * Once the loyalty-balance task succeeds, enables or disables the loyalty-points payment option
 * according to the remote config value "loyalty_settings". With "full", the option is usable only
 * when the current balance covers the whole payable amount. Any other value enables it. A failed
 * task leaves the option unchanged.
 */
package com.ixravel.payment.views;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import completion.TaskCompleteListener;

public final class LoyaltyBalanceListener implements TaskCompleteListener {
    public final PaymentActivity activity;
    public final Loyalty loyalty;

    public LoyaltyBalanceListener(PaymentActivity activity, Loyalty loyalty) {
        this.activity = activity;
        this.loyalty = loyalty;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            if (remoteconfig.RemoteConfig.getInstance().getString("loyalty_settings").equals("full")) {
                // The balance must be at least the payable amount: a balance of 50 against 50
                // payable enables the option, while 49.99 disables it and greys the card.
                if (loyalty.getAttributes().getCurrentBalanceAmount() >= activity.presenter.getPayableAmount()) {
                    //if can pay fully use loyalty points
                    activity.loyaltyPointsPayment.setEnabled(true);
                    activity.loyaltyPointsPaymentContainer.setEnabled(true);
                } else {
                    activity.loyaltyPointsPayment.setEnabled(false);
                    activity.loyaltyPointsPaymentContainer.setEnabled(false);
                    // Only this branch changes the background colour; the enabling branches do not
                    // reset it.
                    activity.loyaltyPointsPaymentContainer.setCardBackgroundColor(Color.parseColor("#d5d5d5"));
                }
            } else {
                //partial payment with loyalty points is allowed
                activity.loyaltyPointsPayment.setEnabled(true);
                activity.loyaltyPointsPaymentContainer.setEnabled(true);
            }
        }
    }
}
