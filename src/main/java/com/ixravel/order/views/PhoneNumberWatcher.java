/*
 * Reformats the phone field with NumberFormatter after every edit and keeps the cursor at the end.
 */
package com.ixravel.order.views;

import app.analytics.util.NumberFormatter;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberWatcher implements TextWatcher {

    public final UpdateAddAddressDialogFragment fragment;

    public PhoneNumberWatcher(UpdateAddAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The watcher detaches itself before setText, because setText fires the watchers again and
        // would otherwise reenter this method without end; it reattaches afterwards.
        fragment.phoneNumber.removeTextChangedListener(this);
        fragment.phoneNumber.setText(NumberFormatter.format(fragment.phoneNumber.getText().toString()));
        // setText resets the cursor, so it is moved to the end of the formatted number.
        fragment.phoneNumber.setSelection(fragment.phoneNumber.getText().length());
        fragment.phoneNumber.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
