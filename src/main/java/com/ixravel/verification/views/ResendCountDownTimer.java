/*
 * Counts down the resend cooldown for three screens, chosen by the third constructor argument. 0
 * selects CodeActivity, 1 selects CodeDialogFragment, and any other value selects
 * VerifyCodeDialogFragment. The second argument is the total duration in milliseconds, and ticks
 * come every 1000 ms. Each tick stores the remaining time in the screen's codeTimeoutMillis and
 * shows the remaining seconds in its count view. On finish the timer resets codeTimeoutMillis to
 * 60000, hides the countdown and enables resending. The resend handlers check that countContainer
 * is GONE, so hiding it here is what lets a resend go through.
 */
package com.ixravel.verification.views;


import com.ixravel.R;
import app.analytics.util.NumberFormatter;
import app.cart.AppPrefs;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ResendCountDownTimer extends CountDownTimer {
    public final Object target;
    public final int kind;

    public ResendCountDownTimer(Object target, long code_resend, int seconds_to_milli) {
        super(code_resend, 1000);
        this.kind = seconds_to_milli;
        this.target = target;
    }

    @Override
    public void onFinish() {
        switch(this.kind) {
            // CodeActivity has no resend container. Instead, its resend text is recolored and made
            // focusable and clickable again.
            case 0:
            ((CodeActivity) this.target).codeTimeoutMillis = 1000 * 60;
            ((CodeActivity) this.target).countContainer.setVisibility(View.GONE);
            ((CodeActivity) this.target).resend.setTextColor(ContextCompat.getColor(((CodeActivity) this.target), R.color.primaryColor));
            ((CodeActivity) this.target).resend.setFocusable(true);
            ((CodeActivity) this.target).resend.setClickable(true);
            break;
            // Both dialogs swap the hidden countdown for their resend row.
            case 1:
            ((CodeDialogFragment) this.target).codeTimeoutMillis = 1000 * 60;
            ((CodeDialogFragment) this.target).countContainer.setVisibility(View.GONE);
            ((CodeDialogFragment) this.target).resendContainer.setVisibility(View.VISIBLE);
            break;
            default:
            ((VerifyCodeDialogFragment) this.target).codeTimeoutMillis = 1000 * 60;
            ((VerifyCodeDialogFragment) this.target).countContainer.setVisibility(View.GONE);
            ((VerifyCodeDialogFragment) this.target).resendContainer.setVisibility(View.VISIBLE);
            break;
        }
    }

    @Override
    public void onTick(long time) {
        switch(this.kind) {
            // time / 1000 truncates, so 59999 ms shows as 59. The "(x)" in the translated template
            // is replaced with the formatted number, and the template falls back to "(x) seconds".
            case 0:
                ((CodeActivity) this.target).codeTimeoutMillis = time;
                ((CodeActivity) this.target).count.setText(AppPrefs.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", NumberFormatter.formatNumber(String.valueOf(time / 1000))));
                break;
            case 1:
                ((CodeDialogFragment) this.target).codeTimeoutMillis = time;
                ((CodeDialogFragment) this.target).count.setText(AppPrefs.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", NumberFormatter.formatNumber(String.valueOf(time / 1000))));
                break;
            default:
                ((VerifyCodeDialogFragment) this.target).codeTimeoutMillis = time;
                ((VerifyCodeDialogFragment) this.target).count.setText(AppPrefs.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", NumberFormatter.formatNumber(String.valueOf(time / 1000))));
                break;
        }
    }
}
