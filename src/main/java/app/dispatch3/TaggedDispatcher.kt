/*
 * Acts as one shared callback object for many unrelated interfaces, selected by an integer kind
 * and backed by a single untyped payload. A constructor fixes both values. Each interface method
 * casts the payload to the one type it needs, and some methods also branch on kind: accept,
 * onSuccess, onError, toString and onIntentResult. A kind must therefore be paired with a payload
 * of the matching type, and only the methods written for that pairing may be called; any other
 * call fails with a ClassCastException. The companion object builds default payloads for the
 * constructor that takes only a kind.
 */
package app.dispatch3

import imageheader.EndOfStreamException
import imageheader.ByteReader

import reflection.DeclarationContainerImpl
import reflection.FunctionImpl
import reflection.MutableProperty0Impl
import reflection.MutableProperty1Impl
import reflection.MutableProperty2Impl
import reflection.Property0Impl
import reflection.Property1Impl
import reflection.Property2Impl
import reflection.ReflectionError

import servicerequests.ServiceRequest

import internals.BinderProxy
import internals.LocationApiClient
import internals.LocationClientImpl
import internals.LocationParcels
import internals.LocationResultCallback
import internals.LocationServiceProxy
import internals.ReflectClassFactory

import http.ApiCall
import http.ApiResponse
import http.CallFuture
import http.FutureAdapter
import http.HttpResponseException
import http.QueuedCall
import app.solo.util.ResponseCallback

import descriptors.CallableKind
import descriptors.DeclarationOwner
import descriptors.DescriptorVisitor
import descriptors.FunctionCopyBuilder
import descriptors.FunctionDescriptor
import descriptors.TypeSubstitution
import descriptors.Visibility

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart.UserSession

import menudetails.ItemDetailsPresenter

import settingsapi.SettingsClientImpl
import settingsapi.SettingsParcels
import settingsapi.SettingsServiceProxy

import declarations.EnumEntryDescriptor
import declarations.FunctionLikeDescriptor
import declarations.GetterDescriptor
import declarations.ModuleDescriptor
import declarations.PackageDescriptor
import declarations.PropertyDescriptorImpl
import declarations.ReceiverParameterDescriptor
import declarations.SetterDescriptor
import declarations.TypeParameterDescriptor
import declarations.UpperBoundDescriptor
import declarations.ValueParameterDescriptor

import functions.ValueFunction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import tasks.TaskContinuation
import tasks.TaskSource

import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestActivity
import com.ixravel.auth.views.GuestFragment
import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.Ingredient
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import com.ixravel.util.handler.ErrorHandler

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject
import org.threeten.bp.format.DateTimeFormatter

import remote.RemoteInvoker

import gmsclient.BaseClient

import barcode.BarcodeType
import barcode.BarcodeWriter

import annotationvalues.AnnotationValueDescriptor

import fonts.FontCallback
import calendar.CalendarTextFormatter
import fragments.FragmentCallback
import fragments.HostedFragment
import remote.ListenerNotifier
import menuevents.IndexChangeListener
import wrappers.ResultListener
import wrappers.TaggedHolder
import javatypes.TypeHolder
import verify.IntentHandler
import verify.VerificationView
import app.menu2.ResultCallback
import activityresult.ResultData

import gmscallbacks.ClientConfig
import gmscallbacks.StatusCallback
import helpers.StaticHelpers
import names.ClassIdentifier
import names.SimpleName
import metadata.MetadataVersion
import binaryclasses.ClassLookupResult
import annotationsets.AnnotationSet
import kotlintypes.TypeRef
import errortypes.ErrorFunctionDescriptor
import barcodewriters.UpcEanWriter
import barcodematrix.BitGrid
import locationrequests.LocationRequestParcel
import locationrequests.LocationResultListener
import locationupdates.UpdatesCallback
import locationupdates.UpdatesClient
import locationupdates.UpdatesParcels
import locationupdates.UpdatesServiceProxy
import calls.CallHolder
import varargs.VarargFunction
import futures.FutureCompletionCallback
import logging.ErrorLogger
import json.GsonProvider
import app.analytics2.ApiClient
import app.api.CustomerApi as ApiService
import config.ApiConfig
import orders.OrdersCallback
import customers.CustomerCallback
import payments.PaymentsCallback
import addresses.AddressCallback
import verification.VerificationCallback
import forgotpassword.ForgotPasswordView
import textlayout.CollapsingTextController
import coordinator.ChildLayoutParams
import screens.ScreenController
import screens.ScreenState
import crashnetwork.SettingsSpiCall
import crashsettings.SettingsRequest
import httpclient.HttpGetRequest
import crashcontroller.SettingsController
import ioutil.IoUtils

/**
 * payload is never checked before use, so each method's cast is the only type check; kind is also
 * passed to the ResultCallback superclass.
 */
open class TaggedDispatcher(@JvmField var payload: Any?, @JvmField val kind: Int) : FontCallback, CalendarTextFormatter, BarcodeWriter, FunctionCopyBuilder, ByteReader, RemoteInvoker, DescriptorVisitor, TaskContinuation, ResponseCallback, FutureAdapter, FragmentCallback, ListenerNotifier, IndexChangeListener, ValueFunction, ResultListener, TypeHolder, OnApplyWindowInsetsListener, IntentHandler, ResultCallback(kind) {
    /**
     * The config argument is ignored; kind 6 sends accept into its settings-service branch, which
     * casts the payload back to ServiceRequest.
     */
    constructor(config: ClientConfig?, request: ServiceRequest?) : this(request, 6)
    /**
     * The payload comes from initialPayload, so kinds 2, 3 and 16 get the formatter, writer or
     * deque that formatDay, encode and the scope methods cast to.
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)
    /**
     * The state argument is ignored. No when in this class matches kind 29, so this instance
     * always takes the else branches.
     */
    constructor(controller: ScreenController?, state: ScreenState?) : this(controller, 29)

    /**
     * Wraps the single input in a one-element array, because the held function takes its arguments
     * as a vararg array, and returns whatever that function returns.
     */
    override fun apply(input: Any?): Any? {
        val holder = payload as CallHolder
        return (holder.function as VarargFunction).apply(arrayOf(input))
    }

    /**
     * Sends one binder request to a location or settings service and hands it the completion
     * source, so the remote side can finish the caller's task; kind picks which service and wire
     * layout.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (kind) {
            10 -> {
                val apiClient = payload as LocationApiClient
                val locationClient = client as LocationClientImpl
                val completionSource = completion as TaskSource
                val callback = LocationResultCallback(completionSource)
                // Kind 10 writes the result-callback binder and the client package name into a
                // parcel from the service proxy, then sends it one-way with code 2, so nothing is
                // read back here.
                val service: BinderProxy = locationClient.getService() as LocationServiceProxy
                val packageName = apiClient.packageName
                val parcel = service.obtainParcel()
                val marker = LocationParcels.MARKER
                parcel.writeStrongBinder(callback)
                parcel.writeString(packageName)
                service.sendOneway(2, parcel)
            }
            // Kind 6 builds the parcel by hand and starts it with the service's interface token,
            // which the remote side checks before reading the rest.
            6 -> {
                val settingsClient = client as SettingsClientImpl
                val completionSource = completion as TaskSource
                val wrapper = StatusCallback(0, completionSource)
                val service = settingsClient.getService() as SettingsServiceProxy
                val options = payload as ServiceRequest
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                val marker = SettingsParcels.MARKER
                parcel.writeStrongBinder(wrapper)
                // The 1 written before writeToParcel marks the request parcelable as present,
                // following the usual AIDL layout for a nullable parcelable argument.
                parcel.writeInt(1)
                options.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    // A transact with flags 0 is synchronous. readException rethrows any exception
                    // the remote side wrote into the reply, and the finally block recycles both
                    // parcels even when either call throws.
                    service.remote.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
            else -> {
                // Every kind other than 10 and 6 lands here, so the payload must be a
                // LocationRequestParcel. The completion source is wrapped in a kind-25 holder
                // before it reaches the updates callback.
                val request = payload as LocationRequestParcel
                val updatesClient = client as UpdatesClient
                val completionSource = completion as TaskSource
                val wrapper = TaggedHolder(completionSource, 25)
                val callback = UpdatesCallback(wrapper)
                val service: BinderProxy = updatesClient.getService() as UpdatesServiceProxy
                val parcel = service.obtainRequestParcel()
                val marker = UpdatesParcels.MARKER
                // The field order must match the remote reader: presence flag 1, the request, the
                // callback binder, then a null string. It is sent with code 63.
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(callback)
                parcel.writeString(null)
                service.send(63, parcel)
            }
        }
    }

    /**
     * Handles a successful API reply. Kind 20 finishes phone verification; every other kind
     * reports a forgot-password success.
     */
    override fun onSuccess(response: Any?) {
        when (kind) {
            20 -> {
                val wrapper = payload as TaggedHolder
                val listener = wrapper.target

                // Any reply that is not a JSONObject gets the same translated error as a JSON
                // parsing failure.
                if (response is JSONObject) {
                    try {
                        // getJSONObject throws JSONException when "data" is missing, so the catch
                        // below also covers a reply without that key.
                        val data = response.getJSONObject("data")

                        val customer = GsonProvider.getGson().fromJson<Customer>(data.toString(), Customer::class.java)
                        // The parsed customer is stored in the session first, because every later
                        // request here reads the customer id back from UserSession.
                        UserSession.getInstance().setCustomer(customer)

                        // Clearing the pending verification lets later code see that this number
                        // no longer awaits a code.
                        AppPrefs.getInstance().setPendingVerification(null)

                        val apiClient = ApiClient.main()
                        val customerId = UserSession.getInstance().getCustomer().getId()

                        // Queues the customer's orders request with the current config value and
                        // the literal arguments "desc" and 1, then syncs the profile; both replies
                        // go to kind-14 callbacks.
                        apiClient.enqueue((apiClient.service as ApiService).getCustomerOrders(ApiConfig.CURRENT.getValue(), customerId, "desc", 1), OrdersCallback(14))
                        ApiClient.main().syncCustomerProfile(UserSession.getInstance().getCustomer().getId(), CustomerCallback(14))
                        // Payment methods are fetched only for a logged-in session whose
                        // configured gateway matches one of two names, compared without regard to
                        // case.
                        if (UserSession.getInstance().isLoggedIn()) {
                            val paymentGateway = AppPrefs.getInstance().application.attributes.paymentGateway
                            if (paymentGateway.equals("checkout", true)
                                || paymentGateway.equals("foodics-online", true)
                            ) {
                                ApiClient.payments().fetchPaymentMethods(paymentGateway, PaymentsCallback(14))
                            }
                        }

                        val orderType = AppPrefs.getInstance().getOrderType()
                        // An address is created only for delivery orders that already have a
                        // stored delivery address. Its label, coordinates and phone come from
                        // preferences saved as strings, and the coordinates are parsed into
                        // doubles.
                        if (orderType == OrderType.DELIVERY && AppPrefs.getInstance().getDeliveryAddress() != null) {
                            val deliveryAddressPref = AppPrefs.getInstance().prefs as SharedPreferences

                            val deliveryLabel = deliveryAddressPref.getString(
                                "OrderDeliveryLabel",
                                null
                            )
                            val latitudeText = deliveryAddressPref.getString(
                                "OrderDeliveryLatitude",
                                null
                            )
                            val latitude = latitudeText?.toDouble()
                            val longitudeText = deliveryAddressPref.getString(
                                "OrderDeliveryLongitude",
                                null
                            )
                            val longitude = longitudeText?.toDouble()
                            val telephone = deliveryAddressPref.getString(
                                "OrderDeliveryTelephone",
                                null
                            )

                            // Fields not kept in preferences are sent as empty strings; address
                            // text and area come from AppPrefs.
                            val createCustomerAddressBody = CreateCustomerAddressBody(
                                "", deliveryLabel, "", "",
                                "", "", "",
                                AppPrefs.getInstance().getDeliveryAddress(),
                                latitude!!,
                                longitude!!,
                                telephone,
                                AppPrefs.getInstance().getDeliveryArea(), "")
                            ApiClient.main()
                                .createCustomerAddress(
                                    createCustomerAddressBody,
                                    customer.getId(),
                                    AddressCallback(14)
                                )
                        }

                        // A session id is generated only when the stored one is empty, and it is
                        // saved straight away, so this and later registrations reuse the same
                        // UUID.
                        var checkSessionId = UserSession.getInstance().getSessionId()
                        if (checkSessionId.isEmpty()) {
                            checkSessionId = UUID.randomUUID().toString()
                            UserSession.getInstance().setSessionId(checkSessionId)
                        }

                        ApiClient.sessions().registerSession(
                            UserSession.getInstance().getToken(), checkSessionId,
                            customer.getAttributes().getMobile(),
                            customer.getId(), CustomerCallback(15)
                        )
                        // Passing the same wrapper lets VerificationCallback reach the view that
                        // started verification.
                        ApiClient.main()
                            .fetchCustomerRecords(UserSession.getInstance().getCustomer().getId(), 1.toString(), VerificationCallback(wrapper, 1, 6))
                    } catch (e: JSONException) {
                        // Only JSONException is caught here; the trace is printed and the view
                        // shows the generic verification error.
                        e.printStackTrace()
                        (listener as VerificationView).showError(AppPrefs.getInstance().translate("verifying_number_error"))
                    }

                } else {
                    (listener as VerificationView).showError(AppPrefs.getInstance().translate("verifying_number_error"))
                }
            }
            else -> {
                // Every kind except 20 shows the translated forgot-password success text on the
                // view taken from the payload.
                val wrapper = payload as f1_2
                val listener = wrapper.b as ForgotPasswordView
                listener.showSuccess(AppPrefs.getInstance().translate("forgot_password_success"))
            }
        }
    }

    /**
     * Runs after a preceding task, fetches crash-reporting settings over HTTP GET, caches them
     * with an expiry, records the instance id and completes the controller's settings task. It
     * always returns an already-finished task of null, so a failed fetch is never surfaced to the
     * chain.
     */
    override fun then(ignored: Any?): Task<*> {
        val result = ignored as Void?
        val controller = payload as SettingsController
        val spiCall = controller.spiCall as SettingsSpiCall
        val settingsRequest = controller.settingsRequest as SettingsRequest
        val url = spiCall.url
        var fileWriter: FileWriter? = null
        var settingsJson: JSONObject?
        try {
            // Query parameters and extra headers both come from the settings request, so the URL
            // and headers describe the same request.
            val queryParams = SettingsSpiCall.queryParams(settingsRequest)
            val httpRequest = HttpGetRequest(url, queryParams)
            httpRequest.header("User-Agent", "Crashlytics Android SDK/18.2.11")
            httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa")
            SettingsSpiCall.applyHeaders(httpRequest, settingsRequest)
            val requestMessage = "Requesting settings from $url"
            // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so the URL and query parameters are
            // logged only when those levels are enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null)
            }
            val paramsMessage = "Settings query params were: $queryParams"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null)
            }
            // An IOException from execute or parsing is logged and leaves settingsJson null, which
            // skips caching and publishing.
            settingsJson = spiCall.parseResponse(httpRequest.execute())
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e)
            settingsJson = null
        }

        if (settingsJson != null) {
            // The parser holder turns the JSON into a settings object, and its expiry is copied
            // back into the JSON before caching.
            val settings = (controller.settingsParser as TaggedHolder).parseSettings(settingsJson)

            val settingsJsonFile = controller.cacheStore as TaggedHolder
            val expiration = settings.expiresAt
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The inner catch logs any failure to build or write the file. The outer finally
                // closes the writer whether writing failed or not, and fileWriter is still null if
                // the FileWriter constructor threw.
                try {
                    // expires_at is added to the JSON before it is written, so the cached file
                    // keeps its own expiry.
                    settingsJson.put("expires_at", expiration)
                    fileWriter = FileWriter(settingsJsonFile.target as File)
                    fileWriter.write(settingsJson.toString())
                    fileWriter.flush()
                } catch (e: Exception) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                }
            } finally {
                IoUtils.closeOrLog(fileWriter, "Failed to close settings writer.")
            }

            SettingsController.logSettings(settingsJson, "Loaded settings: ")
            val currentFid = settingsRequest.instanceId

            // The instance id is saved under a fixed preference key; apply commits it
            // asynchronously.
            val prefs = controller.context.getSharedPreferences("com.google.firebase.crashlytics", 0)
            val editor = prefs.edit()
            editor.putString("existing_instance_identifier", currentFid)
            editor.apply()
            // The settings reference is set before the task source completes, so anyone continuing
            // from the task already sees the new settings.
            controller.settings.set(settings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskSource).setResult(settings)
        }
        return Tasks.forResult<Void>(null)
    }

    /**
     * Returns at once with a future for the queued call; the kind-10 completion callback completes
     * that future when the call finishes.
     */
    override fun get(call: QueuedCall): Any {
        val future = CallFuture<Any?>(call)
        call.enqueue(FutureCompletionCallback(future, 10))
        return future
    }

    /**
     * Only a successful raw HTTP status completes the future normally, with the body, which may be
     * null. Any other status completes it with an HttpResponseException that carries the response.
     */
    override fun onResponse(call: ApiCall?, response: ApiResponse) {
        val completable: CompletableFuture<Any?> = payload as CallFuture<Any?>
        if (response.raw.isSuccessful()) {
            completable.complete(response.body)
        } else {
            val exception = HttpResponseException(response)
            completable.completeExceptionally(exception)
        }
    }

    /**
     * Network or conversion failures complete the same future exceptionally with the original
     * throwable.
     */
    override fun onFailure(call: ApiCall?, error: Throwable?) {
        val eFuture = payload as CallFuture<*>
        eFuture.completeExceptionally(error)
    }

    /**
     * Both branches log the error first, then show ErrorHandler's message with a translated
     * fallback: kind 20 uses the verification text, and other kinds use the generic error text.
     */
    override fun onError(error: Any?) {
        when (kind) {
            20 -> {
                ErrorLogger.log(error)
                val wrapper = payload as TaggedHolder
                val listener = wrapper.target as VerificationView
                listener.showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("verifying_number_error"), null))
            }
            else -> {
                ErrorLogger.log(error)
                val wrapper = payload as f1_2
                val listener = wrapper.b as ForgotPasswordView
                listener.showError(ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null))
            }
        }
    }

    /**
     * Every with method returns this and ignores its argument, so any chain of copy options ends
     * in this call and yields the stored error descriptor itself.
     */
    override fun build(): FunctionDescriptor {
        return payload as ErrorFunctionDescriptor
    }

    /**
     * Only kind 13 appends the hosted fragment; every other kind uses the superclass string.
     */
    override fun toString(): String {
        when (kind) {

            13 -> {
                return super.toString() + "{fragment=" + (payload as HostedFragment) + "}"
            }
            else -> return super.toString()
        }
    }

    override fun withType(type: TypeRef): FunctionCopyBuilder {
        return this
    }

    /**
     * Reads a single byte, from 0 to 255, and widens it to a Short; an end of stream (-1) becomes
     * EndOfStreamException instead of a value.
     */
    override fun readShort(): Short {
        val ch1 = (payload as InputStream).read()
        if (ch1 == -1) throw EndOfStreamException()
        return (ch1.toShort())
    }

    override fun readUnsignedShort(): Int {
        // The first read fills the high byte and the second the low byte. For example, bytes 0x12
        // then 0x34 give 0x1234, which is 4660.
        return (readShort().toInt() shl 8) or readShort().toInt()
    }

    /**
     * Returns how many bytes were actually skipped: 0 for a negative count, and fewer than
     * requested when the stream ends. For example, asking for 10 with 4 bytes left returns 4.
     */
    override fun skip(total: Long): Long {
        val stream = payload as InputStream
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                // skip() may make no progress before the end; read one byte to tell
                if (stream.read() == -1) {
                    break
                }
                // The byte just read counts as one skipped, so the loop always makes progress
                // until the end is reached.
                skipped = 1L
            }
            remaining -= skipped
        }
        return total - remaining
    }

    override fun withHiddenForResolution(): FunctionCopyBuilder {
        return this
    }

    override fun withSignatureChange(): FunctionCopyBuilder {
        return this
    }

    override fun withPreservedSource(): FunctionCopyBuilder {
        return this
    }

    override fun withDroppedOriginal(): FunctionCopyBuilder {
        return this
    }

    override fun withHiddenToOvercomeClash(): FunctionCopyBuilder {
        return this
    }

    override fun withCopiedOverrides(): FunctionCopyBuilder {
        return this
    }

    /**
     * Descriptor kinds this visitor does not turn into callables, such as annotation values, enum
     * entries, packages and parameters, give null.
     */
    override fun visitAnnotationValue(descriptor: AnnotationValueDescriptor?, data: Any?): Any? {
        return null
    }
    override fun withKind(kind: CallableKind): FunctionCopyBuilder {
        return this
    }

    /**
     * The payload is a stack of open scope ids. Leaving any on it means a data item was not
     * closed, so this throws with the stack size and the top scope.
     */
    fun checkDataComplete() {
        if (!(payload as ArrayDeque<Long>).isEmpty()) {
            throw IOException("data item not completed, stackSize: ${(payload as ArrayDeque<Long>).size} scope: ${currentScope()}")
        }
    }

    /**
     * ArrayDeque.peek returns the head, which is the most recently pushed scope when push is used;
     * an empty stack reports scope 0.
     */
    fun currentScope(): Long {
        if ((payload as ArrayDeque<Long>).isEmpty()) {
            return 0
        }

        return (payload as ArrayDeque<Long>).peek()!!
    }

    /**
     * Scopes -1 and -2 mark string scopes, per the comment below; other mismatches with the
     * expected id pass silently.
     */
    fun checkScope(id: Long) {
        val currentScope = currentScope()
        // Only a string scope (-1 or -2) in place of the expected one is reported
        if (currentScope != id && (currentScope == -1L || currentScope == -2L)) {
            throw IOException(
                androidx.compose.foundation.lazy.layout.i_2.x(id, "expected non-string scope or scope ", " but found ")
                    .append(currentScope).toString()
            )
        }
    }

    /**
     * Builds the binary class name and loads it through the payload ClassLoader. For example,
     * package a.b with relative name Outer.Inner gives "a.b.Outer$Inner", and the root package
     * gives just "Outer$Inner". It returns null when the class cannot be loaded or no class file
     * can be built for it.
     */
    fun findKotlinClass(classId: ClassIdentifier, jvmMetadataVersion: MetadataVersion): ClassLookupResult? {
        val relativeName = classId.relativeClassName().asString().replace('.', '$')
        val className = if (!classId.packageName().isRoot()) classId.packageName().toString() + "." + relativeName else relativeName
        val foundClass = StaticHelpers.tryLoadClass(payload as ClassLoader, className)
        if (foundClass != null) {
            val classFile = ReflectClassFactory.create(foundClass)
            if (classFile != null) {
                return ClassLookupResult(classFile, 7)
            }
        }
        return null
    }

    override fun onGoogleSignInResult(result: Any?) {
        val activityResult = result as ResultData?
        val context = payload as GuestActivity

        // A null result or null intent data ends the method without any message to the user.
        if (activityResult != null) {
            val data = activityResult.data
            if (data != null) {
                val task = StaticHelpers.signedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException for a failed sign-in. That case and a null
                    // account both dismiss the activity's dialogs and show the same translated
                    // toast.
                    val account = task.getResult(com.google.android.gms.common.api.ApiException::class.java)
                    if (account != null) {

                        context.showLoadingDialog()

                        // The loading dialog is shown before the presenter call, so it is visible
                        // while sign-in with the ID token and email runs.
                        context.presenter.signInWithGoogle(account.idToken, account.email)
                    } else {
                        val errorMessage = AppPrefs.getInstance().translate("google_error")
                        context.dismissDialogs()
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: com.google.android.gms.common.api.ApiException) {
                    e.printStackTrace()
                    val errorMessage = AppPrefs.getInstance().translate("google_error")
                    context.dismissDialogs()
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Kinds 26 and 28 launch through an AuthFragment's launcher, and every other kind through a
     * GuestFragment's. A null launcher does nothing, and a missing activity is only printed.
     */
    override fun onIntentResult(intent: Intent) {
        when (kind) {
            26, 28 -> {
                try {
                    val fragment = payload as AuthFragment
                    val launcher = fragment.signInLauncher
                    launcher?.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    val fragment = payload as GuestFragment
                    val launcher = fragment.signInLauncher
                    launcher?.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The number of receivers, from 0 to 2, picks the property arity class, and var properties get
     * the mutable variant. For example, a var extension property declared inside a class has both
     * receivers and becomes MutableProperty2Impl.
     */
    override fun createPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Any?): Any {
        val unit = data as Unit
        val desc = payload as DeclarationContainerImpl

        val typeParams = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)

        if (descriptor.isVar) {
            return when (typeParams) {
                0 -> MutableProperty0Impl(desc, descriptor)
                1 -> MutableProperty1Impl(desc, descriptor)
                2 -> MutableProperty2Impl(desc, descriptor)
                else -> throw ReflectionError("Unsupported property: $descriptor")
            }
        } else {
            return when (typeParams) {
                0 -> Property0Impl(desc, descriptor)
                1 -> Property1Impl(desc, descriptor)
                2 -> Property2Impl(desc, descriptor)
                else -> throw ReflectionError("Unsupported property: $descriptor")
            }
        }
    }

    /**
     * Returns the payload as the Java type; null is passed through.
     */
    override fun getJavaType(): Type? {
        return payload as Type?
    }

    /**
     * Functions, getters and setters all become the same FunctionImpl, bound to the payload
     * container.
     */
    override fun visitFunction(descriptor: FunctionLikeDescriptor, data: Any?): Any {
        return createFunction(descriptor, data)
    }

    override fun visitGetter(descriptor: GetterDescriptor, data: Any?): Any {
        return createFunction(descriptor, data)
    }

    override fun visitSetter(descriptor: SetterDescriptor, data: Any?): Any {
        return createFunction(descriptor, data)
    }

    override fun createFunction(descriptor: FunctionDescriptor, data: Any?): Any {
        // The cast only checks that the visitor data is Unit; any other value throws
        // ClassCastException before a function is built.
        data as Unit
        return FunctionImpl(payload as DeclarationContainerImpl, descriptor)
    }

    override fun visitEnumEntry(descriptor: EnumEntryDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPackage(descriptor: PackageDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor?, data: Any?): Any? {
        return null
    }

    override fun withVisibility(visibility: Visibility): FunctionCopyBuilder {
        return this
    }

    override fun withReceiver(type: ReceiverParameterDescriptor?): FunctionCopyBuilder {
        return this
    }

    override fun withArguments(parameters: MutableList<*>): FunctionCopyBuilder {
        return this
    }

    override fun withSubstitution(substitution: TypeSubstitution?): FunctionCopyBuilder {
        return this
    }

    /**
     * Index 0 and index 1 pass opposite flags, and right-to-left layouts swap them. For example,
     * index 0 passes false left-to-right and true right-to-left. Other indexes are ignored, and
     * nothing happens before the fragment's view is ready.
     */
    override fun onIndexChanged(index: Int) {
        val fragment = payload as MenuItemFragment
        when (index) {
            0 -> {
                if (fragment.isViewReady) {
                    if (LocaleManager.getInstance().isRtl()) {
                        MenuItemFragment.applySandwichOnly(fragment, true)
                    } else {
                        MenuItemFragment.applySandwichOnly(fragment, false)
                    }
                }
            }
            1 -> {
                if (fragment.isViewReady) {
                    if (LocaleManager.getInstance().isRtl()) {
                        MenuItemFragment.applySandwichOnly(fragment, false)
                    } else {
                        MenuItemFragment.applySandwichOnly(fragment, true)
                    }
                }
            }
        }
    }

    override fun withAnnotations(annotations: AnnotationSet): FunctionCopyBuilder {
        return this
    }

    override fun withOwner(owner: DeclarationOwner): FunctionCopyBuilder {
        return this
    }

    override fun withParameters(parameters: MutableList<*>): FunctionCopyBuilder {
        return this
    }

    override fun withName(name: SimpleName): FunctionCopyBuilder {
        return this
    }

    /**
     * Delivers the stored location result to the listener synchronously.
     */
    override fun write(listener: LocationResultListener) {
        listener.onLocationResult(payload as LocationResult)
    }

    override fun visitValueParameter(descriptor: ValueParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameterUpperBound(descriptor: UpperBoundDescriptor?, data: Any?): Any? {
        return null
    }

    /**
     * Every format other than UPC_A is rejected with IllegalArgumentException. Valid contents go
     * to the payload writer after the helper call with "0", as EAN_13 with the same hints.
     */
    override fun encode(contents: String?, format: BarcodeType?, hints: EnumMap<*, *>?): BitGrid {
        if (format != BarcodeType.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        return (payload as UpcEanWriter).encode(androidx.compose.foundation.lazy.layout.i_2.D("0", contents), BarcodeType.EAN_13, hints)
    }

    override fun formatDay(day: com.prolificinteractive.materialcalendarview.b_2?): CharSequence {

        // A null day throws at the !!. For kind 2 the formatter pattern "LLLL yyyy" gives the
        // standalone full month name followed by a four-digit year.
        return (payload as DateTimeFormatter).format(day!!.a)
    }

    override fun applyTypeface(typeface: Typeface) {
        val textHelper = payload as CollapsingTextController
        // The layout is recalculated only when the setter reports a change, which avoids redundant
        // relayouts for the same typeface.
        if (textHelper.setCollapsedTypeface(typeface)) {
            textHelper.recalculate(false)
        }
    }


    /**
     * Does work only when the incoming insets differ from those the layout already holds. It then
     * records whether the top system-window inset is above 0, keeps drawing enabled when there is
     * a top inset or a background, and requests a layout. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout = payload as coordinator.InsetsCoordinatorLayout

        if (!ObjectsCompat.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets
            val hasTopInset = insets != null && insets.getSystemWindowInsetTop() > 0

            coordinatorLayout.o = hasTopInset

            // setWillNotDraw(true) is used only when there is neither a top inset nor a
            // background, so nothing needs drawing.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null)

            if (!insets.isConsumed()) {
                var i = 0
                val count = coordinatorLayout.getChildCount()
                while (i < count) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        val lp: ChildLayoutParams = child.getLayoutParams() as ChildLayoutParams
                        if (lp.behavior != null) {
                            if (insets.isConsumed()) {
                                break
                            }
                        }
                    }
                    i++
                }
            }
            coordinatorLayout.requestLayout()
        }

        return insets
    }

    /**
     * Stores the opposite of isSelected on the ingredient. The presenter then recomputes with the
     * current quantity and -1, and the whole adapter is refreshed, since any row may show the new
     * state.
     */
    override fun onIngredientToggled(isSelected: Boolean, ingredient: Ingredient) {
        val viewHolder = payload as MenuItemDetailsViewHolder
        val itemDetailsPresenter = viewHolder.presenter as ItemDetailsPresenter

        if (isSelected) {
            ingredient.getAttributes().setSelected(false)
        } else {
            ingredient.getAttributes().setSelected(true)
        }
        itemDetailsPresenter.updateQuantity(itemDetailsPresenter.selectedQuantity, -1)
        viewHolder.adapter.notifyDataSetChanged()
    }
    companion object {
        @JvmField
        @Volatile
        var INSTANCE: TaggedDispatcher? = null

        // Kinds 9 and 15 start without a payload; the others build their own.
        private fun initialPayload(kind: Int): Any? {
            // The payload types match the casts in formatDay (kind 2), encode (kind 3) and the
            // scope-stack methods (kind 16). 16 is only the deque's initial capacity, and any
            // unlisted kind gets an empty HashSet.
            return when (kind) {
                2 -> DateTimeFormatter.ofPattern("LLLL yyyy")
                3 -> UpcEanWriter(0)
                9 -> null
                15 -> null
                16 -> ArrayDeque<Long>(16)
                else -> HashSet<Any?>()
            }
        }

    }


}
