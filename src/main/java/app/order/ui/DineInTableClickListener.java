/*
 * Handles buttons on the dine-in table number dialog: mode 0 only closes the dialog, while every
 * other mode first clears the stored table number and then closes it.
 */
package app.order.ui;

import android.view.View;

import app.cart.AppPrefs;

import com.ixravel.order.views.DineInTableNumberDialogFragment;

public final class DineInTableClickListener implements View.OnClickListener {
    public final int mode;
    public final DineInTableNumberDialogFragment fragment;

    public DineInTableClickListener(DineInTableNumberDialogFragment dineInTableNumberDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = dineInTableNumberDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    DineInTableNumberDialogFragment dineInTableNumberDialogFragment = this.fragment;
                    dineInTableNumberDialogFragment.onDismiss(dineInTableNumberDialogFragment.getDialog());
                    return;
                }
            default:
                {
                    // Skips the write when the stored number is already empty;
                    // getDineInTableNumber must not return null here, or isEmpty throws.
                    if (!AppPrefs.getInstance().getDineInTableNumber().isEmpty()) {
                        AppPrefs.getInstance().setDineInTableNumber("");
                    }
                    // The number is cleared before dismissal, so anything run by onDismiss already
                    // sees the empty value.
                    DineInTableNumberDialogFragment dineInTableNumberDialogFragment = this.fragment;
                    dineInTableNumberDialogFragment.onDismiss(dineInTableNumberDialogFragment.getDialog());
                    return;
                }
        }
    }
}
