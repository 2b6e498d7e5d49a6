/*
 * Applies the text typed in the points field. Non-empty input is written back through
 * localizeDigits, or replaced by a use-all click when it reaches the balance. The field's final
 * value is then stored in activity.pointsToRedeem and passed to a background recalculation. Empty
 * input only resets the cursor and presenter.pointsToRedeem, without recalculating.
 */
package com.ixravel.payment.views;

import app.cart.AppPrefs;

import app.cart.UserSession;

import app.analytics.util.NumberFormatter;

import com.ixravel.solosdk.api.models.objects.Loyalty;

import android.text.TextWatcher;

public final class PointsInputRunnable implements Runnable {
    public final PaymentActivity activity;
    public final String input;
    public final Loyalty loyalty;

    public PointsInputRunnable(PaymentActivity activity, String input, Loyalty loyalty) {
        this.activity = activity;
        this.input = input;
        this.loyalty = loyalty;
    }

    @Override
    public void run() {
        double redeemPoints;
        TextWatcher amountWatcher = activity.amountWatcher;
        String text = this.input;
        if (text.length() > 0) {
            // parseDouble throws NumberFormatException on text that is not a number after
            // normalization, and nothing here catches it.
            redeemPoints = Double.parseDouble(NumberFormatter.normalizeDigits(text));
            double balance = UserSession.getInstance().getLoyalty().getAttributes().getCurrentBalanceAmount();
            double balanceInvalid = Double.parseDouble(UserSession.getInstance().getLoyalty().getAttributes().getPointConversion());

            double payableBalance;
            if (loyalty.getAttributes().getCurrentBalanceAmount() > activity.presenter.getPayableAmount()) {
                payableBalance = activity.presenter.getPayableAmount();
            } else {
                payableBalance = loyalty.getAttributes().getCurrentBalance();
            }

            // The activity's watcher is detached during the rewrite so these programmatic changes
            // do not trigger it, and it is reattached afterwards.
            activity.etPointsInput.removeTextChangedListener(amountWatcher);
            // With a balance of 200, typing 250 (or 200) clicks the use-all button, which writes
            // the capped amount into the field instead.
            if (redeemPoints >= balance) {
                activity.btnUseAll.performClick();
            } else {
                activity.etPointsInput.setText(NumberFormatter.localizeDigits(activity.etPointsInput.getText().toString()));
            }

            //The following line keeps the text cursor at the end of the string
            activity.etPointsInput.setSelection(activity.etPointsInput.getText().toString().length());
            activity.etPointsInput.addTextChangedListener(amountWatcher);

            //calculate after loyalty use
            activity.pointsToRedeem = Integer.parseInt(activity.etPointsInput.getText().toString());

            // The value passed here is the field's content after the rewrite above, so a use-all
            // cap replaces what was typed.
            activity.presenter.recalculateInBackground(false, AppPrefs.getInstance().getStore(), null, activity.pointsToRedeem, false);
        } else {
            // With empty input, activity.pointsToRedeem keeps its earlier value and no
            // recalculation is started.
            activity.etPointsInput.setSelection(0);
            activity.presenter.pointsToRedeem = 0;
        }
    }
}
