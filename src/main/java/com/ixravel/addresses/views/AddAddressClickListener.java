/*
 * Handles two kinds of click on the add-address dialog, and the type code fixed at construction
 * decides which. Type 0 opens a popup of address kinds anchored to the label card and copies the
 * picked title into the label field. Every other type dismisses the dialog and passes the cleaned
 * phone number, label and note to the fragment's save listener. The listener reads the fragment's
 * view fields directly, so it can only work once those views are bound.
 */
package com.ixravel.addresses.views;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.cart.AppPrefs;
import app.analytics.util.NumberFormatter;
import app.cart4.FontHolder;

import com.google.android.material.card.MaterialCardView;




import spans.CustomTypefaceSpan;

public final class AddAddressClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the label popup, any other value for save.
     */
    public final int type;
    public final AddAddressDialogFragment fragment;

    public AddAddressClickListener(AddAddressDialogFragment addAddressDialogFragment, int type) {
        this.type = type;
        this.fragment = addAddressDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AddAddressDialogFragment addAddressDialogFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentActivity activity = addAddressDialogFragment.getActivity();
                MaterialCardView labelContainer = addAddressDialogFragment.labelContainer;
                // AppCompat's popup menu, anchored to the label container; a chosen item becomes
                // the label.
                PopupMenu popup = new PopupMenu(activity, labelContainer, Gravity.NO_GRAVITY, R.attr.popupMenuStyle, 0);
                Menu menu = popup.getMenu();
                popup.getMenuInflater().inflate(com.ixravel.R.menu.menu_address_type, menu);
                // The label gets the title as plain text. The titles are replaced below with
                // translated, styled spans, so toString drops the styling and keeps the translated
                // word.
                popup.setOnMenuItemClickListener(item -> {
                    addAddressDialogFragment.label.setText(item.getTitle().toString());
                    return true;
                });
                popup.show();
                // Titles are set after show() and depend on menu order: item 0 becomes the
                // translated home title, item 1 work, and every later item other, so a menu of
                // four items would show other twice.
                for (int index = 0; index < menu.size(); index++) {
                    MenuItem item = menu.getItem(index);
                    if (index == 0) {
                        item.setTitle(AppPrefs.getInstance().translate("home"));
                    } else if (index == 1) {
                        item.setTitle(AppPrefs.getInstance().translate("work"));
                    } else {
                        item.setTitle(AppPrefs.getInstance().translate("other"));
                    }
                    Typeface typeface = FontHolder.instance.typeface;
                    // Each translated title is wrapped in a span over its whole length, carrying
                    // the shared typeface and the dialog button color.
                    SpannableString title = new SpannableString(item.getTitle());
                    int color = ContextCompat.getColor(addAddressDialogFragment.getActivity(), com.ixravel.R.color.dialog_button_on_white);
                    title.setSpan(new CustomTypefaceSpan(typeface, color), 0, title.length(), 18);
                    item.setTitle(title);
                }
                return;
            default:
                // The dialog is dismissed first; getDialog still returns the same object, which is
                // then handed to the save listener.
                addAddressDialogFragment.getDialog().dismiss();
                Dialog dialog = addAddressDialogFragment.getDialog();
                // Spaces at the ends are trimmed before every plus sign is removed, so " +44 1234
                // " reaches the normalizer as "44 1234".
                String phone = NumberFormatter.normalizePhoneNumber(addAddressDialogFragment.phoneNumber.getText().toString().trim().replace("+", ""));
                String label = addAddressDialogFragment.label.getText().toString();
                String note = addAddressDialogFragment.note.getText().toString().trim();
                addAddressDialogFragment.saveListener.onSave(dialog, phone, label, note);
                return;
        }
    }
}
