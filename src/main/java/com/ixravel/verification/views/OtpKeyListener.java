/*
 * Moves focus between OTP boxes on key presses. On delete, an empty box that is not the first
 * passes focus to the box on its left. On any other key, a filled box that is not the last passes
 * focus to the right. It always returns false, so the key event still reaches the box itself.
 */
package com.ixravel.verification.views;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class OtpKeyListener implements View.OnKeyListener {
    public final OtpInputAdapter adapter;
    public final int position;
    public final VerifyCodeAdapter.ViewHolderData holder;

    public OtpKeyListener(int code_resend, VerifyCodeAdapter.ViewHolderData holder, OtpInputAdapter viewHolderData) {
        this.adapter = viewHolderData;
        this.position = code_resend;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int length = this.adapter.otpValues.size();

        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL ) {
            if(this.position <= length-1 && this.position != 0 && this.holder.otp.getText().toString().isEmpty()) {
                ((TextView) this.holder.otp.focusSearch(View.FOCUS_LEFT)).requestFocus();
            }
        } else {
            // focusSearch may find no TextView to the right, so any resulting exception is printed
            // instead of thrown.
            if(this.position < length-1 && !this.holder.otp.getText().toString().isEmpty()) {
                try {
                    ((TextView) this.holder.otp.focusSearch(View.FOCUS_RIGHT)).requestFocus();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return false;
    }
}
