/*
 * Handles the keyboard's done action for two dialog fragments, told apart by the mode given at
 * construction. Mode 0 casts the target to CodeDialogFragment, clicks its sendConfirm button and
 * hides the keyboard for the code field. Other modes do the same for VerifyCodeDialogFragment,
 * using sendCode and the phone field. It returns true only when it acted on IME_ACTION_DONE, so
 * other actions keep their default handling.
 */
package com.ixravel.verification.views;

import app.base.DialogHostFragment;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class EditorActionHandler implements android.widget.TextView.OnEditorActionListener {
    public final DialogHostFragment target;
    public final int kind;

    public EditorActionHandler(DialogHostFragment fragment, int code_resend) {
        this.kind = code_resend;
        this.target = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                    if(actionId == EditorInfo.IME_ACTION_DONE) {
                        ((CodeDialogFragment) this.target).sendConfirm.performClick();
                        InputMethodManager imm = (InputMethodManager) ((CodeDialogFragment) this.target).getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(((CodeDialogFragment) this.target).code.getWindowToken(), 0);
                        handled = true;
                    }
                break;
            default:
                // Any exception here, including a failed cast, is printed and swallowed, and
                // handled stays false. The null check skips the action when getActivity returns no
                // activity.
                try {
                    Activity activity = ((VerifyCodeDialogFragment) this.target).getActivity();
                    if (activity != null) {
                        if(actionId == EditorInfo.IME_ACTION_DONE) {
                            ((VerifyCodeDialogFragment) this.target).sendCode.performClick();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(((VerifyCodeDialogFragment) this.target).phoneNumber.getWindowToken(), 0);
                            handled = true;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
        return handled;
    }
}
