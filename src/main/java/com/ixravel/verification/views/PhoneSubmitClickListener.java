/*
 * Builds phoneNumberArg from the trimmed prefix field with its plus signs removed, followed by the
 * trimmed phone field. It stores the result on the VerifyCodeDialogFragment and has the presenter
 * send a code to its normalized form. For example, "+9" and "12345" give "912345".
 */
package com.ixravel.verification.views;

import app.analytics.util.NumberFormatter;

import android.view.View;

public final class PhoneSubmitClickListener implements View.OnClickListener {
    public final VerifyCodeDialogFragment fragment;

    public PhoneSubmitClickListener(VerifyCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.phoneNumberArg = this.fragment.phoneNumberPrefix.getText().toString().trim().replace("+", "") +
                this.fragment.phoneNumber.getText().toString().trim();
        // The stored value is read again by ResendClickListener when a code is resent.
        this.fragment.presenter.sendCode(this.fragment.customerId, NumberFormatter.normalize(this.fragment.phoneNumberArg.trim().replace("+", "")));
    }
}
