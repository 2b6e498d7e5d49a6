package com.ixravel.auth.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The register form's field watchers: kind 0 watches the phone number (valid once something is
 * typed), kind 1 the password; each clears its field's error as the customer types.
 */
public final class FieldTextWatcher implements TextWatcher {
    private final RegisterFragment fragment;
    private final int kind;

    public FieldTextWatcher(RegisterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            fragment.isPhoneValid = s.length() > 0;
            fragment.phoneNumber.setError(null);
        } else {
            fragment.password.setError(null);
        }
    }
}
