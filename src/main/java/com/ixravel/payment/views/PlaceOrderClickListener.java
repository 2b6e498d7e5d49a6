/*
 * Mode 0 clears the scheduled time and returns the screen to its unscheduled place-order layout.
 * Any other mode checks the entered phone or loyalty number and starts MukafaaOTPActivity for a
 * result with request code 100, passing the number, total, pending cart and delivery charge.
 */
package com.ixravel.payment.views;

import app.cart.AppPrefs;

import app.analytics.util.NumberFormatter;

import ui.ViewUtils;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import com.ixravel.mukafaa_otp.MukafaaOTPActivity;

public final class PlaceOrderClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;

    public PlaceOrderClickListener(PaymentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.pickerEnabled = true;
                activity.schedTime.setText("");
                // When the place_order_now translation reads "CHOOSE METHOD" in any letter case,
                // the button gets the fixed English label instead of the translation.
                if (AppPrefs.getInstance().translateOrDefault("place_order_now", "PLACE ORDER NOW").equalsIgnoreCase("CHOOSE METHOD")) {
                    activity.placeOrder.setText("PLACE ORDER NOW");
                } else {
                    ViewUtils.setTranslatedTextOrDefault("place_order_now",
                            "PLACE ORDER NOW", activity.placeOrder);
                }
                activity.removeLayout.setVisibility(View.GONE);
                activity.removeLabel.setVisibility(View.GONE);
                activity.noSchedLayout.setVisibility(View.VISIBLE);
                activity.spacingTop.setVisibility(View.GONE);
                activity.withSchedLayout.setVisibility(View.GONE);
                break;
            default:
                String originPhone = activity.phoneNumber.getText().toString();
                String loyalty = activity.loyaltyNumber.getText().toString();

                String processed = null;
                // The phone number takes priority; the loyalty number is used only when the phone
                // field is empty.
                if (originPhone != null && !originPhone.isEmpty()) {
                    processed = NumberFormatter.normalizeDigits(originPhone);
                } else if (loyalty != null && !loyalty.isEmpty()) {
                    processed = NumberFormatter.normalizeDigits(loyalty);
                }

                // If both fields are empty, the user gets a warning and no OTP request is sent.
                if (processed == null || processed.isEmpty()) {
                    activity.showWarning(AppPrefs.getInstance().translateOrDefault("mobile_or_cic_required", "Please input either your Mobile Number or Loyalty CIC Number to request an OTP."));
                } else if (!activity.phoneNumber.getText().toString().isEmpty() && !Patterns.PHONE.matcher(processed).matches()) {
                    activity.showWarning(AppPrefs.getInstance().translate("phone_number_invalid"));
                } else {
                    Intent intent = new Intent(activity, MukafaaOTPActivity.class);
                    intent.putExtra("number", processed);
                    // The total is sent as text made by String.valueOf, so 45.5 becomes "45.5".
                    // The cart is sent as pendingPayment's toString.
                    intent.putExtra("total", String.valueOf(activity.presenter.getTotalBalance()));
                    intent.putExtra("cart", activity.presenter.pendingPayment.toString());
                    intent.putExtra("delivery_charge", activity.presenter.serviceFee);
                    // The result comes back to the activity's onActivityResult with request code
                    // 100.
                    activity.startActivityForResult(intent, 100);
                }
        }
    }
}
