/*
 * Closes the add/update address dialog on click; both modes run the same steps, so the mode value
 * has no effect, and the fragment's dialog is read twice, once for the check and once for the
 * call.
 */
package app.order.ui;

import android.view.View;

import com.ixravel.order.views.UpdateAddAddressDialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final UpdateAddAddressDialogFragment fragment;

    public DismissDialogClickListener(UpdateAddAddressDialogFragment updateAddAddressDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = updateAddAddressDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    UpdateAddAddressDialogFragment updateAddAddressDialogFragment = this.fragment;
                    // When getDialog returns null, the click does nothing, so onDismiss is never
                    // handed a null dialog.
                    if (updateAddAddressDialogFragment.getDialog() != null) {
                        updateAddAddressDialogFragment.onDismiss(updateAddAddressDialogFragment.getDialog());
                        return;
                    }
                    return;
                }
            default:
                {
                    UpdateAddAddressDialogFragment updateAddAddressDialogFragment = this.fragment;
                    // Same guard as mode 0: with no dialog, the click returns without effect.
                    if (updateAddAddressDialogFragment.getDialog() != null) {
                        updateAddAddressDialogFragment.onDismiss(updateAddAddressDialogFragment.getDialog());
                        return;
                    }
                    return;
                }
        }
    }
}
