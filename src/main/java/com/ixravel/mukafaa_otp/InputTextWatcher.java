/*
 * Keeps the amount and OTP fields in localized digits and, for the amount, caps typing at two
 * digits after the decimal point using decimalCount, a counter on the activity that
 * AmountKeyListener also changes. After each edit it detaches itself, rewrites the field through
 * NumberFormatter.localizeDigits, moves the cursor and reattaches, so its own setText does not
 * re-enter afterTextChanged.
 */
package com.ixravel.mukafaa_otp;

import app.analytics.util.NumberFormatter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Reformats the amount field (mode 0) or the OTP field (any other mode) after each change.
 */
public final class InputTextWatcher implements TextWatcher {

    public final MukafaaOTPActivity activity;
    public final int mode;

    public InputTextWatcher(MukafaaOTPActivity mukafaaOTPActivity, int mode) {
        this.mode = mode;
        activity = mukafaaOTPActivity;
    }

    private final void stubChangeSecond(int start, int before, int count, CharSequence s) {
    }

    private final void stubChangeFirst(int start, int before, int count, CharSequence s) {
    }

    private final void stubChangeThird(int start, int before, int count, CharSequence s) {
    }

    private final void stubChangeFourth(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                //set watcher for amount field
                if (s.length() > 0) {
                    String currentTextz = activity.amount.getText().toString();
                    // A fresh AmountKeyListener replaces the previous one on every non-empty
                    // change, all sharing this watcher's activity.
                    activity.amount.setOnKeyListener(new AmountKeyListener(this));

                    char ch = currentTextz.charAt(s.length() - 1);
                    if (ch == '.') {
                        activity.decimalCount = 0;
                    }
                    // decimalCount stays at -1 until a point is typed, so digits before the point
                    // are not counted; for "12.34" the point sets 0 then 1, '3' makes 2, and '4'
                    // finds 2, caps the length at 5 and makes 3.
                    if (activity.decimalCount >= 0) {
                        // two decimals typed: block further input at the current length
                        if (activity.decimalCount == 2) {
                            InputFilter inputFilter[] = new InputFilter[1];
                            inputFilter[0] = new InputFilter.LengthFilter(s.length());
                            activity.amount.setFilters(inputFilter);
                        }
                        activity.decimalCount += 1;
                    }
                }

                // Detaching first keeps the setText below from triggering this method again.
                activity.amount.removeTextChangedListener(this);

                // Any exception from rewriting the text or placing the cursor is discarded, so the
                // watcher is still reattached.
                try {
                    String givenstring = activity.amount.getText().toString();
                    activity.amount.setText(NumberFormatter.localizeDigits(givenstring));
                    activity.amount.setSelection(s.length());
                } catch (Exception e) {
                }
                activity.amount.addTextChangedListener(this);
                break;
            // OTP field: the same detach, localize and reattach steps, with no decimal handling.
            default:

                //set watcher for otp field
                activity.otp.removeTextChangedListener(this);

                try {
                    String givenstring = activity.otp.getText().toString();
                    activity.otp.setText(NumberFormatter.localizeDigits(givenstring));
                    activity.otp.setSelection(s.length());
                } catch (Exception e) {
                }
                activity.otp.addTextChangedListener(this);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
