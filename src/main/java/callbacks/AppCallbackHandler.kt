/*
 * Implements a single handler that serves many callback, adapter and presenter interfaces, with
 * the integer kind chosen at construction and target holding the object each behaviour casts to
 * and acts on. A companion-held kind-0 instance wraps encrypted shared preferences for the auth
 * token and language, and it exists only after initEncryptedPreferences has run. Login-related
 * instances check input, build request bodies, enqueue calls on ApiClient's CustomerApi service
 * and hand the responses to callback objects. onSuccess and onError then update UserSession,
 * AppSettings and the view reached through target. The remaining methods adapt reactive observers,
 * HTTP calls, stream-to-file encoding, window insets, typefaces, SMS codes, class supertypes and a
 * cached settings file, and any of them throws ClassCastException when target has a different
 * type.
 */
package callbacks

import actions.Action
import animation.MarkerAnimationCallback
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.analytics2.ApiClient
import buffers.ByteArrayPool
import calls.RemoteOperation
import checks.Preconditions
import collection.DataCollectionArbiter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.ixravel.addresses.views.AddressesActivity
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.Ingredient
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Slide
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody
import com.ixravel.solosdk.api.models.requestbodies.LoginBody
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody
import com.ixravel.util.handler.ErrorHandler
import common.Util
import core.AppSettings
import app.cart.UserSession
import descriptors.ClassDescriptor
import app.dispatch3.TaggedDispatcher
import disposables.Disposable
import disposables.RunnableDisposable
import encoders.EncodeOptions
import encoders.FileEncoder
import encoding.JsonConfig
import app.json.encoding.JsonObjectWriter
import app.api.CustomerApi
import errors.FatalErrors
import fonts.TypefaceCallback
import app.analytics.util.NumberFormatter
import graph.NeighborProvider
import handlers.CompletionHandler
import helpers.DisposableHelper
import http.Call
import http.CallAdapter
import http.CallFuture
import http.Converter
import json.GsonProvider
import layouts.InsetsLayout
import app.menu.listeners.IngredientListener
import logging.ErrorLogger
import login.LoginCallback
import login.LoginPresenter
import login.LoginView
import menus.MenuBuilder
import menus.MenuCallback
import metrics.SystemMetrics
import app.network.VolleyStack
import observers.ForwardingObserver
import plugins.ServiceErrors
import app.support.ProfileInstallerHelper
import reactive.CompletionObserver
import reactive.ResultObserver
import recycling.Entry
import registration.RegistrationCallback
import relay.IndexedCallback
import remote.CrashlyticsReportDataCapture
import remote.Holder
import remote.MapRemoteProxy
import app.menu2.ResultCallback
import remote.ResultProvider
import requests.ParcelableRequest
import resolve.Resolver
import results.ActivityResult
import results.ActivityResultCallback
import routing.RoutedCallback
import schedulers.Scheduler
import security.AeadKeyTemplates
import security.ApiConfig
import security.EncryptedSharedPreferences
import security.KeyScheme
import security.PrefValueEncryption
import settings.Parser
import settings.Settings
import app.cart4.ServiceHolder
import app.auth.presenters.SocialLoginCallback
import app.base.BaseFragment
import streams.StreamUtils
import support.FragmentHolder
import support.FragmentListener
import tasks.CompletionLatch
import tasks.TaskCompleteListener
import text.TypefaceHelper
import transport.ResponseBody
import views.ErrorView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Optional
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Constructors set kind to 0, 6, 8, 9, 21 or 26, or to any value passed in; only toString,
 * onSuccess and onError branch on it, on 13, 19 and 23, while other methods simply cast target.
 */
class AppCallbackHandler : FileEncoder, TypefaceCallback, MenuCallback, RemoteOperation, CallAdapter, Converter,
    NeighborProvider, FragmentListener, OnApplyWindowInsetsListener, ResultObserver, IngredientListener,
    TaskCompleteListener, ApiCallback, LoginPresenter, ActivityResultCallback {

    // Selects which of the behaviours below this instance serves
    @JvmField
    val kind: Int

    // The object this handler works on; its type depends on kind
    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        var appContext: android.content.Context? = null

        /**
         * Stays null until initEncryptedPreferences assigns the preferences-backed instance;
         * getToken, setToken, getLanguage, setLanguage and clearToken are meant to be called on
         * that instance.
         */
        @JvmField
        var instance: AppCallbackHandler? = null


        /**
         * Synchronized on the companion and returns null before initialisation, so callers must
         * handle null.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppCallbackHandler? {
            return instance
        }



        /**
         * Builds the instance only on the first call and ignores later ones. The master key uses
         * the AES256-GCM scheme, preference names are encrypted with an AES256-SIV template and
         * values with AES256-GCM, and all of them live under one fixed preferences file name.
         */
        @JvmStatic
        fun initEncryptedPreferences(appContext: ContextWrapper) {
            if (instance == null) {
                val instance = AppCallbackHandler(0)
                try {
                    val keyBuilder = ServiceHolder(appContext)
                    keyBuilder.setKeyScheme(KeyScheme.AES256_GCM)
                    instance.target = EncryptedSharedPreferences.create(
                        appContext,
                        "Solo.Preferences",
                        keyBuilder.build(),
                        AeadKeyTemplates.AES256_SIV,
                        PrefValueEncryption.AES256_GCM
                    )
                } catch (e: GeneralSecurityException) {
                    // Key or file failures are rethrown unchecked, so initialisation crashes
                    // instead of leaving a usable but empty instance.
                    throw RuntimeException(e)
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
                // Published only after target holds the preferences, so getInstance never returns
                // an instance with a null target.
                this.instance = instance
                this.appContext = appContext
            }
        }
    }

    /**
     * Leaves target null until a caller assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores the request that accept later writes into the outgoing parcel.
     */
    constructor(client: CrashlyticsReportDataCapture, request: ParcelableRequest) {
        kind = 9
        this.target = request
    }

    /**
     * Points target at the settings cache file inside the arbiter's directory, which
     * readCachedSettings reads.
     */
    constructor(arbiter: DataCollectionArbiter) {
        kind = 6
        this.target = File(arbiter.directory as File, "com.crashlytics.settings.json")
    }

    constructor() {
        kind = 8
        // Reads the helper's table so that class is initialised first
        val unusedChars = Util.CHAR_TABLE
        // The empty deque serves as the pool that recycleEntry fills; ArrayDeque grows past its
        // initial capacity of zero as entries are offered.
        this.target = ArrayDeque<Entry>(0)
    }

    constructor(view: LoginView) {
        kind = 21
        this.target = view
        // Registering as the view's presenter lets the view call login, verifyCustomerCode and
        // resendSmsCode, which cast target back to LoginView.
        view.setPresenter(this)
    }

    constructor(metrics: SystemMetrics) {
        kind = 26
        // Fails immediately on null, so target is never null for kind 26.
        Preconditions.checkNotNull(metrics)
        this.target = metrics
    }

    /**
     * Used for the kinds whose branches live in toString, onSuccess and onError, such as 13, 19
     * and 23.
     */
    constructor(o: Any?, kind: Int) {
        this.kind = kind
        this.target = o
    }

    /**
     * Sends the auth token from ApiConfig with the id, and the response goes to a TaggedDispatcher
     * tagged 20 that holds this handler.
     */
    fun fetchCustomerDetails(customerId: String?) {
        val apiClient = ApiClient.getInstance()
        val callback = TaggedDispatcher(this, 20)
        val api = (apiClient.service as CustomerApi).getCustomer(ApiConfig.INSTANCE.getAuthToken(), customerId)
        apiClient.enqueue(api, callback)
    }

    fun verifyCustomerCode(phoneNumber: String?, email: String?, password: String?, prefix: String?, code: String) {
        // An empty code shows a translated prompt and sends nothing.
        if (code.isEmpty()) {
            (this.target as LoginView).showVerificationPrompt(AppSettings.getInstance().translate("code_required"))
        } else {
            val customerVerificationBody = CustomerSMSVerificationBody(code)
            val apiClient = ApiClient.getInstance()
            // Kotlin turns a null phone number into the text "null" here, and that text is sent as
            // the id in the request path.
            val customerId = phoneNumber.toString()
            // The callback receives this presenter, the prefix, password, phone number and email,
            // plus tag 4.
            val callback = SocialLoginCallback(this, prefix, password, phoneNumber, email, 4)
            val api = (apiClient.service as CustomerApi).verifyCode(ApiConfig.INSTANCE.getAuthToken(), customerId, customerVerificationBody)
            apiClient.enqueue(api, callback)
        }
    }


    fun resendSmsCode(email: String?, phoneNumber: String) {
        val loginView = this.target as LoginView
        // The checks run in order, empty first and then format, so an empty number gets the
        // "required" message and never the "invalid" one.
        if (phoneNumber.isEmpty()) {
            loginView.showMessage(AppSettings.getInstance().translate("phone_number_required"))
        } else if (!NumberFormatter.isValidPhoneNumber(phoneNumber)) {
            loginView.showMessage(AppSettings.getInstance().translate("phone_number_invalid"))
        } else {
            // Clears any earlier message before the request is sent.
            loginView.showMessage("")
            val resendSMSBody = ResendSMSBody(email, phoneNumber)
            val apiClient = ApiClient.getInstance()
            val callback = RoutedCallback(this, 20)
            val api = (apiClient.service as CustomerApi).resendSms(ApiConfig.INSTANCE.getAuthToken(), resendSMSBody)
            apiClient.enqueue(api, callback)
        }
    }

    fun login(email: String?, password: String?) {
        // Empties the session's auth token before the credentials are sent, and the response goes
        // to a LoginCallback carrying the email and tag 0.
        UserSession.getInstance().setAuthToken("")
        val loginBody = LoginBody(email, password)
        val apiClient = ApiClient.getInstance()
        val callback = LoginCallback(this, email, 0)
        val api = (apiClient.service as CustomerApi).login(ApiConfig.INSTANCE.getAuthToken(), loginBody)
        apiClient.enqueue(api, callback)
    }

    /**
     * Serialises t with the encoders and null policy taken from target's JsonConfig.
     */
    fun toJsonString(t: Any?): String {
        val str = StringWriter()
        try {
            val jsonObjectWriter = JsonObjectWriter(str,
                (this.target as JsonConfig).objectEncoders,
                (this.target as JsonConfig).valueEncoders,
                (this.target as JsonConfig).fallbackEncoder,
                (this.target as JsonConfig).ignoreNullValues)
            jsonObjectWriter.add(t)
            jsonObjectWriter.finish()
            // Flushes so that everything buffered reaches the StringWriter before toString reads
            // it; on IOException, whatever text was already written is returned.
            jsonObjectWriter.writer.flush()
        } catch (ignored: IOException) {

        }
        return str.toString()
    }

    // Leaves the menu item unhandled
    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem): Boolean {
        val navigationView = this.target as NavigationView
        return false
    }

    override fun launchIntent(intent: Intent) {
        // Nothing is launched when the fragment's launcher is null, and a missing activity only
        // prints a stack trace.
        try {
            (this.target as AuthFragment).resultLauncher?.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs target as an Action and reports the outcome to the observer, sending at most one of
     * onError or onComplete.
     */
    fun runWithCompletion(observer: CompletionObserver) {
        val disposable = RunnableDisposable(Scheduler.EMPTY_ACTION)
        // Subscribes before the action runs, so the observer can dispose early. If it has
        // disposed, an error goes to ServiceErrors.report instead, and completion is not
        // signalled.
        observer.onSubscribe(disposable)
        try {
            (this.target as Action).run()
        } catch (throwable: Throwable) {
            // Lets throwIfFatal rethrow what it treats as fatal before the throwable is routed.
            FatalErrors.throwIfFatal(throwable)
            if (!disposable.isDisposed()) {
                observer.onError(throwable)
            } else {
                ServiceErrors.report(throwable)
            }
            return
        }
        if (!disposable.isDisposed()) {
            observer.onComplete()
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        // setOnce attaches the disposable to the forwarding observer held in target.
        DisposableHelper.setOnce(this.target as ForwardingObserver, disposable)
    }

    override fun convert(o: Any): Optional<Any> {
        val body = o as ResponseBody
        // Wraps the delegate converter's possibly null result, so a null conversion becomes
        // Optional.empty.
        return Optional.ofNullable((this.target as Converter).convert(body))
    }

    override fun responseType(): Type {
        return this.target as Type
    }

    override fun adapt(call: Call): Any {
        // Returns the future at once; the call completes asynchronously through a TaggedDispatcher
        // tagged 20 wrapping that future.
        val future = CallFuture(call)
        call.enqueue(TaggedDispatcher(future, 11))
        return future
    }

    override fun onMenuModeChange(menu: MenuBuilder?) {
    }

    @Synchronized
    fun getToken(): String? {
        var defvalue: String? = ""
        try {
            val sharedPreferences = this.target as EncryptedSharedPreferences
            defvalue = sharedPreferences.getString("Solo.Token", "")
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return defvalue
    }

    @Synchronized
    fun setToken(value: String?) {
        // Null or whitespace-only values are skipped and any stored token is kept. For example, "
        // " trims to "" (the trim predicate drops characters up to a space) and is not written.
        if (value != null && "" != value.trim { it <= ' ' }) {
            val editor = (this.target as EncryptedSharedPreferences).edit()
            editor.putString("Solo.Token", value)
            // apply saves in the background, so a read right after sees the in-memory value but
            // the file may not be written yet.
            editor.apply()
        }
    }
    @Synchronized
    fun getLanguage(): String? {
        // "ar-sa" is returned when nothing is stored, and also after a ClassCastException.
        var defvalue: String? = "ar-sa"
        try {
            val sharedPreferences = this.target as EncryptedSharedPreferences
            defvalue = sharedPreferences.getString("Solo.Language", "ar-sa")
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        return defvalue
    }

    @Synchronized
    fun setLanguage(value: String?) {
        // Unlike setToken, only null and "" are skipped, so a whitespace-only language is stored.
        if (value != null && "" != value) {
            val editor = (this.target as EncryptedSharedPreferences).edit()
            editor.putString("Solo.Language", value)
            editor.apply()
        }
    }

    @Synchronized
    fun clearToken() {
        val sharedPreferences = this.target as EncryptedSharedPreferences
        // Opens an editor only when the token key exists, so clearing twice writes nothing.
        if (sharedPreferences.contains("Solo.Token")) {
            val editor = sharedPreferences.edit()
            editor.remove("Solo.Token")
            editor.apply()
        }
    }

    /**
     * Maps a class descriptor to the resolver's classes for its direct supertypes. Classifiers
     * that are not ClassDescriptor, and ones the resolver returns null for, are dropped. For
     * example, supertypes A (a class) and T (not a class) yield a list holding only the resolver's
     * result for A.
     */
    override fun getNeighbors(o: Any?): Iterable<Any> {
        val resolver = this.target as Resolver
        val supertypes = (o as ClassDescriptor).typeConstructor.supertypes
        val dependencies = ArrayList<Any>()
        for (supertype in supertypes) {
            val classifier = supertype.getConstructor().getDeclarationDescriptor()?.getOriginal()
            val classDescriptor = classifier as? ClassDescriptor
            val resolved = if (classDescriptor != null) resolver.findClass(classDescriptor) else null
            if (resolved != null) {
                dependencies.add(resolved)
            }
        }
        return dependencies
    }

    /**
     * Synchronized, because several threads may return entries to the same deque.
     */
    @Synchronized
    fun recycleEntry(entry: Entry) {
        // Clears the key and value before pooling, so an idle entry keeps no references alive.
        entry.key = null
        entry.value = null
        (this.target as ArrayDeque<Entry>).offer(entry)
    }

    /**
     * A null result or a result with no intent data is ignored.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult?
       if(result==null)
            return
        val intent = result.data
        if(intent==null)
            return
        try {
            val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            if(message !=null) {
                // Matches a whole-word run of exactly the configured number of digits. With a
                // length of 4, "Code 1234 ref 56789" matches "1234" but not "56789", because \b
                // blocks partial matches.
                val pattern = ("\\b\\d{" + AppSettings.getInstance().getAppConfig().getOtpLength() + "}\\b").toPattern()
                var otp: String? = ""
                val matcher = pattern.matcher(message)
                // Each match overwrites otp, so the last matching number wins; with no match, ""
                // is passed to the dialog.
                while (matcher.find()) {
                    val oneTimePassword = matcher.group(0)
                     otp = oneTimePassword
                }
                ((this.target as GuestActivity).verifyCodeDialog)?.setVerificationCode(otp)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun applyTypeface(typeface: Typeface?) {
        val helper = this.target as TypefaceHelper
        // Recalculates only when setTypeface reports a change.
        if (helper.setTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    override fun accept(o: Any, o1: Any) {
        val client = o as ResultProvider
        val completionLatch = o1 as CompletionLatch
        // Wraps the latch with tag 1 as the binder that receives the reply.
        val callback = ResultCallback(1, completionLatch)
        val proxy = client.getService() as Holder
        val request = this.target as ParcelableRequest
        val parcel = proxy.obtainParcel()
        // Reads the helper's flags so that class is initialised first
        val unusedFlags = MapRemoteProxy.DEFAULT_FLAGS
        // The callback binder is written before the request, so the receiver must read them in
        // that order; transaction code 1 selects the operation.
        parcel.writeStrongBinder(callback)
        MapRemoteProxy.writeParcelable(parcel, request)
        proxy.transact(1, parcel)
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val arrayPool = this.target as ByteArrayPool
        // Borrows a 64 KiB buffer from the pool instead of allocating one for each file.
        val buffer = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                // Copies chunk by chunk until read returns -1; an empty stream produces an empty
                // file and still succeeds. The input stream is left open.
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // success becomes true only after close succeeds, so a failed write or flush returns
            // false.
            success = true
        } catch (e: IOException) {
            // Logs the failure only when debug logging is enabled for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // Returns the buffer to the pool on every path, including failures.
            arrayPool.put(buffer)
        }
        return success
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val layout = this.target as InsetsLayout
        // Only the bottom, left and right insets are stored, and the top inset is not used.
        layout.bottomInset = compat.systemWindowInsetBottom
        layout.leftInset = compat.systemWindowInsetLeft
        layout.rightInset = compat.systemWindowInsetRight
        layout.updateLayout()
        // Returns the insets unconsumed, so child views still receive them.
        return compat
    }

    override fun onComplete() {
        (this.target as ForwardingObserver).downstream.onComplete()
    }

    override fun onComplete(task: Task<*>) {
        val settingsClient = this.target as AddressesActivity
        try {
            // Throws the ApiException when the task failed; otherwise the activity is told
            // location settings are ready.
            task.getResult(ApiException::class.java)
            settingsClient.onLocationSettingsReady()
        } catch (apiException: ApiException) {
            apiException.printStackTrace()
            // Status 6 is cast to ResolvableApiException and its resolution dialog is started,
            // with the outcome delivered to the activity under request code 1. Status 8502 shows a
            // message, and any other code is only printed.
            if (apiException.statusCode == 6) {
                val resolvable = apiException as ResolvableApiException
                try {
                    resolvable.startResolutionForResult(settingsClient, 1)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else if (apiException.statusCode == 8502) {
                settingsClient.showMessage("Settings change unavailable")
            }
        }
    }


    override fun onError(o: Any) {
        when(kind) {
            // Resets the slides to an empty list and shows it, so the fragment renders no slides
            // instead of the old ones.
            23 -> {
                ErrorLogger.log(o)
                (this.target as ServiceHolder).
                slides = ArrayList<Slide>()
                ((this.target as ServiceHolder).view as BaseFragment).showSlides(( this.target as ServiceHolder).
                slides as ArrayList<Slide>)
            }
            else -> {
                val presenter = this.target as f1_2
                val view = presenter.b
                ErrorLogger.log(o)
                // A JSONObject error body is turned into a message by ErrorHandler, with the
                // translated sign-in error as the fallback; any other error object shows the
                // fallback directly.
                if(o is JSONObject){
                    (view as ErrorView) .showError(
                        ErrorHandler.getErrorMessage( o, AppSettings.getInstance().translate("sign_in_error"), null) )
                }else {
                    (view as ErrorView) .showError( AppSettings.getInstance().translate("sign_in_error") )
                }
            }
        }

    }
    override fun onError(e: Throwable) {
        (this.target as ForwardingObserver).downstream.onError(e)
    }

    /**
     * isSelected is the state before the tap, so the ingredient is set to its opposite; the price
     * is then refreshed for the selected item and the list redrawn.
     */
    override fun onIngredientToggled(isSelected: Boolean, ingredient: Ingredient) {
        val fragment = this.target as MenuItemFragment
        val presenter = fragment.menuPresenter
        ingredient.attributes.setSelected(!isSelected)
        presenter.refreshPrice(presenter.selectedItem, -1)
        fragment.ingredientAdapter!!.notifyDataSetChanged()
    }

    override fun onSuccess(jsonObject: Any) {
        when(kind) {
            19 -> {
                (this.target as ForwardingObserver).downstream.onSuccess(jsonObject)
            }
            23 -> {
                (this.target as ServiceHolder).slides = ArrayList<Slide>()
                try {
                    // Reads the "data" array from the response's string form. On a JSON error the
                    // slides parsed so far are still shown, for example two slides when the third
                    // entry is not an object.
                    val dataArray = JSONObject(jsonObject.toString()).getJSONArray("data")
                    for (i in 0 until dataArray.length()) {
                        val slide = Slide.parse(dataArray.getJSONObject(i))
                        ((this.target as ServiceHolder).slides  as ArrayList<Slide>).add(slide)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ((this.target as ServiceHolder).view as BaseFragment).showSlides(( this.target as ServiceHolder).
                slides as ArrayList<Slide>)
            }
            else -> {
                // On a login response, stores the customer parsed from "data", clears the guest
                // customer and starts a set of independent requests, each with its own callback.
                val presenter =this.target as f1_2
                val view = presenter.b
                if (jsonObject is JSONObject) {
                    try {
                        val customerJsonObject = jsonObject.getJSONObject("data")
                        val customer = GsonProvider.getGson().fromJson(customerJsonObject.toString(), Customer::class.java)
                        UserSession.getInstance().setCustomer(customer)
                        AppSettings.getInstance().setGuestCustomer(null)
                        val apiClient = ApiClient.getInstance()
                        val customerId = UserSession.getInstance().getCustomer().id
                        val ordersCallback = IndexedCallback(17)
                        // Requests the customer's first page of orders, newest first.
                        apiClient.enqueue(
                            (apiClient.service as CustomerApi).getOrders(ApiConfig.INSTANCE.getAuthToken(), customerId, "desc", 1),
                            ordersCallback
                        )
                        ApiClient.getInstance().fetchCustomerProfile(
                            UserSession.getInstance().getCustomer().id,
                            VolleyStack(17)
                        )
                        if (UserSession.getInstance().isLoggedIn()) {
                            val gateway = AppSettings.getInstance().getStore().attributes.paymentGateway
                            // Payment methods are fetched only for the two gateway names listed,
                            // compared case-insensitively.
                            if (gateway.equals("checkout", ignoreCase = true) || gateway.equals("foodics-online", ignoreCase = true))
                                ApiClient.getPaymentInstance().fetchPaymentMethods(gateway, MarkerAnimationCallback(15))
                        }
                        if (AppSettings.getInstance().getOrderType() === OrderType.DELIVERY) {
                            if (AppSettings.getInstance().getDeliveryAddress() != null) {
                                // Both coordinates must be stored as numeric strings here.
                                // parseDouble and !! throw otherwise, and only JSONException is
                                // caught below.
                                val createCustomerAddressBody = CreateCustomerAddressBody(
                                    "",
                                    (AppSettings.getInstance().preferences as SharedPreferences).getString("OrderDeliveryLabel", null),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    AppSettings.getInstance().getDeliveryAddress(),
                                    java.lang.Double.parseDouble((AppSettings.getInstance().preferences as SharedPreferences).getString("OrderDeliveryLatitude", null)!!),
                                    java.lang.Double.parseDouble((AppSettings.getInstance().preferences as SharedPreferences).getString(
                                        "OrderDeliveryLongitude",
                                        null
                                    )!!),
                                    (AppSettings.getInstance().preferences as SharedPreferences).getString("OrderDeliveryTelephone", null),
                                    AppSettings.getInstance().getDeliveryDescription(),
                                    ""
                                )
                                ApiClient.getInstance().createCustomerAddress(
                                    createCustomerAddressBody,
                                    customer.id,
                                    MarkerAnimationCallback(16)
                                )
                            }
                        }
                        // A session id is generated once and stored, so later logins reuse it for
                        // device registration.
                        var sessionId = UserSession.getInstance().getSessionId()
                        if (sessionId.isEmpty()) {
                            sessionId = UUID.randomUUID().toString()
                            UserSession.getInstance().setSessionId(sessionId)
                        }
                        ApiClient.getDeviceInstance().registerDevice(
                            UserSession.getInstance().getDeviceToken(),
                            sessionId,
                            customer.attributes.mobile,
                            customer.id,
                            RegistrationCallback(17)
                        )

                        ApiClient.getInstance().fetchCustomerRecords(
                            UserSession.getInstance().getCustomer().id,1.toString(), CompletionHandler(presenter,1, 7))
                    } catch (e: JSONException) {
                        // JSON failures in this chain end with the translated sign-in error on the
                        // view.
                        e.printStackTrace()
                        (view as ErrorView) .showError(AppSettings.getInstance().translate("sign_in_error"))
                    }
                } else {
                    (view as ErrorView) .showError(AppSettings.getInstance().translate("sign_in_error"))
                }
            }
        }
    }

    override fun toString(): String {
        when (this.kind) {
            13 -> {
                // Kind 13 appends its fragment holder to the default text; every other kind uses
                // the default text alone.
                val fragment: FragmentHolder? =this.target as FragmentHolder?
                return super.toString() + "{fragment=" + fragment + "}"
            }
            else -> return super.toString()
        }
    }
   /**
    * Returns the parsed JSON from the cache file in target, or null when the file is missing or
    * reading or parsing fails.
    */
   fun readCachedSettings(): JSONObject? {
        var stream: FileInputStream? = null
       if (Log.isLoggable("FirebaseCrashlytics", 3)) {
           Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
       }
        return try {
            val settingsCacheFile = this.target as File
            if (settingsCacheFile.exists()) {
                stream = FileInputStream(settingsCacheFile)
                val read = StreamUtils.read(stream)
                val jSONObject = JSONObject(read)
                jSONObject
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // Runs on every path, including the one where the file is missing and the stream is
            // still null.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    fun parseSettings(
        obj: JSONObject): Settings {

        // A missing settings_version makes getInt throw JSONException to the caller.
        val schema = (obj as JSONObject) .getInt("settings_version")
        val delegate2 : Parser
        // Only version 3 selects the MarkerAnimationCallback parser; any other version is logged
        // and handled by the VolleyStack parser.
        if (schema != 3) {
            android.util.Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $schema. Using default settings values.",
                null)
           delegate2 = VolleyStack(5)
        } else {
            delegate2 =  MarkerAnimationCallback(5)
       }

        // The chosen parser receives target, cast to ProfileInstallerHelper, together with the
        // JSON.
        return delegate2.parse((this.target as ProfileInstallerHelper),obj );
    }

}
