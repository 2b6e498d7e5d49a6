package com.ixravel.verification.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the code field of the code screen (kind 0): once the six digits of a code are entered,
 * the code is submitted as if verify were pressed.
 */
public final class IndexedClickListener implements TextWatcher {
    public static final int CODE_LENGTH = 6;

    public final CodeActivity activity;
    public final int kind;

    public IndexedClickListener(CodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable code) {
        if (code.toString().trim().length() == CODE_LENGTH) {
            activity.verify.performClick();
        }
    }
}
