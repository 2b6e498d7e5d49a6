package com.ixravel.base;

import androidx.fragment.app.Fragment;

import app.cart.AppPrefs;

/** The dialogs that a screen's fragments ask their activity to show: messages, errors, an unavailable item. */
public final class DialogHandler {
    public final BaseActivity activity;

    public DialogHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /** The item the customer picked cannot be ordered now. */
    public void showItemUnavailableDialog(Fragment fragment) {
        if (fragment != null && !fragment.isAdded()) {
            return;
        }
        activity.showAlertDialog("", AppPrefs.getInstance().translateOrDefault("item_unavailable", "This item is not available right now."));
    }

    public void showStandardDialog(String message) {
        activity.showAlertDialog("", message);
    }

    public void showErrorDialog(String error, Fragment fragment) {
        if (fragment != null && !fragment.isAdded()) {
            return;
        }
        activity.showAlertDialog(AppPrefs.getInstance().translateOrDefault("error", "Error"), error);
    }
}
