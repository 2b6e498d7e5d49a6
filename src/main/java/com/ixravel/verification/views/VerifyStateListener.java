/*
 * When a transition finishes, this callback puts a CodeDialogFragment into the code stage. It sets
 * codeStage, retitles the dialog for verification and relabels the button as confirm. The code
 * field becomes centered and limited to 6 characters, and the phone field is hidden. It resets
 * codeTimeoutMillis to 60000, shows the countdown, hides resend and starts resendTimer. The other
 * callbacks do nothing.
 */
package com.ixravel.verification.views;

import app.cart.AppPrefs;
import app.transition.Cancellable;
import app.transition.TransitionCallback;
import app.ui.ViewUtils;

import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

public final class VerifyStateListener implements TransitionCallback {
    public final CodeDialogFragment fragment;

    public VerifyStateListener(CodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFinished(Cancellable listenerRegistration) {
        this.fragment.label.setVisibility(View.GONE);
        this.fragment.codeStage = true;
        ViewUtils.setLocalizedText("verify_phone_number_caps", "VERIFY PHONE NUMBER", this.fragment.title);
        this.fragment.sendConfirm.setText(AppPrefs.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
        this.fragment.code.requestLayout();
        this.fragment.codeTimeoutMillis = 1000 * 60;
        this.fragment.close.setVisibility(View.INVISIBLE);
        // Close is hidden and its listener removed, which leaves back as the way out of this
        // stage. ShowPhoneEntryRunnable restores close.
        this.fragment.close.setOnClickListener(null);
        this.fragment.countMessage.setVisibility(View.VISIBLE);
        this.fragment.countContainer.setVisibility(View.VISIBLE);
        this.fragment.resendContainer.setVisibility(View.GONE);

        // resendTimer is started without a null check, so it must already be set. Its ticks fill
        // the count view made visible just above.
        this.fragment.resendTimer.start();
        this.fragment.back.setVisibility(View.VISIBLE);
        this.fragment.code.setHint(AppPrefs.getInstance().translateOrDefault("enter_code_here", "Enter code here"));
        this.fragment.code.setGravity(Gravity.CENTER);
        this.fragment.phoneNumber.setVisibility(View.GONE);
        this.fragment.code.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
    }

    @Override
    public void onCancelled(Cancellable listenerRegistration) {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed(Cancellable listenerRegistration) {

    }
}
