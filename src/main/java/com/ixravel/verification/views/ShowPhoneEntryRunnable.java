/*
 * Switches a CodeDialogFragment from the code stage back to phone number entry, for non-guest
 * users only; for guests nothing changes. It cancels any running resend timer, clears codeStage,
 * and retitles the dialog and its button. The code field becomes the number field, with a
 * start-aligned hint and a 15-character limit. Back is hidden and close is shown, with an
 * ActionClickListener in mode 11. The countdown and resend rows are hidden. VerifyStateListener
 * makes the reverse change.
 */
package com.ixravel.verification.views;


import com.ixravel.R;
import app.cart.AppPrefs;
import app.layout.ConstraintEditor;
import app.tasks.ActionClickListener;
import app.ui.ViewUtils;

import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ShowPhoneEntryRunnable implements Runnable {
    public final CodeDialogFragment fragment;

    public ShowPhoneEntryRunnable(CodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!this.fragment.guest) {
            // The timer is cancelled so that a later onFinish cannot show the resend row while the
            // number is being entered.
            if (this.fragment.resendTimer != null) {
                this.fragment.resendTimer.cancel();
            }
            this.fragment.codeStage = false;
            ViewUtils.setLocalizedTitle(this.fragment.title, "enter_phone_number_caps");
            this.fragment.label.setVisibility(View.VISIBLE);
            this.fragment.sendConfirm.setText(AppPrefs.getInstance().translateOrDefault("send_code_caps", "SEND CODE"));
            this.fragment.back.setVisibility(View.GONE);
            this.fragment.close.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getView().findViewById(R.id.wrapperLayout);
            // The current constraints are cloned so that everything else stays in place and only
            // the cancel view's start and end sides are re-anchored.
            ConstraintEditor set = new ConstraintEditor();
            set.clone(constraintLayout);

            // 6 = start side, 7 = end side
            set.connect(R.id.dialogFragmentCancel, 6, 6);
            set.connect(R.id.dialogFragmentCancel, 7, 7);

            set.applyTo(constraintLayout);
            constraintLayout.setConstraintSet(null);
            constraintLayout.requestLayout();

            this.fragment.code.setHint(AppPrefs.getInstance().translateOrDefault("enter_number_here", "Enter number here"));
            this.fragment.code.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
            this.fragment.countMessage.setVisibility(View.GONE);
            this.fragment.phoneNumber.setVisibility(View.VISIBLE);
            // The limit rises from the code stage's 6 characters to 15, since this field now takes
            // the phone number.
            this.fragment.code.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
            this.fragment.countContainer.setVisibility(View.GONE);
            this.fragment.resendContainer.setVisibility(View.GONE);
            this.fragment.close.setOnClickListener(new ActionClickListener(this.fragment, 11));
        }
    }
}
