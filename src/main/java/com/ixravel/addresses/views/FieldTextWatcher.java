package com.ixravel.addresses.views;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The note field's Done key on the add address dialog: it closes the keyboard and submits, as the submit button does. */
public final class FieldTextWatcher implements TextView.OnEditorActionListener {

    public final AddAddressDialogFragment fragment;

    public FieldTextWatcher(AddAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.closeKeyboard(fragment.note);
            fragment.submit.performClick();
            return true;
        }
        return false;
    }
}
