/*
 * Drives a guest sign-in screen where the user enters a name and a phone number with a country
 * dial code, or signs in with Google when the app's configuration allows it. The fragment builds
 * its own view binding by hand and creates its presenter in onCreate. Once the view exists, it
 * starts the presenter and builds the Google client, then implements the LoginView callbacks the
 * presenter calls back into. Login and mobile-number results are wrapped in action objects and
 * posted through AppLogger rather than run inline. A successful sign-in ends in
 * completeAuthentication, which either hands the checkout value back and pops this destination, or
 * finishes an AuthActivity host.
 */
package com.ixravel.auth.views

import app.auth.ui.CountryCodeAdapter
import app.auth.ui.ConfirmClickListener
import app.auth.ui.GuestActivityResultHandler
import app.auth.ui.GuestFragmentArgs
import app.auth.ui.SpinnerSelectionListener
import app.auth.ui.VerificationFlowAction
import app.base.BaseFragment
import app.callbacks2.DeferredAction
import app.cart.AppPrefs
import config.FeatureFlags
import databinding.GuestFragmentBinding as MenuItemBinding
import app.menu.item.EditorActionListener
import app.navigation.NavigationResults
import app.receivers.SmsReceiver
import app.sections.ViewUtils
import threading.MainThread as AppLogger
import androidx.viewbinding.ViewBindings
import auth.ui.LoginView
import app.auth.ui.PhoneNumberWatcher as MultiTextWatcher
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Z_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.AuthPresenter as f1_2
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.verification.views.CodeDialogFragment
import com.ixravel.verification.views.VerifyCodeDialogFragment

class GuestFragment : BaseFragment(), LoginView {

    /**
     * Navigation arguments for this destination; only their checkout value is read here, when
     * returning a result.
     */
    val viewModel: GuestFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; because it is lateinit, any member that touches it before then
     * throws.
     */
    lateinit var binding: MenuItemBinding

    /**
     * Created in onCreate and can be replaced later through setPresenter; onViewCreated relies on
     * it already being set.
     */
    lateinit var authPresenter: f1_2

    /**
     * Stays null until onViewCreated builds it, and stays null if the fragment has no activity at
     * that moment.
     */
    var googleSignInClient: GoogleSignInClient? = null

    var codeDialog: CodeDialogFragment? = null
    var verifyCodeDialog: VerifyCodeDialogFragment? = null
    /**
     * Unregistered in onDestroy only when non-null; nothing in this class assigns it.
     */
    var broadcastReceiver: SmsReceiver? = null

    // region Country picker state

    val countries = ArrayList<AllowedCountries>()
    /**
     * Empty until setupViews copies the first allowed country's code into it; the phone length
     * limit is derived from this value.
     */
    var dialCode = ""
    /**
     * -1 means no country has been chosen yet; setupViews moves it to 0 when the list has entries
     * and leaves any earlier choice alone.
     */
    var selectedCountryIndex = -1

    // endregion

    companion object {
        /**
         * Written as an extension on the fragment so it can reach viewModel and the nav
         * controller. The checkout value is stored as the result first, and only then is the back
         * stack popped.
         */
        @JvmStatic
        fun GuestFragment.returnWithCheckoutResult() {
            NavigationResults.setResult(
                this,
                bundleOf("checkout" to viewModel.checkout)
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed and before it is created, as the Activity Result API requires. The handler index
     * tells this launcher's results apart from the second one's.
     */
    var firstResultLauncher: ActivityResultLauncher<*>? = registerForActivityResult(
        Z_2(3),
        GuestActivityResultHandler(this, 0)
    )

    /**
     * Uses the same contract as the first launcher but handler index 1; signInLauncher exposes
     * this one through an unchecked cast.
     */
    var secondResultLauncher: ActivityResultLauncher<*>? = registerForActivityResult(
        Z_2(3),
        GuestActivityResultHandler(this, 1)
    )

    /** The launcher of the SMS consent screen, whose result carries the code. */
    @Suppress("UNCHECKED_CAST")
    val signInLauncher: ActivityResultLauncher<Any?>? get() = secondResultLauncher as ActivityResultLauncher<Any?>?

    override fun promptMobileNumber(customerId: String, email: String, password: String) {
        // The credentials are wrapped in an action with index 2 and posted, so the work runs when
        // AppLogger executes it rather than inside the presenter's call.
        AppLogger.post(
            DeferredAction(this, customerId, email, password, 2)
        )
    }

    /**
     * Shows the error as an alert dialog with an empty title; nothing happens if the fragment is
     * detached.
     */
    override fun showError(error: String) {
        (activity as BaseActivity?)?.showAlertDialog("", error)
    }

    override fun showInfo(error: String) {}

    /**
     * An empty string is the signal to hide the warning. Non-empty text is shown, and any open
     * activity dialogs are closed so the warning can be seen.
     */
    override fun showWarning(error: String) {
        if (error.isEmpty()) {
            binding.warningText.setVisibility(View.GONE)
        } else {
            binding.warningText.setText(error)
            binding.warningText.setVisibility(View.VISIBLE)
            (activity as BaseActivity?)?.dismissDialogs()
        }
    }

    /**
     * Mirrors showWarning for the message view: empty hides it, and anything else shows it and
     * closes the activity's dialogs.
     */
    override fun showMessage(error: String) {
        if (error.isEmpty()) {
            binding.messageText.setVisibility(View.GONE)
        } else {
            binding.messageText.setText(error)
            binding.messageText.setVisibility(View.VISIBLE)
            (activity as BaseActivity?)?.dismissDialogs()
        }
    }

    /**
     * Acts as the success path. Both code dialogs are dismissed, and a translated signed-in toast
     * is shown when an activity is attached. The screen is then left through
     * completeAuthentication whether or not an activity was present.
     */
    override fun clearInputs() {
        codeDialog?.dismiss()
        verifyCodeDialog?.dismiss()

        activity?.let {
            (it as BaseActivity).dismissDialogs()
            Toast.makeText(
                it,
                AppPrefs.getInstance().translate("signed_in"),
                Toast.LENGTH_SHORT
            ).show()
        }

        completeAuthentication()
    }

    override fun setPresenter(presenter: Any?) {
        // The unchecked cast throws if a presenter of another type is passed in.
        authPresenter = presenter as f1_2
    }

    /**
     * The entrance animations start 50 ms apart, from 300 ms for the back button to 550 ms for the
     * sign-in button. The or label follows at 600 ms and the Google card at 650 ms when shown.
     * These animations and the social visibility rules below run only while an activity is
     * attached.
     */
    override fun setupViews() {
        (activity as BaseActivity?)?.let { baseActivity ->
            val figTechAnimation = Techniques.SlideInUp
            baseActivity.animateSpringView(figTechAnimation, 300, binding.backButton, 8)
            baseActivity.animateSpringView(figTechAnimation, 300, binding.titleLabel, 8)
            baseActivity.animateSpringView(figTechAnimation, 350, binding.fullNameLabel, 8)
            baseActivity.animateSpringView(figTechAnimation, 400, binding.fullNameCard, 8)
            baseActivity.animateSpringView(figTechAnimation, 450, binding.phoneNumberLabel, 8)
            baseActivity.animateSpringView(figTechAnimation, 500, binding.phoneNumberCard, 8)
            baseActivity.animateSpringView(figTechAnimation, 550, binding.guestSignInButton, 8)

            val socialLoginOption = AppPrefs.getInstance().getConcept().socialLoginOption
            // An empty value or "apple" hides both the or label and the Google card. Any other
            // value shows the or label, and only values starting with "google" also show the card,
            // so "facebook" leaves a visible or label with no card.
            if (socialLoginOption.isNotEmpty() && socialLoginOption != "apple") {
                baseActivity.animateSpringView(figTechAnimation, 600, binding.orLabel, 8)

                if (socialLoginOption.startsWith("google")) {
                    baseActivity.animateSpringView(figTechAnimation, 650, binding.googleSignInCard, 8)
                } else {
                    binding.googleSignInCard.setVisibility(View.GONE)
                }
            } else {
                binding.orLabel.setVisibility(View.GONE)
                binding.googleSignInCard.setVisibility(View.GONE)
            }
        }

        binding.backButton.setOnClickListener(ConfirmClickListener(this, 0))

        // The list is cleared before it is refilled, so calling setupViews again, for example
        // after the view is rebuilt, does not duplicate countries.
        val homeConcept = AppPrefs.getInstance().getConcept()
        val countriesList = homeConcept.allowedCountries
        countries.clear()
        countries.addAll(countriesList)

        // Defaults apply only when nothing has been chosen yet, so a dial code and index already
        // held by the fragment survive view recreation.
        if (dialCode.isEmpty() && countries.isNotEmpty()) dialCode = countries.get(0).dialCode
        if (selectedCountryIndex == -1 && countries.size > 0) selectedCountryIndex = 0

        binding.countryCodeSpinner.setOnItemSelectedListener(SpinnerSelectionListener(this, 2))
        binding.countryCodeSpinner.setAdapter(
            CountryCodeAdapter(requireContext(), countries)
        )

        // The digit limit leaves room for the dial code within 13 digits. With "+971" the code
        // counts 3 digits, so up to 10 can be typed; with an empty dial code the limit is 13. The
        // limit is computed once here, from the dial code current at this moment.
        binding.phoneNumberInput.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(13 - dialCode.replace("+", "").length)
            )
        )
        binding.phoneNumberInput.addTextChangedListener(
            MultiTextWatcher(this, 1)
        )
        binding.phoneNumberInput.setOnEditorActionListener(
            EditorActionListener(this, 1)
        )

        // The three ConfirmClickListener instances share one class and are told apart by index: 0
        // for back, 1 for guest sign-in and 2 for the Google card.
        binding.guestSignInButton.setOnClickListener(
            ConfirmClickListener(this, 1)
        )
        binding.googleSignInCard.setOnClickListener(
            ConfirmClickListener(this, 2)
        )
    }

    override fun setupFonts() {}

    override fun setupTranslations() {
        ViewUtils.setTranslatedText(binding.titleLabel, "log_in_as_guest_caps")
        ViewUtils.setTranslatedButtonText("back", binding.backButton)

        // Falls back to the given English hint when no translation exists for the key.
        binding.fullNameInput.setHint(
            AppPrefs.getInstance().translateOrDefault(
                "enter_your_firstname_and_lastname",
                "Enter your first name and last name"
            )
        )

        ViewUtils.setTranslatedText(binding.fullNameLabel, "full_name")
        ViewUtils.setTranslatedText(binding.phoneNumberLabel, "phone_number")
        ViewUtils.setTranslatedButtonTextOrDefault("sign_in_as_guest", "SIGN IN AS GUEST", binding.guestSignInButton)

        ViewUtils.setTranslatedText(binding.orLabel, "or")
        ViewUtils.setTranslatedText(binding.googleSignInLabel, "sign_in_with_google")
    }

    override fun openVerification(error: String) {}

    override fun onLoginResult(
        success: Boolean,
        customerId: String,
        email: String,
        password: String,
        phoneNumber: String,
    ) {
        // The whole login outcome, successful or not, is packed into one action with index 1 and
        // posted through AppLogger instead of being handled within this call.
        AppLogger.post(
            VerificationFlowAction(
                this, success, customerId, email, password, phoneNumber, 1
            )
        )
    }

    override fun showNotice(success: String) {}

    override fun navigateToRegister(error: String) {}

    override fun setCartExpiry() {
    }

    /**
     * Reports a metric named "Login" with the given params and a zero value through the activity,
     * only when one is attached.
     */
    override fun logEvent(
        event: String?,
        params: HashMap<String, String>?,
        password: String?,
        value: Double,
    ) {
        (activity as BaseActivity?)?.logEventAttributesMetric("Login", params, "", 0.0)
    }

    override fun onUserLoggedIn(v: String?) {}

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is given this fragment as its view; this has to happen before
        // onViewCreated starts it.
        authPresenter = f1_2(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        val layoutInflated = inflater.inflate(R.layout.fragment_guest, container, false)

        // Holds the id currently looked up so the error can name the missing view
        var id = R.id.back
        // Each required view is looked up in turn, and the next lookup runs only if the previous
        // one was found. On the first missing view, control drops out of the nesting with id still
        // holding that view's id, and the code below turns it into an exception.
        val backButton = ViewBindings.findChildViewById<View>(layoutInflated, id) as MaterialButton?
        if (backButton != null) {
            id = R.id.first_name
            val fullNameInput = ViewBindings.findChildViewById<View>(layoutInflated, id) as EditText?
            if (fullNameInput != null) {
                id = R.id.full_name_card
                val fullNameCard = ViewBindings.findChildViewById<View>(layoutInflated, id) as CardView?
                if (fullNameCard != null) {
                    id = R.id.first_name_error
                    val fullNameLabel = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                    if (fullNameLabel != null) {
                        id = R.id.first_name_label
                        val fullNameError = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                        if (fullNameError != null) {
                            id = R.id.google_sign_in_card
                            val googleSignInCard = ViewBindings.findChildViewById<View>(layoutInflated, id) as CardView?
                            if (googleSignInCard != null) {
                                id = R.id.menu_guest_sign_in_text
                                val guestSignInButton = ViewBindings.findChildViewById<View>(layoutInflated, id) as MaterialButton?
                                if (guestSignInButton != null) {
                                    // The layout root has to be a ConstraintLayout, otherwise this
                                    // cast fails before the binding is built.
                                    val root = layoutInflated as ConstraintLayout
                                    id = R.id.or_label
                                    val orLabel = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                                    if (orLabel != null) {
                                        id = R.id.phone_number
                                        val phoneNumberInput = ViewBindings.findChildViewById<View>(layoutInflated, id) as EditText?
                                        if (phoneNumberInput != null) {
                                            id = R.id.phone_number_card
                                            val phoneNumberCard = ViewBindings.findChildViewById<View>(layoutInflated, id) as CardView?
                                            if (phoneNumberCard != null) {
                                                id = R.id.phone_number_error
                                                val phoneNumberLabel = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                                                if (phoneNumberLabel != null) {
                                                    id = R.id.phone_number_label
                                                    val phoneNumberError = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                                                    if (phoneNumberError != null) {
                                                        id = R.id.country_code_spinner
                                                        val countryCodeSpinner = ViewBindings.findChildViewById<View>(layoutInflated, id) as AppCompatSpinner?
                                                        if (countryCodeSpinner != null) {
                                                            id = R.id.google_sign_in_label
                                                            val googleSignInLabel = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                                                            if (googleSignInLabel != null) {
                                                                id = R.id.title_label
                                                                val titleLabel = ViewBindings.findChildViewById<View>(layoutInflated, id) as TextView?
                                                                if (titleLabel != null) {
                                                                    // The binding constructor takes its views by
                                                                    // position, so adding or reordering a view means
                                                                    // keeping this argument list in step.
                                                                    binding = MenuItemBinding(
                                                                        root,
                                                                        backButton,
                                                                        fullNameInput,
                                                                        fullNameCard,
                                                                        fullNameLabel,
                                                                        fullNameError,
                                                                        googleSignInCard,
                                                                        guestSignInButton,
                                                                        orLabel,
                                                                        phoneNumberInput,
                                                                        phoneNumberCard,
                                                                        phoneNumberLabel,
                                                                        phoneNumberError,
                                                                        countryCodeSpinner,
                                                                        googleSignInLabel,
                                                                        titleLabel,
                                                                    )
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; using that id's resource name makes the
        // exception name the missing view.
        val s = layoutInflated.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(s))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the SMS receiver from the activity if one was set; when the fragment is
        // detached, no unregister call is made.
        broadcastReceiver?.let {
            activity?.unregisterReceiver(it)
        }

        // After this point signInLauncher also returns null, because it reads
        // secondResultLauncher.
        firstResultLauncher = null
        secondResultLauncher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has assigned the binding, so any LoginView callback the
        // presenter makes from here can reach the views.
        authPresenter.t()

        activity?.let { act ->
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).apply {
                // Requests an ID token for the client id supplied by FeatureFlags, plus the user's
                // email; the built client is stored in googleSignInClient.
                requestIdToken(FeatureFlags.getClientId(act))
                requestEmail()

                googleSignInClient = GoogleSignIn.getClient(act, build())
            }
        }
    }

    // endregion

    fun completeAuthentication() {
        // A MainActivity or NavigationActivity host receives the checkout result along with a pop
        // of this destination, while an AuthActivity host is finished instead.
        if (getActivity() is MainActivity) {
            returnWithCheckoutResult()
        }

        if (getActivity() is NavigationActivity) {
            returnWithCheckoutResult()
        }

        (getActivity() as? AuthActivity)?.finish()
    }
}
