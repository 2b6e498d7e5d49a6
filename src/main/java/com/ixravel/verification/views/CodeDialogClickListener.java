/*
 * Handles clicks in a CodeDialogFragment, with the mode fixed when the listener is built. Mode 0
 * resends a code to the stored phoneNumberArg, but only once the countdown container is GONE.
 * Other modes show the loading dialog and then branch on codeStage. In the code stage they verify
 * the typed code through the guest or registered presenter call. Outside it they build
 * phoneNumberArg from the input fields and request a code.
 */
package com.ixravel.verification.views;

import app.analytics.util.NumberFormatter;

import android.view.View;

public final class CodeDialogClickListener implements View.OnClickListener {
    public final CodeDialogFragment fragment;
    public final int kind;

    public CodeDialogClickListener(CodeDialogFragment code_resend_send, int code_resend) {
        this.kind = code_resend;
        this.fragment = code_resend_send;
    }

    @Override
    public void onClick(View v) {
        switch(this.kind) {
            case 0:
                if (this.fragment.countContainer.getVisibility() == View.GONE) {
                    this.fragment.loadDialog();
                    this.fragment.presenter.sendCode(this.fragment.customerId, NumberFormatter.normalize(this.fragment.phoneNumberArg.trim().replace("+", "")));
                }
                break;
            default:
                this.fragment.loadDialog();
                // codeStage is set by VerifyStateListener and cleared by ShowPhoneEntryRunnable,
                // so it decides whether the code field holds a code or part of a number.
                if(this.fragment.codeStage) {
                    if (!this.fragment.guest) {
                        this.fragment.presenter.verifyCode(this.fragment.customerId, this.fragment.email, this.fragment.password,
                                NumberFormatter.normalize(this.fragment.phoneNumberArg.trim().replace("+", "")), NumberFormatter.normalize(this.fragment.code.getText().toString().trim()));
                    } else {
                        this.fragment.presenter.verifyGuestCode(NumberFormatter.normalize(this.fragment.phoneNumberArg.trim().replace("+", "")), NumberFormatter.normalize(this.fragment.code.getText().toString().trim()));
                    }
                } else {
                    // Outside the code stage the code field holds the rest of the phone number, so
                    // the two fields are joined before trimming. For example, "+9" and "12345"
                    // become "+912345" and then "912345".
                    this.fragment.phoneNumberArg = (this.fragment.phoneNumber.getText().toString() + this.fragment.code.getText().toString()).trim().replace("+", "");
                    this.fragment.presenter.sendCode(this.fragment.customerId, NumberFormatter.normalize(this.fragment.phoneNumberArg.trim().replace("+", "")));
                }
                break;
        }
    }
}
