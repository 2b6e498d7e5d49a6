/*
 * Runs the sign-in screen: email and password, guest, Facebook and Google sign-in, plus links to
 * sign-up and password recovery. Button clicks go through SignInClickListener and
 * ViewClickListener, and results come back through the LoginView and LoginCallback methods. Five
 * boolean origin flags are read from the launching intent in onCreate. They are copied onto each
 * follow-up screen and decide where clearInputs navigates. Google results arrive in
 * onActivityResult with request code 1. All other results go to callbackManager, which is
 * registered with LoginManager against this activity's callbacks.
 */
package com.ixravel.auth.views

import com.ixravel.R

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import auth.LoginView
import butterknife.BindView
import butterknife.ButterKnife
import callback.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.measurement.AuthPresenter as f1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.order.views.OrderTypeActivity
import com.ixravel.verification.views.CodeActivity
import com.ixravel.verification.views.PhoneNumberActivity
import config.FeatureFlags
import app.cart4.FontHolder
import app.sheet.ReflectionUtils
import fbcore.FacebookGraphRequest as ResultCallback
import java.util.HashMap
import login.CompositionHelper
import login.LoginManager
import login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder as SignInOptionsBuilder
import app.cart.AppPrefs
import app.auth.ui.SignInClickListener
import social.LoginCallback
import social.LoginException
import ui.ViewUtils
import sociallogin.GraphRequestCallbacks

class SignInActivity : BaseActivity(), LoginView, LoginCallback {
    @BindView(R.id.sign_in_back)
    lateinit var back: ImageButton

    @BindView(R.id.sign_in_message)
    lateinit var message: TextView

    @BindView(R.id.sign_in_email)
    lateinit var email: TextInputEditText

    @BindView(R.id.sign_in_email_error)
    lateinit var emailError: TextView

    @BindView(R.id.sign_in_password)
    lateinit var password: TextInputEditText

    @BindView(R.id.sign_in_password_error)
    lateinit var passwordError: TextView

    @BindView(R.id.forgot_password)
    lateinit var forgotPassword: TextView

    @BindView(R.id.sign_in)
    lateinit var signIn: MaterialButton

    @BindView(R.id.or_guest)
    lateinit var orGuest: TextView

    @BindView(R.id.guest)
    lateinit var guest: MaterialButton

    @BindView(R.id.or_social)
    lateinit var orSocial: TextView

    @BindView(R.id.social)
    lateinit var social: TextView

    @BindView(R.id.facebook)
    lateinit var facebook: ConstraintLayout

    @BindView(R.id.facebook_label)
    lateinit var facebookLabel: TextView

    @BindView(R.id.google)
    lateinit var google: ConstraintLayout

    @BindView(R.id.google_label)
    lateinit var googleLabel: TextView

    @BindView(R.id.account)
    lateinit var account: TextView

    @BindView(R.id.sign_up)
    lateinit var signUp: TextView

    lateinit var presenter: f1_2
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var callbackManager: CallbackManager
    /**
     * Origin flags stay false unless the launching intent carries the matching key; they are
     * forwarded unchanged to PhoneNumberActivity and CodeActivity.
     */
    var orderHistory = false
    var cart = false
    var orderType = false
    var favoriteHome = false
    var favoriteMenuItem = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_sign_in)
        ButterKnife.bind(this)
        presenter = f1_2(this)
        callbackManager = CallbackManager()
        LoginManager.Companion.getInstance().registerCallback(callbackManager, this)
        val extras = intent.extras
        if (extras != null) {
            // Each key is read only when present, so a missing key leaves its flag at false.
            if (extras.containsKey("order_history")) {
                orderHistory = extras.getBoolean("order_history")
            }
            if (extras.containsKey("cart")) {
                cart = extras.getBoolean("cart")
            }
            if (extras.containsKey("order_type")) {
                orderType = extras.getBoolean("order_type")
            }
            if (extras.containsKey("favorite_home")) {
                favoriteHome = extras.getBoolean("favorite_home")
            }
            if (extras.containsKey("favorite_menu_item")) {
                favoriteMenuItem = extras.getBoolean("favorite_menu_item")
            }
        }
    }

    public override fun onNewIntent(intent: Intent) {
        // Only the stored intent is replaced; the origin flags are parsed in onCreate alone, so a
        // new intent's extras do not change them.
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The callback manager and Google client are rebuilt on every resume. onActivityResult relies
     * on callbackManager, which onCreate also sets.
     */
    public override fun onResume() {
        super.onResume()
        presenter.t()
        callbackManager = CallbackManager()
        LoginManager.Companion.getInstance().registerCallback(callbackManager, this)
        LoginManager.Companion.getInstance().loginBehavior = CompositionHelper.WEB_ONLY
        val builder = SignInOptionsBuilder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // An ID token is requested for the client ID from FeatureFlags, and the email scope is
        // added; onActivityResult later reads idToken and id from the resulting account.
        builder.requestIdToken(FeatureFlags.clientId(this))
        builder.requestEmail()
        googleSignInClient = ReflectionUtils.getClient(this, builder.build())
    }

    override fun setPresenter(presenter: Any) {
        // Throws ClassCastException if the object is not an f1_2.
        this.presenter = presenter as f1_2
    }

    override fun setupFonts() {
        // The shared font's typeface is cast to Typeface, so anything else fails with
        // ClassCastException; only these four views get the font.
        message.setTypeface(FontHolder.font.typeface as Typeface)
        signIn.setTypeface(FontHolder.font.typeface as Typeface)
        facebookLabel.setTypeface(FontHolder.font.typeface as Typeface)
        googleLabel.setTypeface(FontHolder.font.typeface as Typeface)
    }

    override fun setupTranslations() {
        ViewUtils.applyTranslation(message, "sign_in_message")
        ViewUtils.applyTranslation(orGuest, "or")
        ViewUtils.applyTranslation(orSocial, "or")
        ViewUtils.applyTranslation(social, "sign_in_social_account")
        // Hints are set from translated text directly, while the labels above go through
        // ViewUtils.
        email.setHint(AppPrefs.getInstance().translate("email_address"))
        password.setHint(AppPrefs.getInstance().translate("password"))
        ViewUtils.applyButtonTranslation("sign_in", signIn)
        // "Continue as Guest" is passed as the default text for the continue_guest key.
        ViewUtils.applyButtonTranslationOrDefault("continue_guest", "Continue as Guest", guest)
        ViewUtils.applyTranslation(account, "dont_have_account")
        ViewUtils.applyTranslation(signUp, "sign_up")
        ViewUtils.applyTranslation(forgotPassword, "forgot_password")
    }

    override fun setupViews() {
        // Codes passed per view: back 0, guest 1, Facebook 2, Google 3, sign-up 4, forgot password
        // 5. The sign-in button instead uses ViewClickListener.SIGN_IN, which reads the email and
        // password fields and calls presenter.p.
        back.setOnClickListener(SignInClickListener(this, 0))
        password.setOnEditorActionListener(KeyboardDoneListener(this, 3))
        signIn.setOnClickListener(ViewClickListener(this, ViewClickListener.SIGN_IN))
        guest.setOnClickListener(SignInClickListener(this, 1))
        facebook.setOnClickListener(SignInClickListener(this, 2))
        google.setOnClickListener(SignInClickListener(this, 3))
        signUp.setOnClickListener(SignInClickListener(this, 4))
        forgotPassword.setOnClickListener(SignInClickListener(this, 5))
    }

    override fun showError(error: String) {
        // Errors go to a dialog with an empty first argument; warnings, messages and notices below
        // have no effect on this screen.
        showAlertDialog("", error)
    }

    override fun showWarning(message: String) {
    }

    override fun onUserLoggedIn(userId: String?) {
        var userId = userId
        // A null or empty id falls back to ViewUtils.defaultCustomerId(), so the sign_in analytics
        // event always carries a customer_id key.
        if (null == userId || userId.isEmpty()) {
            userId = ViewUtils.defaultCustomerId()
        }
        val params = Bundle()
        params.putString("customer_id", userId)
        val analytics = FirebaseAnalytics.getInstance(this)
        analytics.logEvent("sign_in", params)
    }

    override fun showMessage(message: String) {
    }

    override fun showNotice(message: String) {
    }

    override fun openVerification(email: String) {
        // An empty string hides the email error label. Any other text is shown there and dialogs
        // are dismissed; in the empty case dialogs stay open.
        if (email.isEmpty()) {
            emailError.visibility = View.GONE
        } else {
            emailError.text = email
            emailError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun navigateToRegister(password: String) {
        // Same pattern as openVerification, but applied to the password error label.
        if (password.isEmpty()) {
            passwordError.visibility = View.GONE
        } else {
            passwordError.text = password
            passwordError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun promptMobileNumber(customerId: String, email: String, password: String) {
        // This activity stays on the back stack; the origin flags and the supplied credentials
        // travel to PhoneNumberActivity.
        dismissDialogs()
        val intent = Intent(this, PhoneNumberActivity::class.java)
        intent.putExtra("order_history", orderHistory)
        intent.putExtra("cart", cart)
        intent.putExtra("order_type", orderType)
        intent.putExtra("favorite_home", favoriteHome)
        intent.putExtra("favorite_menu_item", favoriteMenuItem)
        intent.putExtra("customer_id", customerId)
        intent.putExtra("email", email)
        intent.putExtra("password", password)
        startActivity(intent)
    }

    override fun onLoginResult(guest: Boolean, customerId: String, email: String, password: String, phone: String) {
        dismissDialogs()
        // Carries the same extras as promptMobileNumber plus guest and phone_number, but opens
        // CodeActivity instead.
        val intent = Intent(this, CodeActivity::class.java)
        intent.putExtra("order_history", orderHistory)
        intent.putExtra("cart", cart)
        intent.putExtra("order_type", orderType)
        intent.putExtra("favorite_home", favoriteHome)
        intent.putExtra("favorite_menu_item", favoriteMenuItem)
        intent.putExtra("guest", guest)
        intent.putExtra("customer_id", customerId)
        intent.putExtra("email", email)
        intent.putExtra("password", password)
        intent.putExtra("phone_number", phone)
        startActivity(intent)
    }

    override fun clearInputs() {
        dismissDialogs()
        // Shows the translated signed_in toast, then routes by origin flags and finishes this
        // screen.
        Toast.makeText(this, AppPrefs.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show()
        var intent = Intent(this, MainActivity::class.java)
        // Example: with orderType, favoriteHome and favoriteMenuItem all false, MainActivity gets
        // cart, home=true and menu=true with CLEAR_TOP. With orderType true, OrderTypeActivity is
        // reordered to the front. Every case adds sign_in=true.
        if (!orderType) {
            intent.putExtra("cart", cart)
            if (favoriteHome) {
                // A fresh intent replaces the one above, so the cart extra is not carried in the
                // favoriteHome or favoriteMenuItem branches.
                intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            } else if (favoriteMenuItem) {
                intent = Intent(this, MainActivity::class.java)
                intent.putExtra("menu", true)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            } else {
                intent.putExtra("home", true)
                intent.putExtra("menu", true)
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

    override fun setCartExpiry() {
    }

    /**
     * Logs the event under the given category, with its parameters, screen and value.
     */
    override fun logEvent(category: String?, parameters: HashMap<String, String>?, screen: String?, value: Double) {
        logEventAttributesMetric(category, parameters, screen, value)
    }

    override fun showInfo(email: String) {
        // Same handling as openVerification: empty text hides the email error, otherwise it is
        // shown and dialogs are dismissed.
        if (email.isEmpty()) {
            emailError.visibility = View.GONE
        } else {
            emailError.text = email
            emailError.visibility = View.VISIBLE
            dismissDialogs()
        }
    }

    override fun onFacebookLogin(result: LoginResult) {
        // The access token object goes to the request, and its token string goes to the callback
        // together with this activity.
        val accessToken = result.accessToken
        val tokenCall = accessToken.token
        // asks for the e-mail of the signed-in account
        val request = ResultCallback.newMeRequest(accessToken, GraphRequestCallbacks(25, this, tokenCall))
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        // The request runs asynchronously and its result is handled by GraphRequestCallbacks, so
        // nothing here dismisses the loading dialog.
        request.executeAsync()
    }

    override fun onFailure(error: LoginException) {
        // error.message may be null; showToast accepts a nullable string.
        dismissDialogs()
        showToast(error.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code 1 is the Google sign-in result
        if (requestCode == 1) {
            val task = ReflectionUtils.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException on failure, which is caught below; a null account
                // only dismisses dialogs.
                val account = task.getResult(ApiException::class.java)
                if (null != account) {
                    showLoadingDialog()
                    // presenter.r receives the account's ID token and account id.
                    presenter.r(account.idToken, account.id)
                } else {
                    dismissDialogs()
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                // showToast dismisses dialogs first, so the loading dialog also closes on this
                // error.
                showToast(AppPrefs.getInstance().translate("google_error"))
            }
        } else {
            // Any other request code goes to callbackManager, which onCreate sets and each
            // onResume replaces.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The stored favorite menu category and item are cleared before leaving, whichever branch
        // follows.
        AppPrefs.getInstance().setFavoriteMenuCategory(null)
        AppPrefs.getInstance().setFavoriteMenuItem(null)
        if (orderType) {
            // In the order-type flow, RESULT_OK is returned with an empty intent instead of
            // running the default back behaviour.
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onCancel() {
        dismissDialogs()
        // A cancelled login shows the translated facebook_error message.
        showToast(AppPrefs.getInstance().translate("facebook_error"))
    }

    fun showToast(message: String?) {
        // Because dialogs are dismissed first, every caller of showToast also closes any open
        // loading dialog.
        dismissDialogs()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
