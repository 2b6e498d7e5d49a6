/*
 * Handles the soft keyboard's Done action for five auth screens. The value of kind decides which
 * screen type target is cast to. On IME_ACTION_DONE the listener clicks that screen's submit
 * button, then hides the keyboard using the window token of the screen's own field. Any other
 * editor action returns false and is not consumed. Each branch reads the screen's bound view
 * fields directly, so those views must already be bound before the first action arrives.
 */
package com.ixravel.auth.views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * On the keyboard's Done action, presses the screen's submit button and hides the keyboard.
 * {@code kind} selects which screen {@code target} is.
 */
public final class KeyboardDoneListener implements TextView.OnEditorActionListener {
  /**
   * Values 0 to 3 select ForgotPasswordActivity, ForgotPasswordDialogFragment, GuestActivity and
   * SignInActivity. Any other value, such as the 4 passed by SignUpActivity, falls into the
   * default SignUpActivity branch.
   */
  public final int kind;
  /**
   * Cast only inside onEditorAction, so a target that does not match kind throws
   * ClassCastException on the first editor action, not in the constructor.
   */
  public final Object target;

  public KeyboardDoneListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    switch (kind) {
      case 0: {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
        boolean handled = false;
        // Returning false for other actions lets the TextView fall back to its default
        // editor-action handling.
        if (i == EditorInfo.IME_ACTION_DONE) {
          activity.submit.performClick();
          ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(activity.email.getWindowToken(), 0);
          handled = true;
        }
        return handled;
      }
      case 1: {
        ForgotPasswordDialogFragment fragment = (ForgotPasswordDialogFragment) this.target;
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_DONE) {
          // A fragment is not a Context, so the input method service is looked up through its host
          // activity.
          fragment.submit.performClick();
          ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(fragment.phoneNumber.getWindowToken(), 0);
          handled = true;
        }
        return handled;
      }
      case 2: {
        GuestActivity activity = (GuestActivity) this.target;
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_DONE) {
          activity.guest.performClick();
          ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(activity.phoneNumber.getWindowToken(), 0);
          handled = true;
        }
        return handled;
      }
      case 3: {
        SignInActivity activity = (SignInActivity) this.target;
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_DONE) {
          activity.signIn.performClick();
          ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(activity.password.getWindowToken(), 0);
          handled = true;
        }
        return handled;
      }
      // Reached for every kind outside 0 to 3, including negative values.
      default: {
        SignUpActivity activity = (SignUpActivity) this.target;
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_DONE) {
          activity.signUp.performClick();
          ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
              .hideSoftInputFromWindow(activity.repeatPassword.getWindowToken(), 0);
          handled = true;
        }
        return handled;
      }
    }
  }
}
