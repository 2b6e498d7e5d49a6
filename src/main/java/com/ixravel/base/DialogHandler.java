package com.ixravel.base;

import androidx.fragment.app.Fragment;

import app.cart.AppPrefs;
import app.tasks.DispatchTask;

/** The dialogs that a screen's fragments ask their activity to show: messages, errors, an item added to the bag. */
public final class DialogHandler {
    public final BaseActivity activity;

    public DialogHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /** The item the customer picked is in the bag: the menu says so and shows the bag (DispatchTask kind 14). */
    public void showItemAdded(Fragment fragment) {
        if (fragment != null && !fragment.isAdded()) {
            return;
        }
        new DispatchTask(14, activity, fragment).run();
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
