/*
 * Text watcher for one OTP box. It reformats the box's text and records the value in the dialog's
 * otpValues at this box's position. It clicks the dialog's confirm button once every entry is
 * filled. Focus then moves right after a box is filled or left after it is cleared, as
 * OtpKeyListener does.
 */
package com.ixravel.verification.views;

import app.analytics.util.NumberFormatter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpInputAdapter adapter;
    public final VerifyCodeAdapter.ViewHolderData holder;
    public final int position;

    public OtpTextWatcher(int pos, VerifyCodeAdapter.ViewHolderData holder, OtpInputAdapter viewHolderData) {
        this.adapter = viewHolderData;
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public void afterTextChanged(Editable etPasscode) {
        // The watcher removes itself before setText so that its own rewrite does not call
        // afterTextChanged again. The add at the end puts it back.
        this.holder.otp.removeTextChangedListener(this);
        this.holder.otp.setText(NumberFormatter.formatNumber(this.holder.otp.getText().toString()));
        this.holder.otp.setSelection(etPasscode.length());

        // check to see if each field has value
        ArrayList passcode = this.adapter.otpValues;
        VerifyCodeDialogFragment fragment = this.adapter.dialog;
        // Writes go to the dialog's list, while the focus checks below use the adapter's list for
        // the box count.
        fragment.otpValues.set(this.position, this.holder.otp.getText().toString());

        // Any empty entry blocks the auto-confirm. For example, with boxes holding "1", "2", ""
        // and "4", the loop stops at index 2 and confirm is not clicked.
        boolean empty = false;
        for(int i=0; i < fragment.otpValues.size(); i++) {
            if (((String) fragment.otpValues.get(i)).isEmpty()) {
                empty = true;
                break;
            }
        }
        if(!empty) {
            fragment.confirm.performClick();
        }

        if(this.position < passcode.size()-1 && !this.holder.otp.getText().toString().isEmpty()) {
            try {
                ((TextView) this.holder.otp.focusSearch(View.FOCUS_RIGHT)).requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.position <= passcode.size()-1 && this.position != 0 && this.holder.otp.getText().toString().isEmpty()) {
            ((TextView) this.holder.otp.focusSearch(View.FOCUS_LEFT)).requestFocus();
        }

        this.holder.otp.addTextChangedListener(this);

    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int length = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
