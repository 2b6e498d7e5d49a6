/*
 * Rewrites the fragment's amount text through NumberFormatter.localizeDigits after every edit,
 * whether the user typed it or code set it.
 */
package com.ixravel.payment.views;

import app.analytics.util.NumberFormatter;

import android.text.Editable;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    public final PaymentDialogFragment fragment;

    public AmountTextWatcher(PaymentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher detaches itself before setText and reattaches afterwards, because setText
        // would otherwise call afterTextChanged again and loop.
        fragment.amount.removeTextChangedListener(this);
        String formatted = NumberFormatter.localizeDigits(fragment.amount.getText().toString());
        fragment.amount.setText(formatted);
        //The following line keeps the text cursor at the end of the string
        fragment.amount.setSelection(s.length());
        fragment.amount.addTextChangedListener(this);
    }
}
