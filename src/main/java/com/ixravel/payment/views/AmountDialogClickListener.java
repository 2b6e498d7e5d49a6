/*
 * Handles the amount dialog's two buttons, chosen by mode. Mode 0 refills the amount field with
 * the presenter's total balance. Any other mode parses the typed amount and, when it is not below
 * that total, dismisses the dialog and stores the amount as lastTotal on the host
 * PaymentActivity's presenter. The listener reads and writes the fragment's bound amount field and
 * presenter directly, so the views must be bound before any click.
 */
package com.ixravel.payment.views;

import app.util.CommonUtils;

import app.cart.AppPrefs;

import app.analytics.util.NumberFormatter;

import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Locale;

public final class AmountDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentDialogFragment fragment;

    public AmountDialogClickListener(PaymentDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The key listener is switched to a plain text one while the formatted total is
                // written, and set back to digits-only at the end of this case.
                fragment.amount.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
                fragment.amount.setText("");
                boolean isGlobalFormat = AppPrefs.getInstance().isGlobalFormat();
                fragment.amount.append(CommonUtils.formatNumber(fragment.presenter.getTotalBalance(), isGlobalFormat));
                fragment.amount.setKeyListener(new DigitsKeyListener());
                break;
            default:
                try {
                    // Digits go through NumberFormatter.normalizeDigits and are then parsed with
                    // an English NumberFormat, so grouping commas are accepted: "1,250.5" becomes
                    // 1250.5. Empty text makes parse throw, which is handled by the catch below.
                    double balance = NumberFormat.getInstance(Locale.ENGLISH).parse(NumberFormatter.normalizeDigits(fragment.amount.getText().toString().trim())).doubleValue();
                    // Only an amount strictly below the total is refused; an amount equal to the
                    // total is accepted.
                    if (balance < fragment.presenter.getTotalBalance()) {
                        Toast.makeText(fragment.getActivity(),
                                AppPrefs.getInstance().translate("amount_less_than_total"),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        fragment.getDialog().dismiss();
                        ((PaymentActivity) fragment.dialogHost.target).presenter.lastTotal = balance;
                    }
                } catch (Exception e) {
                    // Any exception in the parse or accept path ends here with the invalid-amount
                    // toast; the dialog is left open unless dismiss already ran.
                    e.printStackTrace();
                    Toast.makeText(fragment.getActivity(),
                            AppPrefs.getInstance().translate("invalid_amount"),
                            Toast.LENGTH_SHORT).show();
                }
        }
    }
}
