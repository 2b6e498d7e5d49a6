/*
 * When the points field gains focus, posts a LanguageChangeListener to mainNest so it runs later
 * on the UI thread; losing focus does nothing.
 */
package com.ixravel.payment.views;

import android.view.View;

public final class PointsFocusListener implements View.OnFocusChangeListener {
    public final PaymentActivity activity;

    public PointsFocusListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mainNest.post(new LanguageChangeListener(activity));
        }
    }
}
