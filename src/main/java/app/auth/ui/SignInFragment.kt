/*
 * Shows the sign-in form and acts as the LoginView that the presenter drives: the presenter is
 * created in onCreate and started from onViewCreated once loginOption has been read from the app
 * concept, and it then calls back into the show, login and logging methods here. The loginOption
 * setting decides whether the phone or the email field is shown. Concept settings decide which
 * social, guest and language buttons appear. Dialogs, errors, alerts and login results go to the
 * listener resolved in onAttach, which most methods cast to AuthFragment. The typed username is
 * saved on pause and put back into the visible field by setupViews, and the entry animation plays
 * only on the first resume.
 */
package app.auth.ui

import com.ixravel.R

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart.UserSession
import app.base.BaseFragment
import app.menu.item.EditorActionListener
import ui.ViewUtils
import auth.ui.LoginView
import format.FeatureFlags
import databinding.AuthFormBinding
import listeners.SelectionChangesListener
import app.auth.ui.PhoneNumberWatcher as MultiTextWatcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.internal.measurement.AuthPresenter as f1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.ForgotPasswordDialogFragment
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.solosdk.api.models.objects.LoginOption

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class SignInFragment : BaseFragment(), LoginView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses a safe call and
     * quietly does nothing while no view exists.
     */
    var binding : AuthFormBinding? = null
    var presenter: f1_2? = null
    private var lastUpdated: Long = 0
    var forgotPasswordDialog: ForgotPasswordDialogFragment? = null
    lateinit var loginOption : LoginOption
    /**
     * Guards onResume so the visibility setup and slide-in animation run once per fragment
     * instance; since the instance is retained, a configuration change does not replay them.
     */
    var firstResume = true
    private var initialLoad = true
    var autoFillPending = true
    /**
     * Refilled from the concept on each setupViews call and handed to the country spinner adapter,
     * so it must hold the same list the spinner shows.
     */
    val allowedCountries = ArrayList<AllowedCountries>()
    /**
     * Only defaulted when empty or -1, so a value chosen earlier survives view re-creation of this
     * retained fragment.
     */
    var dialCode = ""
    var selectedCountryIndex = -1
    /**
     * The hosting activity is preferred over the parent fragment; if neither implements
     * SignInListener this stays null and listener-based calls become no-ops, except where it is
     * force-unwrapped.
     */
    var listener: SignInListener? = null

    override fun onAttach(context: Context) {

        super.onAttach(context)
        listener = when {
            context is SignInListener -> context
            parentFragment is SignInListener -> parentFragment as SignInListener
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its presenter, country choice and firstResume flag, across
        // configuration changes instead of recreating it.
        retainInstance = true
        presenter = f1_2(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_sign_in, container, false)
        binding = AuthFormBinding.bind(root)
        return root
    }

    /**
     * Dropping the listener here matches onAttach, which resolves it again when the fragment is
     * attached.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    /**
     * The view can be destroyed while the retained fragment lives on, so the binding is released
     * to avoid holding the old view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {

        super.onPause()

        // Nothing is saved once a session is logged in, so the stored username is left as it was
        // after a successful sign-in.
        if (UserSession.getInstance().isLoggedIn()) return

        // The mode is read from the container's visibility rather than loginOption, so whichever
        // field the user actually sees is the one saved.
        val isEmailMode = binding?.emailContainer?.visibility == View.VISIBLE
        if (isEmailMode) {
            AppPrefs.getInstance().setSigninUsername(binding?.emailInput?.text.toString())
        } else {
            AppPrefs.getInstance().setSigninUsername(binding?.phoneInput?.text.toString())
        }
    }

    override fun onResume() {

        super.onResume()

        // The container visibilities are set before animating so that only the field matching
        // loginOption slides in.
        if (firstResume) {
            firstResume = false
            binding?.run {
                val emailContainer = emailContainer
                val phoneContainer = phoneContainer
                loginLabel.visibility = View.VISIBLE

                if (loginOption != LoginOption.EMAIL) {
                    phoneContainer.visibility = View.VISIBLE
                    emailContainer.visibility = View.GONE
                } else {
                    emailContainer.visibility = View.VISIBLE
                    phoneContainer.visibility = View.GONE
                }
            }

            val animator = listener!!
            binding?.run {
                val guestButton = guestButton
                val animation = Techniques.SlideInUp
                animator as AuthFragment
                // Delays rise in steps (label 300, field 350, password 400 to 450, button 500,
                // link 550, social 600 to 700, languages 800), so the items appear one after
                // another down the form.
                animator.animateView(animation, 300, loginLabel, View.GONE)

                if (loginOption != LoginOption.EMAIL) {
                    animator.animateView(animation, 350, phoneContainer, View.GONE)
                } else {
                    animator.animateView(animation, 350, emailContainer, View.GONE)
                }

                animator.animateView(animation, 400, passwordContainer, View.GONE)
                animator.animateView(animation, 450, passwordField, View.GONE)
                animator.animateView(animation, 500, signInButton, View.GONE)
                animator.animateView(animation, 550, forgotPassword, View.GONE)
                animator.animateView(animation, 800, languageButtons.container, View.GONE)

                val socialLoginOption = AppPrefs.getInstance().concept.socialLoginOption
                // An empty option or exactly "apple" hides the separator and both buttons.
                // Otherwise each button animates only if the option string contains its token; for
                // example, "google" animates the Google button and hides the guest one.
                if (socialLoginOption.isNotEmpty() && socialLoginOption != "apple") {

                    animator.animateView(animation, 600, orLabel, View.GONE)

                    if (socialLoginOption.contains("solo-guest")) {
                        animator.animateView(animation, 650, guestButton, View.GONE)
                    } else {
                        guestButton.visibility = View.GONE
                    }
                    if (socialLoginOption.contains("google")) {
                        animator.animateView(animation, 700, googleButton, View.GONE)
                    } else {
                        googleButton.visibility = View.GONE
                    }
                } else {
                    orLabel.visibility = View.GONE
                    googleButton.visibility = View.GONE
                    guestButton.visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // loginOption is lateinit and is read by onResume, setupTranslations and setupViews, so it
        // has to be set here, before the presenter is started and before the first resume.
        loginOption = AppPrefs.getInstance().concept.loginOption

        presenter!!.t()
    }

    override fun setPresenter(presenter: Any) {
        this.presenter = presenter as f1_2
    }

    override fun setupFonts() {}

    override fun setupTranslations() {

        binding?.run {
            // The label and its fallback follow loginOption: "phone_number" for phone mode and
            // "username_caps" for email mode.
            ViewUtils.setTextTranslation(
                if (loginOption != LoginOption.EMAIL) "phone_number" else "username_caps",
                if (loginOption != LoginOption.EMAIL) "PHONE NUMBER" else "USERNAME",
                loginLabel
            )
            // Hints are lowercased with Locale.ROOT so the result does not depend on the device's
            // locale rules.
            phoneInput.hint = FeatureFlags.formatHint(
                ViewUtils.getTranslation("enter_phone_number_caps", "ENTER PHONE NUMBER", "getTranslations(...)").lowercase(Locale.ROOT)
            )
            emailInput.hint = FeatureFlags.formatHint(
                AppPrefs.getInstance()
                    .translateOrDefault("enter_mobile_or_email_address", "enter_mobile_or_email_address").lowercase(Locale.ROOT)
            )

            ViewUtils.applyTranslation(phoneLabel, "phone_number")
            ViewUtils.applyTranslation(passwordContainer, "password")
            passwordHint.hint = FeatureFlags.formatHint(
                AppPrefs.getInstance().translateOrDefault("please_type_your_password_here", "Please type your password here").lowercase(
                    Locale.ROOT)
            )

            ViewUtils.setButtonTranslation("sign_in", signInButton)
            ViewUtils.applyTranslation(forgotPassword, "forgot_password")

            ViewUtils.applyTranslation(orLabel, "or")
            ViewUtils.setButtonTranslationOrDefault("sign_in_as_guest", "SIGN IN AS GUEST", guestButton)
            ViewUtils.setTextTranslation("sign_in_with_google", "Sign in with Google", googleLabel)
        }
    }

    override fun setupViews() {

        val socialLoginOption: String = AppPrefs.getInstance().concept.socialLoginOption

        binding?.run {

            // An empty socialLoginOption hides the separator, guest and Google buttons. Otherwise
            // only buttons whose token appears are made visible, and the separator stays hidden
            // for "apple".
            if (socialLoginOption.isEmpty()) {

                orLabel.visibility = View.GONE
                googleButton.visibility = View.GONE
                guestButton.visibility = View.GONE

            } else {
                orLabel.visibility =
                    if (socialLoginOption != "apple") View.VISIBLE
                    else View.GONE

                if (socialLoginOption.contains("solo-guest")) guestButton.visibility = View.VISIBLE
                if (socialLoginOption.contains("google")) googleButton.visibility = View.VISIBLE
            }

            // The field shown and focused is the one for loginOption, and it is prefilled from the
            // stored "SigninUsername" string, with an empty default.
            if (loginOption != LoginOption.EMAIL) {

                phoneContainer.visibility = View.VISIBLE
                emailContainer.visibility = View.GONE

                phoneInput.setText(
                    (AppPrefs.getInstance().prefs as SharedPreferences).getString("SigninUsername", ""))

            } else {
                emailContainer.visibility = View.VISIBLE
                phoneContainer.visibility = View.GONE

                emailInput.setText(
                    (AppPrefs.getInstance().prefs as SharedPreferences).getString("SigninUsername", ""))
            }

            // With exactly one allowed country, the spinner loses its background and is disabled,
            // since there is nothing to choose.
            if (AppPrefs.getInstance().concept.allowedCountries.size == 1) {
                countrySpinner.background = null
                countrySpinner.isEnabled = false
            }

            allowedCountries.clear()
            allowedCountries.addAll(AppPrefs.getInstance().concept.allowedCountries)
            // The first country's dial code and index 0 become the defaults only when nothing was
            // chosen before and the list is non-empty; an empty list leaves "" and -1.
            if (dialCode.isEmpty() && allowedCountries.size > 0) dialCode = allowedCountries[0].dialCode
            if (selectedCountryIndex == -1 && allowedCountries.size > 0) selectedCountryIndex = 0

            countrySpinner.onItemSelectedListener = SpinnerSelectionListener(this@SignInFragment, 4)
            countrySpinner.adapter = CountryCodeAdapter(this@SignInFragment.requireContext(), allowedCountries)

            // Phone numbers are limited to 13 digits including the dial code
            val maxSizeWithoutPlus = 13 - dialCode.replace("+", "").length
            // The leading plus is not counted, so for dialCode "+971" the digits are "971" (3) and
            // the phone input allows 13 - 3 = 10 characters. Because the filter is built only
            // here, it follows the dial code as it stood when setupViews ran.
            phoneInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxSizeWithoutPlus))

            val phoneWatcher = MultiTextWatcher(this@SignInFragment, 2)
            val passwordWatcher = FieldTextWatcher(0, this, this@SignInFragment)
            phoneInput.addTextChangedListener(phoneWatcher)
            passwordHint.addTextChangedListener(passwordWatcher)
            passwordHint.setOnEditorActionListener(EditorActionListener(this@SignInFragment, 2))

            binding?.continueButton?.setOnClickListener(LoginClickListener(this@SignInFragment, this, 0))
            binding?.signInButton?.setOnClickListener(LoginClickListener(this@SignInFragment, this, 1))
            forgotPassword.setOnClickListener(AuthClickListener(this@SignInFragment, 0))
            guestButton.setOnClickListener(AuthClickListener(this@SignInFragment, 1))
            googleButton.setOnClickListener(AuthClickListener(this@SignInFragment, 2))

            val mutableLanguages = AppPrefs.getInstance().concept.languages.toMutableList()
            binding?.languageButtons?.run {

                val frenchOption = frenchButton
                // firstOrNull with ignoreCase returns null when no language matches, which hides
                // the button; for example, ["FR", "en-us"] shows French and English and hides
                // Arabic.
                frenchOption.visibility = if (mutableLanguages.firstOrNull { lang -> lang.equals("fr", true) }.isNullOrEmpty()) View.GONE else View.VISIBLE

                val americanOption = englishButton
                americanOption.visibility = if ((mutableLanguages.firstOrNull { lang -> lang.equals("en-us", true) }.isNullOrEmpty())) View.GONE else View.VISIBLE

                val arabicOption = arabicButton
                arabicOption.visibility = if ((mutableLanguages.firstOrNull { lang -> lang.equals("ar-sa", true) }.isNullOrEmpty())) View.GONE else View.VISIBLE
            }

            binding?.let {

                val languageSelector = it.languageButtons.languageGroup
                val currentLanguage = LocaleManager.getInstance()
                val position: Int

                // English maps to position 0, Arabic to 1, and any other current language to 2.
                position = when {

                    currentLanguage.isEnglish() -> 0
                    currentLanguage.isArabic() -> 1
                    else -> 2
                }

                // The current position is set before the change listener is attached, so restoring
                // it does not trigger a language switch.
                languageSelector.setPosition(position, true)
                languageSelector.setOnPositionChangedListener(
                    SelectionChangesListener(this@SignInFragment, languageSelector, this, 2)
                )
            }

            if (loginOption != LoginOption.EMAIL) phoneInput.requestFocus() else emailInput.requestFocus()
        }
    }

    override fun showInfo(error: String) {

        binding?.run {
            val t = infoText

            when {

                // An empty message hides the info text instead of showing a blank line. A
                // non-empty message is shown, and in both cases the listener's dialogs are
                // dismissed.
                error.isEmpty() -> t.visibility = View.GONE
                else -> {
                    t.text = error
                    t.visibility = View.VISIBLE
                }
            }
            (this@SignInFragment.listener)?.dismissDialogs()
        }
    }

    override fun showWarning(error: String) {

        binding?.run {
            val warningLabel = warningText

            when {
                // Same show-or-hide rule as showInfo, but for the warning label, and no dialogs
                // are dismissed.
                error.isEmpty() -> warningLabel.visibility = View.GONE
                else -> {
                    warningLabel.text = error
                    warningLabel.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun showError(error: String) {
        // The forgot-password dialog is given an empty error, and the actual message is shown
        // through AuthFragment.
        forgotPasswordDialog?.showError("")
        (listener as AuthFragment?)?.showError(error)
    }

    override fun showMessage(error: String) {
    }

    override fun navigateToRegister(error: String) {
    }

    override fun clearInputs() {
        (listener as AuthFragment?)?.clearInputs()
    }

    override fun openVerification(error: String) {

        binding?.run {
            val label = verificationError

            when {
                // An empty message hides the verification label. A non-empty one is shown on it,
                // and the listener's dialogs are then dismissed either way.
                error.isEmpty() -> label.visibility = View.GONE
                else -> {
                    label.text = error
                    label.visibility = View.VISIBLE
                }
            }
        }
        listener?.dismissDialogs()
    }

    override fun setCartExpiry() {
    }

    override fun logEvent(string: String, eventAttributes: HashMap<String, String>, evenType: String, value: Double) {
        ((listener!! as AuthFragment).activity as BaseActivity?)?.logEventAttributesMetric(string, eventAttributes, evenType, value)
    }

    override fun showNotice(success: String) {
        // Both the forgot-password dialog and the listener's dialogs are closed before the alert
        // carrying the success text is shown.
        forgotPasswordDialog?.dismiss()
        listener?.dismissDialogs()
        (listener as AuthFragment?)?.showAlertDialog("", success)
    }

    override fun onUserLoggedIn(email: String?) {

        val context = requireContext() ?: return
        // A null or empty email falls back to ViewUtils.defaultCustomerId(), so the "sign_in"
        // event always carries a customer_id.
        val userId = email?.ifEmpty { ViewUtils.defaultCustomerId() } ?: ViewUtils.defaultCustomerId()
        val bundle = Bundle().apply {
            putString("customer_id", userId)
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent("sign_in", bundle)
    }

    override fun onLoginResult(
        success: Boolean,
        customerId:  String,
        email:       String,
        password:    String,
        phoneNumber: String
    ) {
        (listener as AuthFragment?)?.onLoginResult(success, customerId, email, password, phoneNumber)
    }

    override fun promptMobileNumber(customerId: String, email: String, password: String) {
        (listener as AuthFragment?)?.promptMobileNumber(customerId, email, password)
    }
}
