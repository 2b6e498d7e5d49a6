/*
 * Handles taps in the add/update address dialog: one instance is built per button with a fixed
 * typeIndex, and onClick reads and writes the shared fragment's fields. Index 0, 1 or 2, or any
 * index outside 0–4, chooses an address label and restyles the four type icons so only the chosen
 * one looks selected. Indexes 3 and 4 read the phone and note fields and pass them, with the
 * current label, to the fragment's presenter. A save sends whatever label the last label tap
 * wrote, so the label tap must come first to take effect.
 */
package com.ixravel.order.views;

import com.ixravel.R;
import drawables.DrawableHelper;

import android.view.View;

import androidx.core.content.ContextCompat;

public final class AddressTypeClickListener implements View.OnClickListener {

    /**
     * Set at construction and never changed; 0–4 have their own cases and any other value falls to
     * the Home default.
     */
    public final int typeIndex;
    public final UpdateAddAddressDialogFragment fragment;

    public AddressTypeClickListener(UpdateAddAddressDialogFragment fragment, int typeIndex) {
        this.typeIndex = typeIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each label case sets all four icons, not only the chosen one, so the previous selection
        // is cleared: the chosen icon gets a white tint and the bordered background, the other
        // three get the colorPrimary tint and the no-fill background.
        switch (typeIndex) {
            case 0:
                fragment.addressLabel = "Work";

                // requireContext is called for every color and drawable lookup, so a click after
                // the fragment has lost its context throws instead of restyling.
                fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));

                fragment.ivWork.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border));
                fragment.ivHome.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivFriendsHouse.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivHangout.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                break;
            case 1:
                fragment.addressLabel = "Friends House";

                fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));

                fragment.ivFriendsHouse.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border));
                fragment.ivHome.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivWork.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivHangout.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                break;
            case 2:
                fragment.addressLabel = "Hangout";

                fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));

                fragment.ivHangout.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border));
                fragment.ivHome.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivWork.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivFriendsHouse.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                break;
            case 3:
                // The phone is trimmed, and a null text becomes an empty string; the note is kept
                // untrimmed. With phone "  12 " the save gets "12"; a phone of only spaces trims
                // to empty, and then nothing happens and no message is shown.
                try {
                    String phone = fragment.phoneNumber.getText() != null ? fragment.phoneNumber.getText().toString().trim() : "";
                    String note = fragment.note.getText() != null ? fragment.note.getText().toString() : "";
                    if (!phone.isEmpty()) {
                        // Dialogs are dismissed and the keyboard is closed before saveAddress is
                        // called with false as the fourth argument, the label from the last label
                        // tap and the fragment's hasAddress flag.
                        fragment.dismissDialogs();
                        fragment.closeKeyboard(fragment.note);
                        fragment.presenter.saveAddress(phone, note, fragment.addressLabel, false, fragment.hasAddress);
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException from any call in the block is caught here and its
                    // stack trace printed, so the click ends without rethrowing.
                    e.printStackTrace();
                }
                break;
            // Same steps as case 3; the only difference is that a NullPointerException here is
            // swallowed without printing anything.
            case 4:
                try {
                    String phone = fragment.phoneNumber.getText() != null ? fragment.phoneNumber.getText().toString().trim() : "";
                    String note = fragment.note.getText() != null ? fragment.note.getText().toString() : "";
                    if (!phone.isEmpty()) {
                        fragment.dismissDialogs();
                        fragment.closeKeyboard(fragment.note);
                        fragment.presenter.saveAddress(phone, note, fragment.addressLabel, false, fragment.hasAddress);
                    }
                } catch (NullPointerException ignored) {
                }
                break;
            // Reached for every typeIndex other than 0–4, negatives included, and selects the Home
            // label with the same restyling of all four icons.
            default:
                fragment.addressLabel = "Home";

                fragment.ivHome.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                fragment.ivWork.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivFriendsHouse.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                fragment.ivHangout.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));

                fragment.ivHome.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border));
                fragment.ivWork.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivFriendsHouse.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                fragment.ivHangout.setBackground(DrawableHelper.getDrawable(fragment.requireContext(), R.drawable.bg_button_with_border_no_fill));
                break;
        }
    }
}
