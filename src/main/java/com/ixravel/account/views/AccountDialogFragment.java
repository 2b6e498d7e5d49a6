package com.ixravel.account.views;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.cart.AppPrefs;

/** Tells the customer that the account has been deleted; the profile screen moves on shortly after. */
public class AccountDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(AppPrefs.getInstance().translateOrDefault("account_deleted", "Your account has been deleted"))
                .create();
    }
}
