/*
 * Reformats the edit-profile phone field after every edit by running its whole text through
 * NumberFormatter.formatPhoneNumber, then moves the cursor to the end.
 */
package com.ixravel.account.views;

import app.analytics.util.NumberFormatter;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberTextWatcher implements TextWatcher {

    private final EditProfileActivity activity;

    public PhoneNumberTextWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The watcher removes itself before setText and adds itself back afterwards. Otherwise
        // setText would call afterTextChanged again and repeat without end.
        activity.phoneNumber.removeTextChangedListener(this);
        activity.phoneNumber.setText(NumberFormatter.formatPhoneNumber(String.valueOf(activity.phoneNumber.getText().toString())));
        activity.phoneNumber.setSelection(editable.length());
        activity.phoneNumber.addTextChangedListener(this);
    }
}
