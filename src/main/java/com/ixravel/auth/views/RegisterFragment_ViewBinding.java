/*
 * Connects RegisterFragment's @BindView fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up every id under the source view, casts each view to
 * the field's widget type, writes it into the fragment and remembers the fragment. unbind then
 * sets the same fields to null and forgets the fragment. ButterKnife.bind in the fragment finds
 * this class through the library's naming convention, so its name and constructor signature must
 * stay as they are.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the binding as released.
   */
  private RegisterFragment target;

  /**
   * Called during ButterKnife.bind in onCreateView, so every id below is expected to exist in the
   * fragment_register layout.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // The root container uses the single-call helper. Every other field is found first and then
    // cast, and each call carries the field's name in quotes.
    target.container = ButterKnifeUtils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.fullNameLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.full_name_label, "field 'fullNameLabel'"), R.id.full_name_label, "field 'fullNameLabel'", TextView.class);
    target.fullNameError = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.full_name_error, "field 'fullNameError'"), R.id.full_name_error, "field 'fullNameError'", TextView.class);
    target.phoneNumberLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberPrefix = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
    target.phoneNumberError = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.emailAddressLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.email_address_label, "field 'emailAddressLabel'"), R.id.email_address_label, "field 'emailAddressLabel'", TextView.class);
    target.emailAddressError = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.email_address_error, "field 'emailAddressError'"), R.id.email_address_error, "field 'emailAddressError'", TextView.class);
    target.passwordLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.password_label, "field 'passwordLabel'"), R.id.password_label, "field 'passwordLabel'", TextView.class);
    target.passwordError = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.password_error, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
    // or is read as a TextView; the fragment both animates it and switches its visibility.
    target.or = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.or, "field 'or'"), R.id.or, "field 'or'", TextView.class);
    target.fullNameContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.full_name_container, "field 'fullNameContainer'"), R.id.full_name_container, "field 'fullNameContainer'", CardView.class);
    target.phoneNumberContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.emailAddressContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.email_address_container, "field 'emailAddressContainer'"), R.id.email_address_container, "field 'emailAddressContainer'", CardView.class);
    target.passwordContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.password_container, "field 'passwordContainer'"), R.id.password_container, "field 'passwordContainer'", CardView.class);
    // emailAddressLayout wraps the email input, and setupViews shows or hides it along with the
    // label and container depending on the login option.
    target.emailAddressLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.email_address_layout, "field 'emailAddressLayout'"), R.id.email_address_layout, "field 'emailAddressLayout'", ConstraintLayout.class);
    target.firstName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", EditText.class);
    target.phoneNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.emailAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.email_address, "field 'emailAddress'"), R.id.email_address, "field 'emailAddress'", EditText.class);
    target.password = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", EditText.class);
    target.register = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.register, "field 'register'"), R.id.register, "field 'register'", Button.class);
    // google is bound as a CardView here, while its text lives in the separate tvGoogle view that
    // setupTranslations fills.
    target.google = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.google, "field 'google'"), R.id.google, "field 'google'", CardView.class);
    target.tvGoogle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_google, "field 'tvGoogle'"), R.id.tv_google, "field 'tvGoogle'", TextView.class);
    target.languageContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.language_container, "field 'languageContainer'"), R.id.language_container, "field 'languageContainer'", ConstraintLayout.class);
    // The group and the three language buttons are bound separately: setupViews selects a position
    // on the group and shows buttons one at a time.
    target.languageSegmented = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.language_segmented, "field 'languageSegmented'"), R.id.language_segmented, "field 'languageSegmented'", SegmentedButtonGroup.class);
    target.linearLayout2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.ivHidePassword = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.iv_hide_password, "field 'ivHidePassword'"), R.id.iv_hide_password, "field 'ivHidePassword'", ImageView.class);
    target.french = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.french, "field 'french'"), R.id.french, "field 'french'", SegmentedButton.class);
    target.arabic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.arabic, "field 'arabic'"), R.id.arabic, "field 'arabic'", SegmentedButton.class);
    target.english = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.english, "field 'english'"), R.id.english, "field 'english'", SegmentedButton.class);
  }

  /**
   * Clears the fragment's view references, so the destroyed view tree is not kept after unbinding.
   */
  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the method keep writing to the fragment
    // after the binding has dropped its own reference.
    RegisterFragment target = this.target;
    // A second call finds null here and returns, so unbinding twice does nothing.
    if (target == null) return;
    this.target = null;

    // Each of the 30 fields the constructor assigns is reset here, in the same order. A field
    // added to the fragment needs a line in both places. After this, the fragment's error-display
    // methods meet null views and swallow the resulting NullPointerException.
    target.container = null;
    target.fullNameLabel = null;
    target.fullNameError = null;
    target.phoneNumberLabel = null;
    target.phoneNumberPrefix = null;
    target.phoneNumberError = null;
    target.emailAddressLabel = null;
    target.emailAddressError = null;
    target.passwordLabel = null;
    target.passwordError = null;
    target.or = null;
    target.fullNameContainer = null;
    target.phoneNumberContainer = null;
    target.emailAddressContainer = null;
    target.passwordContainer = null;
    target.emailAddressLayout = null;
    target.firstName = null;
    target.phoneNumber = null;
    target.emailAddress = null;
    target.password = null;
    target.register = null;
    target.google = null;
    target.tvGoogle = null;
    target.languageContainer = null;
    target.languageSegmented = null;
    target.linearLayout2 = null;
    target.ivHidePassword = null;
    target.french = null;
    target.arabic = null;
    target.english = null;
  }
}
