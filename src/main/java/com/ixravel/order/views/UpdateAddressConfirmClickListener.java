/*
 * Saves the address from the fragment's confirm button when the trimmed phone is not empty.
 */
package com.ixravel.order.views;

import android.view.View;

public final class UpdateAddressConfirmClickListener implements View.OnClickListener {

    public final UpdateAddAddressDialogFragment fragment;

    public UpdateAddressConfirmClickListener(UpdateAddAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String phone = fragment.phoneNumber.getText() != null ? fragment.phoneNumber.getText().toString().trim() : "";
        if (!phone.isEmpty()) {
            fragment.dismissDialogs();
            fragment.closeKeyboard(fragment.note);
            // Unlike the save cases in AddressTypeClickListener, the note and the label go as
            // empty strings and the fourth argument is true.
            fragment.presenter.saveAddress(phone,
                    "",
                    "",
                    true,
                    fragment.hasAddress);
        }
    }
}
