/*
 * Lets the keyboard's Done action act like a tap on the fragment's confirm button, closing the
 * keyboard for the note field first.
 */
package com.ixravel.order.views;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ConfirmEditorActionListener implements TextView.OnEditorActionListener {

    public final UpdateAddAddressDialogFragment fragment;

    public ConfirmEditorActionListener(UpdateAddAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is consumed by returning true; other actions return false so the
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.closeKeyboard(fragment.note);
            fragment.confirm.performClick();
            return true;
        }
        return false;
    }
}
