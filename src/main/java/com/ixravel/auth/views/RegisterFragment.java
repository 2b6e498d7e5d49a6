/*
 * Runs the registration form shown inside a parent AuthFragment. It creates an AuthPresenter,
 * binds its views with ButterKnife, and implements LoginView so the presenter can set up the form,
 * show per-field errors and report results. Login results, verification prompts and input clearing
 * are passed up to the parent fragment, while field errors go to the error text under each field.
 * Because the instance is retained, plain fields such as the dial code, selected country and
 * animation flag survive configuration changes while the views are bound again.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import account.ui.listeners.ActionClickListener;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.auth.ui.SpinnerSelectionListener;

import app.base.BaseFragment;

import auth.ui.LoginView;

import app.auth.ui.CountryCodeAdapter;

import utils.ViewUtils;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.internal.measurement.AuthPresenter;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.LoginOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class RegisterFragment extends BaseFragment implements LoginView {

  /**
   * Created in onCreate and kept with the retained instance; setPresenter can replace it.
   */
  public AuthPresenter presenter;
  public boolean isPhoneValid = true;
  /**
   * Cleared by the first onResume, so the entry animation plays once per fragment instance and not
   * on every return to the screen.
   */
  public boolean shouldAnimate = true;
  /**
   * Refilled from the concept's allowed countries on each setupViews call; this same list object
   * is handed to the country-code adapter.
   */
  public final ArrayList<AllowedCountries> countries = new ArrayList<>();
  /**
   * An empty value means not yet chosen. setupViews fills it from the first allowed country and
   * derives the phone length limit from it.
   */
  public String dialCode = "";
  /**
   * -1 means no country is selected; setupViews sets it to 0 when at least one country is allowed.
   */
  public int selectedCountryIndex = -1;
  /**
   * Set in onViewCreated from the concept. EMAIL shows and animates the email field; any other
   * value, including null, leaves it hidden.
   */
  public LoginOption loginOption;
  @BindView(R.id.container) LinearLayout container;
  @BindView(R.id.full_name_label) TextView fullNameLabel;
  @BindView(R.id.full_name_error) TextView fullNameError;
  @BindView(R.id.full_name_container) CardView fullNameContainer;
  @BindView(R.id.first_name) EditText firstName;
  @BindView(R.id.phone_number_label) TextView phoneNumberLabel;
  @BindView(R.id.phone_number_prefix) Spinner phoneNumberPrefix;
  @BindView(R.id.phone_number_error) TextView phoneNumberError;
  @BindView(R.id.phone_number_container) CardView phoneNumberContainer;
  @BindView(R.id.phone_number) EditText phoneNumber;
  @BindView(R.id.email_address_label) TextView emailAddressLabel;
  @BindView(R.id.email_address_error) TextView emailAddressError;
  @BindView(R.id.email_address_container) CardView emailAddressContainer;
  @BindView(R.id.email_address_layout) ConstraintLayout emailAddressLayout;
  @BindView(R.id.password_label) TextView passwordLabel;
  @BindView(R.id.password_error) TextView passwordError;
  @BindView(R.id.password_container) CardView passwordContainer;
  @BindView(R.id.email_address) EditText emailAddress;
  @BindView(R.id.password) EditText password;
  @BindView(R.id.iv_hide_password) ImageView ivHidePassword;

  @BindView(R.id.linearLayout2) LinearLayout linearLayout2;
  @BindView(R.id.register) Button register;
  @BindView(R.id.or) TextView or;
  @BindView(R.id.language_container) ConstraintLayout languageContainer;
  @BindView(R.id.language_segmented) SegmentedButtonGroup languageSegmented;
  @BindView(R.id.french) SegmentedButton french;
  @BindView(R.id.arabic) SegmentedButton arabic;
  @BindView(R.id.english) SegmentedButton english;
  @BindView(R.id.google) CardView google;
  @BindView(R.id.tv_google) TextView tvGoogle;

  /**
   * Like the other forwarding methods, this needs getParentFragment to be an AuthFragment. Any
   * other parent fails the cast with ClassCastException, and a null parent gives a
   * NullPointerException.
   */
  @Override
  public void promptVerification(String firstName, String countryCode, String phoneNumber) {
    ((AuthFragment) getParentFragment()).promptVerification(firstName, countryCode, phoneNumber);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this instance across configuration changes, and with it the presenter, dial code,
    // selected country and animation flag.
    setRetainInstance(true);
    presenter = new AuthPresenter(this);
  }

  @Nullable
  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.fragment_register, container, false);
    // Fills the @BindView fields from the new view; every method that touches a view relies on
    // this having run.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (shouldAnimate) {
      // The flag is cleared before anything is animated, so even if an exception is thrown below,
      // later resumes still skip the animation.
      shouldAnimate = false;
      container.setVisibility(View.VISIBLE);
      try {
        // show views
        BaseActivity activity = (BaseActivity) getActivity();
        // Both the cast to BaseActivity and any animation call may throw; the catch below only
        // prints such failures.
        if (activity != null) {
          // Each view slides up 50 ms after the one above it (300, 350, 400, 450 ms), so the
          // fields appear from top to bottom.
          activity.animateSpringView(Techniques.SlideInUp, 300L, fullNameLabel, View.GONE);
          activity.animateSpringView(Techniques.SlideInUp, 350L, fullNameContainer, View.GONE);
          activity.animateSpringView(Techniques.SlideInUp, 400L, phoneNumberLabel, View.GONE);
          activity.animateSpringView(Techniques.SlideInUp, 450L, phoneNumberContainer, View.GONE);

          // The email pair takes the 500 and 550 ms slots only for EMAIL. Otherwise those slots
          // stay empty and the password still starts at 600 ms.
          if (loginOption == LoginOption.EMAIL) {
            activity.animateSpringView(Techniques.SlideInUp, 500L, emailAddressLabel, View.GONE);
            activity.animateSpringView(Techniques.SlideInUp, 550L, emailAddressContainer, View.GONE);
          }

          activity.animateSpringView(Techniques.SlideInUp, 600L, passwordLabel, View.GONE);
          activity.animateSpringView(Techniques.SlideInUp, 650L, passwordContainer, View.GONE);

          activity.animateSpringView(Techniques.SlideInUp, 750L, register, View.GONE);
          activity.animateSpringView(Techniques.SlideInUp, 900L, languageContainer, View.GONE);
          // This local String shadows the loginOption field for the rest of the block. It holds
          // the social login setting, not the form's login option.
          String loginOption = AppPrefs.getInstance().getConcept().getSocialLoginOption();
          // With no social option, or a value equal to apple in any letter case, the divider text
          // and the Google button are hidden outright instead of animated.
          if (loginOption == null || loginOption.isEmpty() || loginOption.equalsIgnoreCase("apple")) {
            or.setVisibility(View.GONE);
            google.setVisibility(View.GONE);
          } else {
            activity.animateSpringView(Techniques.SlideInUp, 950L, or, View.GONE);
            // contains is case-sensitive, so a value of Google leaves the button hidden while the
            // or text is still shown.
            if (loginOption.contains("google")) {
              activity.animateSpringView(Techniques.SlideInUp, 1000L, google, View.GONE);
            } else {
              google.setVisibility(View.GONE);
            }
          }


        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // setupViews and onResume read this field to decide whether the email field is shown, so it is
    // set here before the presenter is called.
    loginOption = AppPrefs.getInstance().getConcept().getLoginOption();

    // Hands control to the presenter once the views are bound and the login option is known.
    presenter.t();
  }

  @Override
  public void showNotice(String message) {

  }

  @Override
  public void clearInputs() {
    ((AuthFragment) getParentFragment()).clearInputs();
  }

  @Override
  public void promptMobileNumber(String customerId, String token, String extra) {
    ((AuthFragment) getParentFragment()).promptMobileNumber(customerId, token, extra);
  }

  @Override
  public void onUserLoggedIn(String customerId) {
    ((AuthFragment) getParentFragment()).onUserLoggedIn(customerId);
  }

  @Override
  public void setCartExpiry() {
  }

  @Override
  public void navigateToLogin(String message) {

  }

  /**
   * The argument is shown as the email error text whatever its name: empty hides the error and any
   * other text shows it. A null argument or an unbound view throws NullPointerException, which is
   * swallowed so nothing changes.
   */
  @Override
  public void openVerification(String phoneNumber) {
    try {
      if (phoneNumber.isEmpty()) {
        emailAddressError.setVisibility(View.GONE);
      } else {
        emailAddressError.setText(phoneNumber);
        emailAddressError.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException ignore) {}
  }

  /**
   * Drives the phone number error the same way: empty hides it, other text shows it.
   */
  @Override
  public void showWarning(String phoneNumber) {
    try {
      if (phoneNumber.isEmpty()) {
        phoneNumberError.setVisibility(View.GONE);
      } else {
        phoneNumberError.setText(phoneNumber);
        phoneNumberError.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException ignore) {}
  }

  @Override
  public void showError(String message) {

  }

  /**
   * Drives the full name error: an empty message hides it, any other text is shown under the name
   * field.
   */
  @Override
  public void showMessage(String message) {
    try {
      if (message.isEmpty()) {
        fullNameError.setVisibility(View.GONE);
      } else {
        fullNameError.setText(message);
        fullNameError.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException ignore) {}
  }

  /**
   * Drives the password error with the same empty-hides, text-shows rule.
   */
  @Override
  public void showInfo(String message) {
    try {
      if (message.isEmpty()) {
        passwordError.setVisibility(View.GONE);
      } else {
        passwordError.setText(message);
        passwordError.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException ignore) {}
  }

  /**
   * Writes the same email error view as openVerification, so whichever of the two is called last
   * decides what is shown.
   */
  @Override
  public void navigateToRegister(String message) {
    try {
      if (message.isEmpty()) {
        emailAddressError.setVisibility(View.GONE);
      } else {
        emailAddressError.setText(message);
        emailAddressError.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException ignore) {}
  }

  @Override
  public void onLoginResult(boolean isSuccessful, String action, String variantId, String message, String username) {
    ((AuthFragment) getParentFragment()).onLoginResult(isSuccessful, action, variantId, message, username);
  }

  /**
   * Only data reaches the activity. event, placement and timeSpent are ignored, and the metric is
   * always named Login with an empty placement and 0.0 time. Nothing is logged when the parent has
   * no activity.
   */
  @Override
  public void logEvent(String event, HashMap<String, String> data, String placement, double timeSpent) {
    FragmentActivity activity = ((AuthFragment) getParentFragment()).getActivity();
    if (activity != null) {
      ((BaseActivity) activity).logEventAttributesMetric("Login", data, "", 0.0);
    }
  }

  @Override
  public void setPresenter(Object presenter) {
    // Any object that is not an AuthPresenter throws ClassCastException here.
    this.presenter = (AuthPresenter) presenter;
  }

  @Override
  public void setupFonts() {

  }

  @Override
  public void setupTranslations() {
    // The hints and the button use translateOrDefault with the English text given here as
    // fallback, and the full name label gets a fallback too. The other labels are set from their
    // key alone.
    firstName.setHint(AppPrefs.getInstance().translateOrDefault("enter_your_firstname_and_lastname", "Enter your first name and last name"));
    ViewUtils.setTranslatedTextOrDefault("full_name", "FULL NAME", fullNameLabel);
    ViewUtils.setTranslatedText(phoneNumberLabel, "phone_number");
    ViewUtils.setTranslatedText(emailAddressLabel, "email_address");
    ViewUtils.setTranslatedText(passwordLabel, "password");
    password.setHint(AppPrefs.getInstance().translateOrDefault("please_type_your_password_here", "Please type your password here"));
    register.setText(AppPrefs.getInstance().translateOrDefault("register", "REGISTER"));
    ViewUtils.setTranslatedText(or, "or");
    ViewUtils.setTranslatedText(tvGoogle, "sign_in_with_google");
  }

  @Override
  public void setupViews() {
    // This block only ever makes the divider and Google button visible; hiding them happens in
    // onResume.
    String socialLoginOption = AppPrefs.getInstance().getConcept().getSocialLoginOption();
    if (socialLoginOption != null && socialLoginOption.contains("google")) {
      or.setVisibility(View.VISIBLE);
      google.setVisibility(View.VISIBLE);
    }

    // Relies on onViewCreated having set loginOption; while it is null, the email layout,
    // container and label are all hidden.
    if (loginOption == LoginOption.EMAIL) {
      emailAddressLayout.setVisibility(View.VISIBLE);
      emailAddressContainer.setVisibility(View.VISIBLE);
      emailAddressLabel.setVisibility(View.VISIBLE);
    } else {
      emailAddressLayout.setVisibility(View.GONE);
      emailAddressContainer.setVisibility(View.GONE);
      emailAddressLabel.setVisibility(View.GONE);
    }

    // With exactly one allowed country, the prefix spinner loses its background and cannot be
    // changed.
    if (AppPrefs.getInstance().getConcept().getAllowedCountries().size() == 1) {
      phoneNumberPrefix.setBackground(null);
      phoneNumberPrefix.setEnabled(false);
    }

    // country code
    countries.clear();
    // Clearing first keeps repeated setupViews calls from adding the same countries twice.
    countries.addAll(AppPrefs.getInstance().getConcept().getAllowedCountries());
    // The first allowed country, if any, gives the dial code. A dial code kept from before a
    // configuration change is not replaced.
    if (dialCode.isEmpty() && countries.size() > 0) dialCode = countries.get(0).getDialCode();
    // As with dialCode, an index already kept in the retained instance is left unchanged.
    if (selectedCountryIndex == -1 && countries.size() > 0) selectedCountryIndex = 0;
    phoneNumberPrefix.setOnItemSelectedListener(new SpinnerSelectionListener(this, 3));
    CountryCodeAdapter phoneNumberPrefixAdapter = new CountryCodeAdapter(requireContext(), countries);
    phoneNumberPrefix.setAdapter(phoneNumberPrefixAdapter);

    // set the max number length according to selected country
    int maxPhoneNumberLength = 13;
    // The dial code's digits, without the plus sign, come out of a 13-digit budget. For example,
    // +966 leaves 13 - 3 = 10 digits, +33 leaves 11, and an empty dial code leaves all 13.
    maxPhoneNumberLength = maxPhoneNumberLength - dialCode.replace("+", "").length();
    phoneNumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxPhoneNumberLength) });
    // input field text watcher
    FieldTextWatcher phoneNumberTextWatcher = new FieldTextWatcher(this, 0);
    FieldTextWatcher passwordTextWatcher = new FieldTextWatcher(this, 1);
    phoneNumber.addTextChangedListener(phoneNumberTextWatcher);
    password.addTextChangedListener(passwordTextWatcher);
    ivHidePassword.setOnClickListener(new RegisterClickListener(this, 0));
    register.setOnClickListener(new RegisterClickListener(this, 1));
    google.setOnClickListener(new ActionClickListener(this, 10));
    // Builds the set of languages to offer. It takes the primary and secondary languages when
    // LocaleManager supports them, otherwise the concept's own list, otherwise Arabic and US
    // English.
    Concept concept = AppPrefs.getInstance().getConcept();
    Set<String> langs = new HashSet<>();
    if(concept!= null){
      String pl = concept.getPrimaryLanguage();
      if(LocaleManager.isSupported(pl)){
        langs.add(pl);
      }
      String sl = concept.getSecondaryLanguage();
      if(LocaleManager.isSupported(sl)){
        langs.add(sl);
      } else {
        languageContainer.setVisibility(View.INVISIBLE);
      }
      // Example: if isSupported accepts fr as primary but rejects de as secondary, the set is {fr}
      // and the switch is invisible. Only when neither language is accepted do the fallback lists
      // apply.
      if(langs.isEmpty()){
        if(!concept.getLanguages().isEmpty()) langs = concept.getLanguages();
        else{
          String[] args = {"ar-sa", "en-us"};
          langs = new HashSet<>(Arrays.asList(args));
        }
      }
    }

    if(!langs.isEmpty()){
      // Only fr, en-us and ar-sa are matched, ignoring case; any other code shows no button.
      // Buttons are only ever made visible here, never hidden.
      for(String lang: langs){
        if(lang.equalsIgnoreCase("fr")){
          french.setVisibility(View.VISIBLE);
        } else if(lang.equalsIgnoreCase("en-us")){
          english.setVisibility(View.VISIBLE);
        } else if(lang.equalsIgnoreCase("ar-sa")){
          arabic.setVisibility(View.VISIBLE);
        }
      }
    }

    // English maps to position 0, Arabic to 1 and every other locale to 2.
    int position = 0;

    if (LocaleManager.getInstance().isEnglish()) {
      position = 0;
    } else if(LocaleManager.getInstance().isArabic()){
      position = 1;
    }else {
      position = 2;
    }

    // The listener created below is attached only after this call, so it does not receive the
    // initial selection.
    languageSegmented.setPosition(position, true);

    languageSegmented.setOnPositionChangedListener(new LanguageChangeListener(this));


  }
}
