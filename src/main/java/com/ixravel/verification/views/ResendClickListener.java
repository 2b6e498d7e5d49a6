/*
 * Handles resend clicks, and the target's type depends on the mode given at construction. Mode 0
 * treats the target as a PhoneNumberActivity and any other mode treats it as a
 * VerifyCodeDialogFragment, so a mismatched pairing throws ClassCastException on click. Mode 0
 * shows loading and requests a code for the typed number, passing the activity's guest flag in the
 * place where the dialog passes customerId.
 */
package com.ixravel.verification.views;

import app.analytics.util.NumberFormatter;

import android.view.View;

public final class ResendClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResendClickListener(Object target, int code_resend) {
        this.kind = code_resend;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch(this.kind) {
            // The typed number is trimmed and its plus signs are removed before normalization, as
            // on the other send paths.
            case 0:
                ((PhoneNumberActivity) this.target).showLoadingDialog();
                ((PhoneNumberActivity) this.target).presenter.sendCode(((PhoneNumberActivity) this.target).guest, NumberFormatter.normalize(((PhoneNumberActivity) this.target).phoneNumber.getText().toString().trim().replace("+", "")));
                break;
            default:
                // Acts only after the countdown is hidden. The resend row is hidden before the
                // request, and phoneNumberArg is normalized the same way as the first send.
                if (((VerifyCodeDialogFragment) this.target).countContainer.getVisibility() == View.GONE) {
                    ((VerifyCodeDialogFragment) this.target).loadDialog();
                    ((VerifyCodeDialogFragment) this.target).resendContainer.setVisibility(View.GONE);
                    ((VerifyCodeDialogFragment) this.target).presenter.sendCode(((VerifyCodeDialogFragment) this.target).customerId, NumberFormatter.normalize(((VerifyCodeDialogFragment) this.target).phoneNumberArg.trim().replace("+", "")));
                }
                break;
        }
    }
}
