package com.ixravel.addresses.views;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.cart.AppPrefs;
import app.analytics.util.NumberFormatter;
import app.cart4.AddressDialogState;
import app.cart4.FontHolder;

import com.google.android.material.card.MaterialCardView;

import inflater.PopupMenuInflater;

import menu.MenuModel;
import menu.PopupDismissListener;
import menu.PopupHelper;

import callbacks.MenuCallback;

import spans.CustomTypefaceSpan;

/**
 * A type of 0 opens the address label popup. Any other value dismisses the dialog and passes the
 * entered phone, label and note to saveListener.
 */
public final class AddAddressClickListener implements View.OnClickListener {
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
                int popupMenuStyle = R.attr.popupMenuStyle;
                AddressDialogState addressDialogState = new AddressDialogState();
                MenuModel menuModel = new MenuModel(activity);
                addressDialogState.menu = menuModel;
                menuModel.callback = new MenuCallback(addressDialogState, 1);
                PopupHelper popupHelper = new PopupHelper(activity, menuModel, labelContainer, false, popupMenuStyle, 0);
                addressDialogState.popup = popupHelper;
                popupHelper.gravity = 0;
                popupHelper.onDismissListener = new PopupDismissListener(addressDialogState, 1);
                PopupMenuInflater menuInflater = new PopupMenuInflater(activity);
                MenuModel menu = (MenuModel) addressDialogState.menu;
                menuInflater.inflate(2131689472, menu);
                addressDialogState.itemClickListener = new CartView(this);
                // Show the label menu anchored to the label container
                PopupHelper shownPopup = (PopupHelper) addressDialogState.popup;
                // The popup is only shown when it is not already showing. It needs an anchor view,
                // otherwise this throws.
                if (!shownPopup.isShowing()) {
                    if (shownPopup.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    shownPopup.show(0, 0, false, false);
                }
                // Titles are set by position: index 0 gets "home", index 1 gets "work", and every
                // later item gets "other". The item order in the inflated menu must match. These
                // titles are set after show() has been called.
                for (int index = 0; index < menu.items.size(); index++) {
                    MenuItem item = menu.getItem(index);
                    if (index == 0) {
                        item.setTitle(AppPrefs.getInstance().translate("home"));
                    } else if (index == 1) {
                        item.setTitle(AppPrefs.getInstance().translate("work"));
                    } else {
                        item.setTitle(AppPrefs.getInstance().translate("other"));
                    }
                    Typeface typeface = (Typeface) FontHolder.instance.typeface;
                    SpannableString title = new SpannableString(item.getTitle());
                    int color = ContextCompat.getColor(addAddressDialogFragment.getActivity(), 2131100714);
                    // The span covers the whole title. 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                    title.setSpan(new CustomTypefaceSpan(typeface, color), 0, title.length(), 18);
                    item.setTitle(title);
                }
                return;
            default:
                // The Dialog reference is read after dismiss() and still goes to onSave. The input
                // fields are read after dismissal too.
                addAddressDialogFragment.getDialog().dismiss();
                Dialog dialog = addAddressDialogFragment.getDialog();
                // The phone is trimmed and every "+" is removed before normalizing, so " +971 50 "
                // reaches the formatter as "971 50". The note is trimmed, but the label is passed
                // as typed.
                String phone = NumberFormatter.normalizePhoneNumber(addAddressDialogFragment.phoneNumber.getText().toString().trim().replace("+", ""));
                String label = addAddressDialogFragment.label.getText().toString();
                String note = addAddressDialogFragment.note.getText().toString().trim();
                addAddressDialogFragment.saveListener.onSave(dialog, phone, label, note);
                return;
        }
    }
}
