/*
 * Runs the guest sign-in screen, which collects a name and phone number and offers Google sign-in
 * when the settings allow it. onCreate reads boolean routing flags from the intent extras.
 * setupViews then fills the dial-prefix spinner and wires the buttons. The presenter and the
 * social SDK report back through the LoginView and SocialCallback methods: promptMobileNumber and
 * onLoginResult start SMS retrieval and open a code dialog, and clearInputs finishes by routing on
 * the flags. onActivityResult sends SMS text, Google results and every other request code to three
 * separate handlers, which share the flags, the dialog references and the single registered
 * smsReceiver.
 */
package com.ixravel.auth.views

import app.auth.ui.PhoneNumberWatcher as ContainerClickListener
import app.menu.item.EditorActionListener as IndexedClickListener
import com.ixravel.R

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Z_2
import butterknife.BindView
import butterknife.ButterKnife
import callbacks.LauncherResultHandler
import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.measurement.AuthPresenter as f1_2
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.order.views.OrderTypeActivity
import com.ixravel.solosdk.api.models.objects.AllowedCountries
import com.ixravel.verification.views.CodeDialogFragment
import com.ixravel.verification.views.VerifyCodeDialogFragment
import handlers.LauncherResultCallback
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.cart.AppPrefs
import app.auth.ui.CountryCodeAdapter
import app.auth.ui.MenuItemListType
import app.auth.ui.SmsCodeHandler
import app.auth.ui.SpinnerSelectionListener
import app.analytics.FacebookEventListener
import app.cart4.SessionHandler
import app.firebase.CallbackDispatcher
import fbcore.FacebookGraphRequest as ResultCallback
import app.sheet.ReflectionUtils
import auth.ui.LoginView
import config.FeatureFlags
import integration.LoginCallbackManager
import integration.SmsReceiver
import com.google.android.gms.auth.api.signin.GoogleSignInClient as SignInClient
import sociallogin.SocialLoginManager
import sociallogin.SocialLoginResult
import socialsdk.SocialCallback
import socialsdk.SocialException
import socialsdk.SocialGraphRequest
import app.tracking.AnalyticsTracker
import uiutils.ViewUtils

/**
 * Implements LoginView so the presenter can drive this screen, and SocialCallback so the social
 * login SDK can deliver success, error and cancel events here.
 */
class GuestActivity : BaseActivity(), LoginView, SocialCallback {

    @BindView(R.id.title)
    lateinit var title: TextView
    @BindView(R.id.back)
    lateinit var back: Button
    @BindView(R.id.first_name)
    lateinit var firstName: EditText
    @BindView(R.id.phone_number)
    lateinit var phoneNumber: EditText
    @BindView(R.id.first_name_container)
    lateinit var firstNameContainer: CardView
    @BindView(R.id.phone_number_container)
    lateinit var phoneNumberContainer: CardView
    @BindView(R.id.first_name_error)
    lateinit var firstNameError: TextView
    @BindView(R.id.phone_number_error)
    lateinit var phoneNumberError: TextView
    @BindView(R.id.first_name_label)
    lateinit var firstNameLabel: TextView
    @BindView(R.id.phone_number_label)
    lateinit var phoneNumberLabel: TextView
    @BindView(R.id.guest)
    lateinit var guest: Button
    @BindView(R.id.or)
    lateinit var or: TextView
    @BindView(R.id.google)
    lateinit var google: Button
    @BindView(R.id.phone_number_prefix)
    lateinit var phoneNumberPrefix: Spinner

    /**
     * The routing flags default to false and change only when onCreate finds the matching key in
     * the extras. They are copied into both dialogs' arguments and decide where clearInputs
     * navigates.
     */
    @JvmField
    var orderHistory = false
    @JvmField
    var cart = false
    @JvmField
    var orderType = false
    @JvmField
    var favoriteHome = false
    @JvmField
    var favoriteMenuItem = false
    /**
     * When true, clearInputs returns RESULT_OK to the calling activity and starts nothing itself.
     */
    @JvmField
    var elvetro = false

    /**
     * Built in onCreate and replaceable through setPresenter, whose cast throws ClassCastException
     * for any other type.
     */
    lateinit var presenter: f1_2

    /**
     * Registered with SocialLoginManager, and it receives every activity result whose request code
     * is neither 6 nor 1.
     */
    lateinit var smsHelper: LoginCallbackManager

    /**
     * Assigned only in onResume, so it cannot be read before the first resume.
     */
    lateinit var googleSignInClient: SignInClient

    @JvmField
    var codeDialog: CodeDialogFragment? = null
    @JvmField
    var verifyCodeDialog: VerifyCodeDialogFragment? = null
    /**
     * Holds the one receiver currently registered. Each new registration unregisters the old one
     * first, and onDestroy unregisters whatever is left.
     */
    @JvmField
    var smsReceiver: SmsReceiver? = null
    @JvmField
    var accountPickerLauncher: ActivityResultLauncher<*>? = null

    /**
     * Cleared and refilled from settings on every setupViews call, and it also backs the spinner
     * adapter.
     */
    @JvmField
    val countries = ArrayList<AllowedCountries>()
    /**
     * Stays empty until setupViews copies the first allowed country's dial code; a value that is
     * already set is kept.
     */
    @JvmField
    var dialPrefix = ""
    /**
     * A value of -1 means nothing is selected; setupViews moves it to 0 once at least one country
     * exists.
     */
    @JvmField
    var selectedPrefixIndex = -1

    @JvmField
    var otherResultLauncher: ActivityResultLauncher<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest)
        ButterKnife.bind(this)

        presenter = f1_2(this)
        smsHelper = LoginCallbackManager()
        SocialLoginManager.factory.getInstance().registerCallback(smsHelper, this)

        // Each flag is read only when its key is present, so an absent key keeps the false
        // default.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("elvetro"))
                elvetro = intent.extras!!.getBoolean("elvetro")
            if (intent.extras!!.containsKey("order_history"))
                orderHistory = intent.extras!!.getBoolean("order_history")
            if (intent.extras!!.containsKey("cart"))
                cart = intent.extras!!.getBoolean("cart")
            if (intent.extras!!.containsKey("order_type"))
                orderType = intent.extras!!.getBoolean("order_type")
            if (intent.extras!!.containsKey("favorite_home"))
                favoriteHome = intent.extras!!.getBoolean("favorite_home")
            if (intent.extras!!.containsKey("favorite_menu_item"))
                favoriteMenuItem = intent.extras!!.getBoolean("favorite_menu_item")
        }

        // Both launchers are registered here because AndroidX throws IllegalStateException if
        // registerForActivityResult is called once the activity has reached STARTED.
        accountPickerLauncher = registerForActivityResult(Z_2(3), LauncherResultHandler(this, 27))
        otherResultLauncher = registerForActivityResult(Z_2(3), LauncherResultCallback(this, 29))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reading the field into a local means the null check and the unregister call act on the
        // same object.
        val receiver = smsReceiver
        if (receiver != null) unregisterReceiver(receiver)

        if (accountPickerLauncher != null) accountPickerLauncher = null
        if (otherResultLauncher != null) otherResultLauncher = null
    }

    override fun onResume() {
        super.onResume()
        presenter.t()

        // smsHelper is made again here, as onCreate makes it. onActivityResult forwards unmatched
        // request codes to it.
        smsHelper = LoginCallbackManager()
        SocialLoginManager.factory.getInstance().registerCallback(smsHelper, this)

        // The ID token and email are requested here because the request-code-1 branch of
        // onActivityResult reads the account's idToken and id. The client is rebuilt on every
        // resume.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        gso.requestIdToken(FeatureFlags.getClientId(this))
        gso.requestEmail()
        googleSignInClient = ReflectionUtils.createClient(this, gso.build())
    }

    override fun setPresenter(presenter: Any) {
        this.presenter = presenter as f1_2
    }

    override fun setupFonts() {

    }

    override fun setupTranslations() {
        ViewUtils.reverseViewWithLang(title, "log_in_as_guest_caps")
        back.text = AppPrefs.getInstance().translate("back")
        firstName.hint = AppPrefs.getInstance().translateOrDefault("enter_your_firstname_and_lastname", "Enter your first name and last name")
        ViewUtils.reverseViewWithLang(firstNameLabel, "full_name")
        ViewUtils.reverseViewWithLang(phoneNumberLabel, "phone_number")
        guest.text = AppPrefs.getInstance().translateOrDefault("sign_in_as_guest", "SIGN IN AS GUEST")
        ViewUtils.reverseViewWithLang(or, "or")
        google.text = AppPrefs.getInstance().translate("sign_in_with_google")
    }

    override fun setupViews() {
        // The "or" label and the Google button appear together only when the social login option
        // setting contains "google"; otherwise both are GONE and take no space.
        if (AppPrefs.getInstance().getSettings().socialLoginOption.contains("google")) {
            or.visibility = View.VISIBLE
            google.visibility = View.VISIBLE
        } else {
            or.visibility = View.GONE
            google.visibility = View.GONE
        }

        val techniques = Techniques.SlideInUp

        // The delays rise in 50 ms steps from 300 to 550, so the views slide up one after another;
        // back and title start together.
        animateSpringView(techniques, 300L, back, 8)
        animateSpringView(techniques, 300L, title, 8)
        animateSpringView(techniques, 350L, firstNameLabel, 8)
        animateSpringView(techniques, 400L, firstNameContainer, 8)
        animateSpringView(techniques, 450L, phoneNumberLabel, 8)
        animateSpringView(techniques, 500L, phoneNumberContainer, 8)
        animateSpringView(techniques, 550L, guest, 8)

        back.setOnClickListener(MenuItemListType(this, 0))

        countries.clear()
        countries.addAll(AppPrefs.getInstance().getSettings().allowedCountries)
        // With no allowed countries, dialPrefix stays empty and selectedPrefixIndex stays -1.
        if (dialPrefix.isEmpty() && countries.size > 0) {
            dialPrefix = countries[0].dialCode
        }
        if (selectedPrefixIndex == -1 && countries.size > 0) selectedPrefixIndex = 0
        phoneNumberPrefix.onItemSelectedListener = SpinnerSelectionListener(this, 1)
        val adapter = CountryCodeAdapter(this, countries)
        phoneNumberPrefix.adapter = adapter
        // The phone length cap is 13 minus the prefix digits with "+" removed. For example, "+44"
        // leaves 11 characters and an empty prefix leaves 13. The cap uses dialPrefix as it stands
        // when setupViews runs.
        phoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13 - dialPrefix.replace("+", "").length))
        phoneNumber.addTextChangedListener(ContainerClickListener(this, 1))
        phoneNumber.setOnEditorActionListener(IndexedClickListener(this, 2))

        guest.setOnClickListener(ViewClickListener(this, 2))

        google.setOnClickListener(MenuItemListType(this, 1))
    }

    /**
     * Errors go to an alert dialog with an empty title.
     */
    override fun showError(message: String?) {
        showAlertDialog("", message)
    }

    /**
     * Drives the phone-number error label: an empty message hides it, and any other message shows
     * it and closes open dialogs.
     */
    override fun showWarning(message: String) {
        if (message.isEmpty()) {
            phoneNumberError.visibility = View.GONE
        } else {
            phoneNumberError.text = message
            phoneNumberError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    /**
     * Same contract as showWarning, but for the first-name error label.
     */
    override fun showMessage(message: String) {
        if (message.isEmpty()) {
            firstNameError.visibility = View.GONE
        } else {
            firstNameError.text = message
            firstNameError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun showInfo(message: String) {

    }

    override fun navigateToRegister(message: String) {

    }

    override fun openVerification(userId: String) {

    }

    /**
     * The success path: it closes both code dialogs and any progress dialogs, shows a toast, then
     * routes.
     */
    override fun clearInputs() {
        codeDialog?.dismiss()
        verifyCodeDialog?.dismiss()

        dismissDialogs()
        Toast.makeText(this, AppPrefs.getInstance().translate("signed_in"), Toast.LENGTH_SHORT)
            .show()

        // Routing order: elvetro wins first, then orderType, and only when orderType is false do
        // favoriteHome and favoriteMenuItem apply. The favorite branches build a fresh Intent, so
        // the "cart" extra reaches MainActivity only in the final home branch. Every branch except
        // elvetro adds sign_in=true.
        var intent = Intent(this, MainActivity::class.java)

        // Elvetro callers get RESULT_OK through setResult.
        if (elvetro) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
            return
        } else if (!orderType) {
            intent.putExtra("cart", cart)

            if (favoriteHome) {
                intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            } else if (favoriteMenuItem) {
                intent = Intent(this, MainActivity::class.java)
                intent.putExtra("menu", true)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            } else {
                intent.putExtra("home", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        } else {
            intent = Intent(this, OrderTypeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        intent.putExtra("sign_in", true)
        startActivity(intent)
        finish()
    }

    override fun onUserLoggedIn(userId: String) {

    }

    override fun showNotice(message: String) {

    }

    /**
     * Starts SMS-based verification for an account that still needs a phone number. It registers a
     * fresh receiver, starts the SMS Retriever, then opens CodeDialogFragment with guest=false and
     * an empty phone number.
     */
    override fun promptMobileNumber(customerId: String, email: String, password: String) {
        dismissDialogs()
        codeDialog?.dismiss()

        // Listen for the verification SMS
        val receiver = SmsReceiver(3)
        // Unregistering the previous receiver first keeps exactly one registered and avoids
        // leaking the old one.
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = receiver
        receiver.listener = SmsCodeHandler(this, 1)
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Passing a broadcast permission limits senders to apps that hold it, so only a holder of
        // the SMS Retriever send permission can reach this receiver.
        registerReceiver(
            receiver, filter,
            "com.google.android.gms.auth.api.phone.permission.SEND", null
        )

        val task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsRetriever()
        task.addOnSuccessListener(CallbackDispatcher(25))
        task.addOnFailureListener(CallbackDispatcher(26))

        // These argument keys match the ones onLoginResult builds, so both dialogs read the same
        // set.
        val args = Bundle()
        args.putBoolean("guest", false)
        args.putBoolean("order_history", orderHistory)
        args.putBoolean("cart", cart)
        args.putBoolean("order_type", orderType)
        args.putBoolean("favorite_home", favoriteHome)
        args.putBoolean("favorite_menu_item", favoriteMenuItem)
        args.putString("customer_id", customerId)
        args.putString("email", email)
        args.putString("password", password)
        args.putString("phone_number", "")

        codeDialog = CodeDialogFragment()
        codeDialog!!.arguments = args
        codeDialog!!.show(supportFragmentManager, "CodeDialogFragment")
    }

    override fun onLoginResult(
        isGuest: Boolean,
        userId: String,
        email: String,
        password: String,
        phoneNumber: String
    ) {
        dismissDialogs()

        // If the code dialog is still showing, it is simply closed and the receiver registered in
        // promptMobileNumber stays active. Otherwise a new receiver and a new SMS Retriever
        // session are started before the verify dialog opens.
        if (codeDialog != null && codeDialog!!.dialog != null && codeDialog!!.dialog!!
                .isShowing
        ) {
            codeDialog!!.dismiss()
        } else {
            // Listen for the verification SMS
            val receiver = SmsReceiver(3)
            smsReceiver?.let { unregisterReceiver(it) }
            smsReceiver = receiver
            receiver.listener = SmsCodeHandler(this, 0)
            val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            registerReceiver(
                receiver, filter,
                "com.google.android.gms.auth.api.phone.permission.SEND", null
            )
            val task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsRetriever()
            task.addOnSuccessListener(CallbackDispatcher(25))
            task.addOnFailureListener(CallbackDispatcher(27))
        }

        val args = Bundle()
        args.putBoolean("guest", isGuest)
        args.putBoolean("order_history", orderHistory)
        args.putBoolean("cart", cart)
        args.putBoolean("order_type", orderType)
        args.putBoolean("favorite_home", favoriteHome)
        args.putBoolean("favorite_menu_item", favoriteMenuItem)
        args.putString("customer_id", userId)
        args.putString("email", email)
        args.putString("password", password)
        args.putString("phone_number", phoneNumber)

        // The verify dialog always opens, whichever branch ran above, and receives the caller's
        // guest flag and phone number.
        verifyCodeDialog = VerifyCodeDialogFragment()
        verifyCodeDialog!!.arguments = args
        verifyCodeDialog!!.show(supportFragmentManager, "VerifyCodeDialogFragment")

        if ((presenter.c as String).isNotEmpty()) {
            val eventValue = presenter.c as String
            val tracker = AnalyticsTracker.getInstance()
            // The analytics event is posted to the tracker's executor instead of running inline.
            tracker.getExecutor().execute(FacebookEventListener(tracker, this, eventValue, 0))
        }
    }

    override fun setCartExpiry() {
    }

    override fun logEvent(eventName: String, params: HashMap<String, String>, label: String, value: Double) {
        // Only params is forwarded: every call is logged under "Login" with an empty label and a
        // value of 0.0, whatever the other arguments are.
        logEventAttributesMetric("Login", params, "", 0.0)
    }

    /**
     * Asks the graph API for just the email field of the returned access token, asynchronously.
     * SessionHandler receives the token's user id and handles the response.
     */
    override fun onLoginSuccess(LoginResult: SocialLoginResult) {
        val account = LoginResult.accessToken

        val callback = SessionHandler(20, this, false, account.userId)
        val finishExtra = SocialGraphRequest.tag
        val request = ResultCallback.newRequest(account, callback)
        val bundle = Bundle()
        bundle.putString("fields", "email")
        request.parameters = bundle
        request.executeAsync()
    }

    /**
     * Error and cancel both close progress dialogs first so the alert is not hidden behind them.
     */
    override fun onLoginError(exception: SocialException) {
        dismissDialogs()
        showError(exception.message)
    }

    override fun onCancel() {
        dismissDialogs()
        showError(AppPrefs.getInstance().translate("facebook_error"))
    }

    /**
     * Dispatch on request code: 6 carries an SMS message, 1 carries a Google sign-in result, and
     * everything else goes to smsHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            var otp = ""

            val message =
                data!!.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            if (message != null) {
                // Matches standalone six-digit runs, and the loop keeps the last one found. For
                // example, "Code 123456 ref 654321" yields "654321", and text with no match leaves
                // otp empty, which is still passed to fillCode.
                val pattern: Pattern = Pattern.compile("\\b\\d{6}\\b")
                val matcher: Matcher = pattern.matcher(message)
                while (matcher.find()) {
                    otp = matcher.group(0) // 6 digit OTP
                }

                // Only the code dialog is filled here; the verify dialog opened by onLoginResult
                // is not touched.
                if (codeDialog != null) codeDialog!!.fillCode(otp)
            }
        } else if (requestCode == 1) {
            //handle google sign in result
            val task = ReflectionUtils.accountTaskFromIntent(data)
            // getResult throws ApiException when sign-in fails or is cancelled, and the catch
            // shows the same google_error alert as a null account.
            try {
                val account = task.getResult(
                    ApiException::class.java
                )
                if (account != null) {
                    // Hands the requested ID token and the account id to the presenter.
                    presenter.r(account.idToken, account.id)
                } else {
                    showAlertDialog("", AppPrefs.getInstance().translate("google_error"))
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                e.message
                showAlertDialog("", AppPrefs.getInstance().translate("google_error"))
            }
        } else {
            // Results not claimed above, such as those from the social login SDK, go to the
            // callback manager registered with SocialLoginManager.
            smsHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
