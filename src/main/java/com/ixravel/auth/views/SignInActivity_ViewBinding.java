/*
 * Copies the views of an inflated sign-in layout into a SignInActivity's fields. Each view is
 * looked up in source by resource id and cast to its field's declared type. If an id is missing,
 * or a view has the wrong class, the lookup fails with an error that quotes the field description
 * string. Other code that reads these fields, such as KeyboardDoneListener kind 3 reading signIn
 * and password, depends on this constructor having run first.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements Unbinder, so the object can be returned to callers that want to release the binding
 * later.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * All assignments run in the constructor. Once it returns, every listed field of target refers
   * to a view inside source.
   */
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    // findRequiredViewAsType does the lookup and the cast in one call. The fields below reach the
    // same result with separate findRequiredView and castView calls.
    target.back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.message = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.emailError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.email_error, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
    target.passwordError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.password_error, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
    target.orGuest = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.or_guest, "field 'orGuest'"), R.id.or_guest, "field 'orGuest'", TextView.class);
    target.orSocial = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.or_social, "field 'orSocial'"), R.id.or_social, "field 'orSocial'", TextView.class);
    target.social = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.social, "field 'social'"), R.id.social, "field 'social'", TextView.class);
    target.facebookLabel = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.facebook_label, "field 'facebookLabel'"), R.id.facebook_label, "field 'facebookLabel'", TextView.class);
    target.googleLabel = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.google_label, "field 'googleLabel'"), R.id.google_label, "field 'googleLabel'", TextView.class);
    target.account = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.account, "field 'account'"), R.id.account, "field 'account'", TextView.class);
    // On this screen signUp is a plain TextView link, while signIn below is the MaterialButton.
    // The sign-up screen uses the reverse.
    target.signUp = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.sign_up, "field 'signUp'"), R.id.sign_up, "field 'signUp'", TextView.class);
    target.forgotPassword = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.forgot_password, "field 'forgotPassword'"), R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    // email and password are TextInputEditText, so callers can read the typed text and attach
    // editor listeners directly.
    target.email = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextInputEditText.class);
    target.password = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", TextInputEditText.class);
    // signIn is the button that KeyboardDoneListener kind 3 clicks when Done is pressed in
    // password.
    target.signIn = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.sign_in, "field 'signIn'"), R.id.sign_in, "field 'signIn'", MaterialButton.class);
    target.guest = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", MaterialButton.class);
    // The social sign-in entries are whole ConstraintLayout rows, so a click anywhere on the row
    // counts, not only on its label.
    target.facebook = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.facebook, "field 'facebook'"), R.id.facebook, "field 'facebook'", ConstraintLayout.class);
    target.google = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.google, "field 'google'"), R.id.google, "field 'google'", ConstraintLayout.class);
  }

    /**
     * The body is empty, so calling unbind changes no state in this object or in target.
     */
    @Override
    public void unbind() {
    }
}
