/*
 * Serves several payment-option controls on PaymentActivity, chosen by option. Option 0 toggles
 * the loyalty-points option. Option 1 refreshes the coupon and clicks the Mukafaa card container.
 * Option 2 selects card payment, and any other value selects card on delivery or card on pickup.
 * Choosing a payment type records it in AppPrefs, outlines that card in the main colour, clears
 * the outlines of the other cards whose option flags are set, and resets presenter.lastTotal to 0.
 */
package com.ixravel.payment.views;

import app.cart.AppPrefs;

import android.graphics.Color;
import android.view.View;

import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int option;
    public final PaymentActivity activity;

    public PaymentOptionClickListener(PaymentActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                // The selected state of loyaltyPointsPayment is the toggle flag: the first tap
                // selects it and shows the points input, and the next tap undoes both.
                if (!activity.loyaltyPointsPayment.isSelected()) {
                    activity.loyaltyPointsPayment.setSelected(true);
                    activity.loyaltyPointsPaymentContainer.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));

                    activity.pointsLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.loyaltyPointsPayment.setSelected(false);
                    // A stroke colour of 0 is transparent, which hides the outline.
                    activity.loyaltyPointsPaymentContainer.setStrokeColor(0);

                    activity.pointsLayout.setVisibility(View.GONE);
                    // Deselecting clears the points in the presenter, the field and the activity,
                    // then recalculates with 0 points so the totals no longer include any
                    // redemption.
                    activity.presenter.pointsToRedeem = 0;
                    activity.etPointsInput.setText("");
                    activity.pointsToRedeem = 0;
                    activity.presenter.recalculateInBackground(false, AppPrefs.getInstance().getStore(), null, 0, false);
                }
                break;
            case 1:
                activity.presenter.refreshCoupon();
                // performClick runs the container's own click listener right away, after the
                // coupon refresh.
                activity.cardMukafaaContainer.performClick();
                break;
            case 2:
                AppPrefs.getInstance().setOrderPayment(PaymentType.CARD);
                // The other cards are reset only when their option flags are set.
                if (activity.hasCashOption) {
                    activity.cashCard.setStrokeColor(0);
                }
                if (activity.hasCardOnDeliveryOption) {
                    activity.cardOnDeliveryCard.setStrokeColor(0);
                }
                activity.cardCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
                activity.presenter.lastTotal = 0.0;
                // With a coupon code, the Mukafaa card stays outlined. Without one, the Mukafaa
                // number input and OTP button are hidden, otpRequested is cleared and the
                // place-order button is shown again.
                if (activity.presenter.hasCouponCode()) {
                    activity.mukafaaPayment.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
                } else {
                    activity.mukafaaPayment.setStrokeColor(0);
                    activity.mukafaaNumbers.setVisibility(View.GONE);
                    activity.otpRequested = false;
                    activity.requestOTP.setVisibility(View.GONE);
                    activity.placeOrder.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // A delivery order records CARD_ON_DELIVERY, and every other order type records
                // CARD_ON_PICKUP; both outline the same cardOnDeliveryCard.
                if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) {
                    AppPrefs.getInstance().setOrderPayment(PaymentType.CARD_ON_DELIVERY);
                } else {
                    AppPrefs.getInstance().setOrderPayment(PaymentType.CARD_ON_PICKUP);
                }
                activity.cardOnDeliveryCard.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
                if (activity.hasCashOption) {
                    activity.cashCard.setStrokeColor(0);
                }
                if (activity.hasCardOption) {
                    activity.cardCard.setStrokeColor(0);
                }
                activity.presenter.lastTotal = 0.0;
                if (activity.presenter.hasCouponCode()) {
                    activity.mukafaaPayment.setStrokeColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
                } else {
                    activity.mukafaaPayment.setStrokeColor(0);
                    activity.mukafaaNumbers.setVisibility(View.GONE);
                    activity.otpRequested = false;
                    activity.requestOTP.setVisibility(View.GONE);
                    activity.placeOrder.setVisibility(View.VISIBLE);
                }
        }
    }
}
