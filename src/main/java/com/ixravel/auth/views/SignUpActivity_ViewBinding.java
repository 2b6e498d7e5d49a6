/*
 * Copies the views of an inflated sign-up layout into SignUpActivity's fields.
 * ButterKnife.bind(this) in SignUpActivity.onCreate reaches this constructor. The constructor
 * assigns every field that SignUpActivity marks with @BindView, looking each one up by resource id
 * and casting it to the field's declared type. A missing id or a view of the wrong class stops
 * binding with an error that quotes the field description. The setup methods, listeners and
 * error-display methods of SignUpActivity all rely on these fields being set first.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements Unbinder, so it can be handed back to callers that want to release the binding.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The assignment order does not matter here. Each field is set from its own lookup, and no step
   * reads another field.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    // back is the only field found with findRequiredViewAsType, which combines the lookup and the
    // cast. The others call findRequiredView and castView separately, with the same outcome.
    target.back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.message = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    target.personalInfo = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.personal_info, "field 'personalInfo'"), R.id.personal_info, "field 'personalInfo'", TextView.class);
    target.firstNameError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.first_name_error, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
    target.lastNameError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.last_name_error, "field 'lastNameError'"), R.id.last_name_error, "field 'lastNameError'", TextView.class);
    // Each input has a matching error label. The four labels for phone number, email, password and
    // first name are the ones that SignUpActivity's showWarning, navigateToRegister, showInfo and
    // showMessage show and hide.
    target.phoneNumberError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.emailError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.email_error, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
    target.passwordError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.password_error, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
    target.repeatPasswordError = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.repeat_password_error, "field 'repeatPasswordError'"), R.id.repeat_password_error, "field 'repeatPasswordError'", TextView.class);
    target.passwordLabel = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.password_label, "field 'passwordLabel'"), R.id.password_label, "field 'passwordLabel'", TextView.class);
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
    // On this screen signIn is a TextView link back to sign-in, and signUp below is the
    // MaterialButton. The sign-in screen uses the reverse.
    target.signIn = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.sign_in, "field 'signIn'"), R.id.sign_in, "field 'signIn'", TextView.class);
    target.firstName = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", TextInputEditText.class);
    target.lastName = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.last_name, "field 'lastName'"), R.id.last_name, "field 'lastName'", TextInputEditText.class);
    target.phoneNumber = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
    // The spinner type matters because setupViews attaches the country-code adapter and an
    // item-selection listener to this view.
    target.phoneNumberPrefix = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", AppCompatSpinner.class);
    target.email = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextInputEditText.class);
    target.password = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", TextInputEditText.class);
    // repeatPassword receives the KeyboardDoneListener, whose Done branch clicks signUp and hides
    // the keyboard using this view's window token.
    target.repeatPassword = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.repeat_password, "field 'repeatPassword'"), R.id.repeat_password, "field 'repeatPassword'", TextInputEditText.class);
    // facebook and google are whole ConstraintLayout rows, so a click anywhere on the row counts,
    // not only on its label.
    target.facebook = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.facebook, "field 'facebook'"), R.id.facebook, "field 'facebook'", ConstraintLayout.class);
    target.google = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.google, "field 'google'"), R.id.google, "field 'google'", ConstraintLayout.class);
    // signUp and guest must be MaterialButton views, or castView fails before SignUpActivity can
    // attach their click listeners.
    target.signUp = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.sign_up, "field 'signUp'"), R.id.sign_up, "field 'signUp'", MaterialButton.class);
    target.guest = butterknife.internal.Utils.castView(butterknife.internal.Utils
        .findRequiredView(source, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", MaterialButton.class);
  }

    /**
     * The body is empty, so calling unbind changes no state in this object or in SignUpActivity.
     */
    @Override
    public void unbind() {
    }
}
