/*
 * Hosts the sign-in and registration screens as two pages of a ViewPager bound to a tab strip, and
 * serves as the view for a presenter that onCreate builds from this fragment. Presenter callbacks
 * such as showInfo, showWarning and openVerification go to whichever page is current, and a
 * non-empty text also closes the host activity's dialogs. Social login, Google ID token
 * credentials, SMS retrieval and a language switch each start here and hand their work to helper
 * objects built from this fragment and an integer. onCreate copies the navigation arguments into
 * startOnSignIn and checkout, and setupViews and navigateToHome read those fields later.
 */
package com.ixravel.auth.views

import androidx.activity.result.ActivityResultLauncher

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.Z_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import api.ApiService

import auth.AuthContractView
import auth.ui.AuthPagerAdapter

import app.auth.ui.AuthFragmentArgs
import app.auth.ui.PagerListener as AuthPageChangeListener
import app.auth.ui.AuthActivityResultHandler as AuthResultCallbacks
import authviews.AuthScreenListener
import app.auth.ui.VerificationFlowAction as AuthUiActions
import app.auth.ui.SignInFragment

import app.base.BaseFragment

import app.auth.DispatchCallback as ResponseCallbacks

import com.daimajia.androidanimations.library.Techniques
import com.google.android.gms.internal.measurement.AuthPresenter as f1_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.verification.views.VerifyCodeDialogFragment

import config.FeatureFlags as AppConfig

import formatting.ChargeFormatter as ConsentCallbacks

import coroutines.CoroutineLauncher

import coroutinetasks.CredentialCoroutines
import coroutinetasks.FragmentCoroutines

import credentials.CredentialClient
import androidx.credentials.GetCredentialRequest as CredentialRequest
import androidx.credentials.GetCredentialResponse as CredentialResponse
import androidx.credentials.CustomCredential as CustomCredentialEntry
import androidx.credentials.PublicKeyCredential as PasskeyLoginCredential
import androidx.credentials.PasswordCredential as PasswordLoginCredential

import databinding.AuthFragmentBinding

import googlecredentials.GoogleTokenCredentials

import googleid.GoogleSignInOption
import googleid.GoogleTokenParsingException

import graph.GraphRequests

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import app.auth.DispatchCallback as RequestListeners

import navhost.NavHostLookup

import app.analytics2.ApiClient

import phoneverification.VerificationManager

import receivers.SmsBroadcastReceiver
import receivers.SocialCallbackRegistry

import results.FragmentResults

import app.callbacks2.DeferredAction as AuthRunnables

import app.cart.AppPrefs
import app.cart.LocaleManager as AppSession
import app.cart.UserSession

import app.dispatch3.TaggedDispatcher as SmsListeners

import app.tasks.ActionClickListener as ClickListeners
import app.tasks.DispatchingCallback as GraphRequestCallbacks
import sociallogin.SocialLoginManager
import sociallogin.SocialLoginResult

import socialsdk.SocialLoginCallback
import socialsdk.SocialLoginException

import app.firebase.CallbackDispatcher as TaskListeners

import threading.MainThread

import uirunnables.FragmentRunnables

import utils.CustomerIds

import verificationtasks.VerificationTasks

import viewlookup.ViewLookup

/**
 * Implements the presenter's view contract, the social login callback for SocialLoginResult
 * sessions, and the screen listener, so all three kinds of events arrive at this one object.
 */
class AuthFragment : BaseFragment(), AuthContractView, SocialLoginCallback<SocialLoginResult>, AuthScreenListener {
    /**
     * Assigned only in onCreateView, so any method that reads binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AuthFragmentBinding
    /**
     * Set in onCreate and replaceable through setPresenter.
     */
    lateinit var authPresenter: f1_2
    /**
     * Stays null until setupViews runs. Every method that looks up the current page casts the
     * result to a non-null type, so it throws if called before then.
     */
    var pagerAdapter: AuthPagerAdapter? = null
    var verifyCodeDialog: VerifyCodeDialogFragment? = null

    /**
     * Set by startSmsRetriever, and onDestroy unregisters it from the activity.
     */
    var smsReceiver: SmsBroadcastReceiver? = null

    /**
     * Parsed lazily from the fragment arguments on first access. onCreate and navigateToHome both
     * read it.
     */
    val viewModel by navArgs<AuthFragmentArgs>()
    /**
     * Picks the first page in setupViews: true opens index 0 (SignInFragment) and false opens
     * index 1 (RegisterFragment).
     */
    var startOnSignIn = true

    var credentialHelper: CredentialClient? = null
    /**
     * Throws NullPointerException until onViewCreated has assigned credentialHelper.
     */
    val credentialManager: CredentialClient get() = credentialHelper!!
    /**
     * Copied from the navigation arguments and returned unchanged in the result bundle built by
     * navigateToHome.
     */
    var checkout: Boolean = false

    /**
     * Handed to the social login manager in onViewCreated, together with this fragment as the
     * callback.
     */
    val callbackHolder = SocialCallbackRegistry()
    var signInLauncher: ActivityResultLauncher<in Intent>? = null

    /**
     * Runs at construction because launchers must be registered before the fragment is created.
     * The two registrations use AuthResultCallbacks tagged 0 and 1, and signInLauncher keeps the
     * second.
     */
    init {
        registerForActivityResult(Z_2(3), AuthResultCallbacks(this, 0))
        signInLauncher = registerForActivityResult(Z_2(3), AuthResultCallbacks(this, 1))
    }


    override fun promptMobileNumber(
        customerId: String,
        email: String,
        password: String
    ) {
        // Moves the prompt onto the main thread through a runnable that carries the three values
        // and selects action 1.
        MainThread.post(AuthRunnables(this, customerId, email, password, 1))
    }
    override fun showInfo(error: String) {
        // Looks up the page at the pager's current index. Only SignInFragment and RegisterFragment
        // react, and any other page ignores the text.
        val fragment = pagerAdapter?.getItem((binding.pager as ViewPager).currentItem) as BaseFragment
        when (fragment) {
            is SignInFragment -> fragment.showInfo(error)
            is RegisterFragment -> fragment.showInfo(error)
        }

        // An empty text is still forwarded but leaves dialogs open. A non-empty one also closes
        // them, for example the loading dialog shown by handleCredentialResult.
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun clearInputs() {
        val activity = activity
        // Skips the post when there is no activity, or when it is finishing or destroyed, so
        // runnable action 14 never runs against a torn-down screen.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            MainThread.post(FragmentRunnables(this, 14))
        }
    }

    override fun onFacebookLogin(session: SocialLoginResult) {
        val accessToken = session.accessToken
        val userId = accessToken.userId
        // Requests the user's own profile asynchronously. The callback gets the user id from the
        // token, and the fields parameter limits the response to the email.
        val request = GraphRequests.requestMe(accessToken, GraphRequestCallbacks(10, this, userId))
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onFailure(t: SocialLoginException) {
        // Closes dialogs first, then toasts the exception message. The message must be non-null
        // because of the !! that follows.
        dismissDialogs()

        val messages = t.message!!
        showToast(messages)
    }

    override fun showWarning(error: String) {
        // Works like showInfo: both page types receive the warning, and a non-empty warning closes
        // dialogs.
        val fragment = pagerAdapter?.getItem((binding.pager as ViewPager).currentItem)!! as BaseFragment
        when (fragment) {
            is SignInFragment -> fragment.showWarning(error)
            is RegisterFragment -> fragment.showWarning(error)
        }
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun dismissDialogs() {
        // All the forwarding methods end here. The host must be a BaseActivity, and nothing
        // happens while the fragment is detached.
        activity?.let {
            (it as BaseActivity).dismissDialogs()
        }
    }

    override fun showMessage(error: String) {
        // Only the registration page handles plain messages. On the sign-in page the text is
        // dropped, though dialogs still close when it is non-empty.
        val fragment = pagerAdapter?.getItem((binding.pager as ViewPager).currentItem)!! as BaseFragment
        when (fragment) {
            is RegisterFragment -> fragment.showMessage(error)
        }
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun navigateToRegister(error: String) {
        val fragment = pagerAdapter?.getItem((binding.pager as ViewPager).currentItem)!! as BaseFragment
        // The SignInFragment branch does nothing, so only the registration page acts on this call.
        when (fragment) {
            is SignInFragment -> {}
            is RegisterFragment -> fragment.navigateToRegister(error)
        }
        if (error.isNotEmpty()) {
            dismissDialogs()
        }
    }

    override fun onLoginResult(account: Boolean, customerId: String, email: String, password: String, phoneNumber: String) {
        // Posts all five login values to the main thread as UI action 0.
        MainThread.post(AuthUiActions(this, account, customerId, email, password, phoneNumber, 0))
    }

    override fun setCartExpiry() {
    }

    override fun logEvent(s: String?, map: HashMap<String, String>?, eventName: String?, logValue: Double) {
        activity?.let {
            with(it as BaseActivity) { logEventAttributesMetric("Login", map, "", 0.0) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the presenter before any view exists. navArgs throws if the fragment was started
        // without arguments.
        authPresenter = f1_2(this)

        // load arguments
        startOnSignIn = viewModel.signIn
        checkout = viewModel.checkout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, then builds the binding by hand, checking each required view
        // in order.
        val view = inflater.inflate(R.layout.fragment_auth, container, false)
        // missingId always names the view currently being checked. For example, if close is found
        // but tab_layout is not, the code falls through with missingId set to tab_layout, and the
        // exception reports that resource name.
        var missingId = R.id.close
        val primary = ViewLookup.findChild(R.id.close, view) as AppCompatImageButton?
        if (primary != null) {
            // The layout root must be a ConstraintLayout, because it is what this method returns.
            val root = view as ConstraintLayout
            missingId = R.id.tab_layout
            val secondary = ViewLookup.findChild(R.id.tab_layout, view) as TabLayout?
            if (secondary != null) {
                missingId = R.id.view_pager
                val pager = ViewLookup.findChild(R.id.view_pager, view) as ViewPager?
                if (pager != null) {
                    val fragmentBinding = AuthFragmentBinding()
                    fragmentBinding.primary = primary
                    fragmentBinding.secondary = secondary
                    fragmentBinding.pager = pager
                    binding = fragmentBinding
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the activity because startSmsRetriever registered the receiver there.
        smsReceiver?.let { receiver ->
            activity?.unregisterReceiver(receiver)
        }
        signInLauncher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in this order: close dialogs, style the tabs, call t on the presenter, register for
        // social login, then create the credential client. credentialManager becomes usable only
        // after these steps.
        dismissDialogs()
        (binding.secondary as TabLayout).setBackgroundResource(R.color.background_gray)


        authPresenter.t()
        SocialLoginManager.provider.getInstance().registerCallback(callbackHolder, this)
        credentialHelper = CredentialClient(requireContext(), 0)

    }

    override fun onCancel() {
        dismissDialogs()
        // Shows the translated text for key facebook_error, and showToast also closes dialogs.
        showToast(AppPrefs.getInstance().getTranslations("facebook_error"))
    }

    override fun animateView(technique: Techniques, duration: Long, view: View, visibility: Int) {
        activity?.let {
            with(it as BaseActivity) { animateSpringView(technique, duration, view, View.GONE) }
        }
    }

    override fun setPresenter(presenter: Any) {
        // Any presenter that is not an f1_2 fails this cast with ClassCastException.
        authPresenter = presenter as f1_2
    }

    override fun setupFonts() {

    }

    override fun setupTranslations() {
    }

    override fun setupViews() {
        animateView(Techniques.SlideInUp, 250L, binding.secondary as TabLayout, View.GONE)

        // Index order matters: SignInFragment sits at 0 and RegisterFragment at 1, and the page
        // lookups in the forwarding methods return whichever of these the pager currently shows.
        pagerAdapter = AuthPagerAdapter(childFragmentManager).apply {
            fragments = ArrayList<Fragment>().apply {
                add(SignInFragment())
                add(RegisterFragment())
            }
        }
        (binding.pager as ViewPager).adapter = pagerAdapter
        (binding.secondary as TabLayout).setupWithViewPager(binding.pager as ViewPager)
        (binding.pager as ViewPager).currentItem = if (!startOnSignIn) 1 else 0
        // Cleared once the first page is chosen, so a later call to setupViews opens index 1.
        startOnSignIn = false
        (binding.pager as ViewPager).addOnPageChangeListener(AuthPageChangeListener(this, 0))
        (binding.primary as AppCompatImageButton).setOnClickListener(ClickListeners(this, 13))
    }

    fun showAlertDialog(s: String?, success: String) {
        activity?.let {
            with(it as BaseActivity) { showAlertDialog("", success) }
        }
    }

    override fun showError(error: String) {
        activity?.let {
            with(it as BaseActivity) { showAlertDialog("", error) }
        }
    }

    override fun showLoadingDialog() {
        activity?.let {
            with(it as BaseActivity) { showLoadingDialog() }
        }
    }

    fun changeLanguage(language: String) {
        // Runs in this order: show loading, store the language, log it upper-cased in the default
        // locale (for example "ar" becomes "AR"), update the locale and resources, give the new
        // language to ApiClient, update the server, and finally restart AuthActivity.
        showLoadingDialog()
        val arguments = HashMap<String, String>()
        AppSession.getInstance().language = language
        arguments.put("ChangeLanguage", language.uppercase(Locale.getDefault()))
        activity?.let {
            with(it as BaseActivity) { logEventAttributesMetric("ChangeLanguage", arguments, "", 0.0) }
        }
        AppSession.getInstance().updateLocale(context)

        val displayMetrics = resources.displayMetrics
        // A fresh Configuration that holds only the new locale is applied to this fragment's
        // resources with the current display metrics.
        val configuration = Configuration()
        configuration.locale = Locale(language)
        resources.updateConfiguration(configuration, displayMetrics)

        ApiClient.getInstance().setLanguage(AppSession.getInstance().language)
        authPresenter.run {
            // Logged-in users with stored customers get their customers updated with the new
            // language. Otherwise the stored cards are updated if there are any, and with neither
            // no server call is made.
            if (UserSession.instance().isLoggedIn && UserSession.instance().customers().isNotEmpty()) {
                ApiService.getInstance().updateCustomers(UserSession.instance().customers(), AppSession.getInstance().language,
                    ResponseCallbacks(16))
            } else if (UserSession.instance().cards().isNotEmpty()) {
                var token = UserSession.instance().token()
                // A missing token is replaced by a random UUID and saved, so later calls send that
                // same value.
                if (token.isEmpty()) {
                    token = UUID.randomUUID().toString()
                    UserSession.instance().setToken(token)
                }
                // Both values stay null for a guest, and updateCards receives them that way.
                var uid: String? = null
                var phoneNumber: String? = null
                if (UserSession.instance().isLoggedIn) {
                    uid = CustomerIds.getCustomerId()
                    // For this one brand key the number is the selected country's dialing code
                    // plus the stored mobile without its first character, e.g. "+966" and
                    // "0501234567" give "+966501234567"; an empty stored mobile is passed as it is.
                    phoneNumber = if (AppConfig.getBrandKey().equals("SeBwUS2G9SEnkwty", ignoreCase = true) && UserSession.instance().account().attributes.mobile.isNotEmpty())
                        AppPrefs.getInstance().getConcept().dialingCode + UserSession.instance().account().attributes.mobile.substring(1)
                    else
                        UserSession.instance().account().attributes.mobile
                }
                ApiService.getInstance().updateCards(
                    UserSession.instance().cards(),
                    token,
                    phoneNumber,
                    uid,
                    RequestListeners(16),
                )
            }
        }

        activity?.let {
            // Restarts the auth screen under the new configuration, then finishes the current
            // activity so that activity does not stay on the back stack.
            val intent = Intent(it, AuthActivity::class.java)
            startActivity(intent)
            it.finish()
        }
    }
    fun showToast(message: String) {
        // Closes dialogs even when the fragment is detached and no toast can be shown.
        dismissDialogs()
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUserLoggedIn(isChangePass: String?) {
        // Checks isAdded first, since parentFragmentManager throws when the fragment is not
        // attached. It logs nothing once the state has been saved.
        if (!(isAdded && parentFragmentManager != null && !parentFragmentManager.isStateSaved)) return

        val firebaseApp = requireContext()
        // Uses the argument as the customer id when it is non-empty. Null or "" falls back to
        // CustomerIds.getCustomerId().
        val customerId = if (isChangePass.isNullOrEmpty()) CustomerIds.getCustomerId() else isChangePass

        val attrib = Bundle()
        attrib.putString("customer_id", customerId)
        val firebase = FirebaseAnalytics.getInstance(firebaseApp)
        firebase.logEvent("sign_in", attrib)
    }

    fun handleCredentialResult(result: CredentialResponse) {
        val credential = result.credential
        // Password and passkey credentials get no action and no message. Any other non-custom
        // credential gets the google_error toast.
        when (credential) {
            is PasswordLoginCredential -> {}
            is PasskeyLoginCredential -> {}
            is CustomCredentialEntry -> {
                // only Google ID token credentials are accepted here
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // On success the loading dialog is shown before the id and ID token go to
                        // the presenter's r. A parse failure shows the google_error toast, which
                        // also closes dialogs.
                        val googleToken = GoogleTokenCredentials.fromData(credential.data)
                        showLoadingDialog()
                        authPresenter.r(
                            googleToken.id, googleToken.idToken
                        )
                    } catch (e: GoogleTokenParsingException) {
                        showToast(AppPrefs.getInstance().getTranslations("google_error"))
                    }
                } else {
                    showToast(AppPrefs.getInstance().getTranslations("google_error"))
                }
            }
            else -> {
                showToast(AppPrefs.getInstance().getTranslations("google_error"))
            }
        }
    }

    override fun openVerification(error: String) {
        (pagerAdapter?.getItem((binding.pager as ViewPager).currentItem)!! as AuthContractView).openVerification(error)
        if (error.isNotEmpty()) dismissDialogs()
    }

    override fun showNotice(success: String) {
        showAlertDialog("", success)
    }

    fun loadInitialData() {
        showLoadingDialog()
        // Both launches use lifecycleScope, so they are cancelled when the fragment's lifecycle is
        // destroyed. The first carries this fragment with tag 5, and the second a request holding
        // one Google sign-in option.
        CoroutineLauncher.launch(lifecycleScope, null, null, FragmentCoroutines(this, null, 5), 3)

        showLoadingDialog()
        // The option is built from the server_client_id string resource.
        val option = GoogleSignInOption(getString(R.string.server_client_id))

        val signInOption = CredentialRequest(listOf(option))
        CoroutineLauncher.launch(lifecycleScope, null, null, CredentialCoroutines(this, signInOption, null, 11), 3)
    }

    fun requestPhoneVerification(userPhoneNumber: String?) {
        val context = requireContext()
        // The number must be non-null. The task runs on the manager's executor, not on the calling
        // thread.
        val phoneNumber = userPhoneNumber!!
        val manager = VerificationManager.getInstance()
        val task = VerificationTasks(manager, context, phoneNumber, 0)
        manager.executor().execute(task)
    }

    fun startSmsRetriever() {
        // The receiver reports through an SmsListeners instance tagged 26.
        val smsReceiver = SmsBroadcastReceiver(3)
            .apply {
                listener = SmsListeners(this@AuthFragment, 26)
            }

        this.smsReceiver = smsReceiver
        // Returns without registering or starting retrieval when the fragment has no activity.
        val context = activity ?: return
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Exported, but only senders holding the SEND permission can deliver SMS_RETRIEVED
        // broadcasts to this receiver.
        ContextCompat.registerReceiver(
            context,
            smsReceiver,
            filter,
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            ContextCompat.RECEIVER_EXPORTED,
        )

        // The receiver is registered before retrieval starts, so a broadcast that arrives as soon
        // as retrieval begins already has a receiver. The success and failure listeners use tags
        // 24 and 21.
        val task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context).startSmsRetriever()
        task.addOnSuccessListener(TaskListeners(ConsentCallbacks(11), 24))
        task.addOnFailureListener(TaskListeners(21))
    }

    fun finishAuthFlow() {
        // The host type chooses the exit. MainActivity and NavigationActivity send the result
        // bundle and pop the back stack. AuthActivity sets RESULT_OK with an empty intent and
        // finishes. Any other host gets no action.
        if (activity is MainActivity) {
            navigateToHome(this)
        }

        if (activity is NavigationActivity) {
            AuthFragment.navigateToHome(this)
        }

        if (activity is AuthActivity) {
            val intent = Intent()
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun navigateToHome(fragment: AuthFragment) {
            // Packs four navigation arguments plus the current checkout field into the result,
            // which is sent before this destination is popped.
            val args = bundleOf(
                "history" to fragment.viewModel.history,
                "account" to fragment.viewModel.account,
                "elvetro" to fragment.viewModel.elvetro,
                "checkout" to fragment.checkout,
                "kuwait_address" to fragment.viewModel.kuwaitAddress
            )

            FragmentResults.send(fragment, args)
            NavHostLookup.findController(fragment).popBack()
        }
    }
}
