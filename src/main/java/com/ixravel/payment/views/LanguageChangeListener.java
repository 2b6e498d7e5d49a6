package com.ixravel.payment.views;

import android.view.View;

/**
 * Posted when a payment input gains focus: the payment screen scrolls to its end, so the input and
 * the place order button stay in view above the keyboard.
 */
public final class LanguageChangeListener implements Runnable {
    public final PaymentActivity activity;

    public LanguageChangeListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mainNest != null) {
            activity.mainNest.fullScroll(View.FOCUS_DOWN);
        }
    }
}
