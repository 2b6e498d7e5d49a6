/*
 * Done on the keyboard of the field this listener is attached to closes the keyboard and then taps
 * the form's update button, so submitting from the keyboard runs the same listener as a tap.
 */
package com.ixravel.account.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** Done on the keyboard of the profile form's last field closes the keyboard and submits the form. */
public final class ConfirmPasswordActionListener implements TextView.OnEditorActionListener {
    public final EditProfileActivity activity;

    public ConfirmPasswordActionListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves every other action to the default handling.
            return false;
        }
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the manager is
        // available.
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        activity.update.performClick();
        return true;
    }
}
