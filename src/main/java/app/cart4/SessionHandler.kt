/*
 * Acts as a multi-purpose adapter whose integer kind, set by the constructor, decides which of its
 * many interface roles an instance plays, with primary and secondary holding that role's state.
 * handleFacebookEmail, onSuccess and onError branch on kind. Every other method simply casts
 * primary and secondary to the types it needs, so it works only on an instance built by the
 * matching constructor; anything else fails with ClassCastException or NullPointerException. The
 * roles span map binder calls, one-shot location requests, installation persistence guarded by a
 * file lock, barcode code-set cost search, REST and Gson response bridging, constraint-set XML
 * parsing, a keyed database delete, bottom-sheet inset handling and presenter callbacks.
 */
package app.cart4

import app.location.AddressView
import address.SharedPresenter
import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.os.WorkSource
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import barcode.BarcodePatterns
import barcode.CodeSet
import barcode.Latch
import binders.BinderProxy
import bitmaps.BitmapRecycler
import builders.InstallationEntryBuilder
import callbacks.ResultCallback
import classdata.ClassData
import classdata.ClassDataFinder
import classids.ClassIds
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.google.protobuf.O_2
import com.ixravel.auth.views.GuestActivity
import com.ixravel.auth.views.SignUpActivity
import com.ixravel.database.AppDatabase
import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder
import com.ixravel.mukafaa_otp.MukafaaOTPActivity
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.util.handler.ErrorHandler
import common.BinderInterfaceProxy
import common.Checks
import common.ClientIdentity
import common.RemoteCancelToken
import constraints.ConstraintEntry
import constraints.CustomAttributeParser
import constraints.LayoutConstraintSet
import core.AppInstance
import decoding.DecodeListener
import decoding.MarkableStream
import delegates.PropertyDelegate
import deserialization.DeserializationSupport
import deserialization.ParameterTypeFormatter
import disposables.DisposableUtils
import emitters.ResultEmitter
import features.ApiFeature
import finder.ClassFinder
import functions.ChangeCallback
import fused.LocationClient
import fused.LocationListenerAdapter
import fused.LocationRequestSpec
import fused.LocationResultBinder
import fused.LocationServiceProxy
import fused.UpdateCallbackBinder
import fusedapi.LocationApi
import fusedapi.LocationProviderClient
import graph.CameraChange
import graph.GraphCallback
import handles.RemoteHandle
import http.BodyReader
import http.HttpBody
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import indicator.IndicatorPager
import indicator.PageChangeHelper
import indicator.PagerAttacher
import installations.InstallationEntry
import installations.RegistrationStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.Charset
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import listeners.ListenerHolder
import listeners.RemoteOperation
import app.location.AddressPresenter
import logging.AppLogger
import mapdelegates.MapDelegateProxy
import mapdelegates.UiSettingsProxy
import maplisteners.CameraEventListener
import maplisteners.ListenerBinder
import maplisteners.MapReadyCallback
import maplisteners.MapTapListener
import maplisteners.MarkerTapListener
import mapmodel.MarkerDelegate
import mapmodel.MarkerDelegateProxy
import mapmodel.ParcelUtils
import maps.CompactMap
import markers.MapMarker
import markers.MarkerSpec
import menu.ModifierChangeListener
import metadata.MetadataVersion
import naming.ClassIdentifier
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import outcomes.ReadyResult
import padding.InitialPadding
import pager.PageChangeBridge
import reflection.PropertyInfo
import remote.RemoteFailureException
import resolution.ResolutionUtils
import rest.ExecutorCall
import rest.ResponseConverter
import rest.RestCall
import rest.RestCallAdapter
import rest.RestCallback
import rest.RestErrors
import rest.RestResponse
import results.ResultListener
import session.AppSession
import session.LogLevel
import sheets.SheetInsetsState
import signatures.FunctionEnhancement
import signatures.FunctionSignatureBuilder
import signatures.SignatureTable
import signatures.TypeQualifiers
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement
import stores.StorePresenter
import stores.StoreView
import streams.ExceptionCapture
import tasks.CompletionSource
import worksource.WorkSourceUtils
import wrapping.WrappedObject

class SessionHandler : OnApplyWindowInsetsListener, DecodeListener, PropertyDelegate, RestCallAdapter, HttpCallback,
    ResponseConverter, GraphCallback, ModifierChangeListener, RemoteOperation, ResultListener, IndicatorPager,
    ClassDataFinder {

    // Selects which of the shared behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * First slot of per-role state. Its type depends on the constructor or method that fills it: a
     * MapDelegateProxy for kind 19, the cost table in computeMinimumCost, the cached File in
     * getInstallationFile, a FileChannel for kind 22, or the PageChangeBridge once a listener is
     * added.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot of per-role state. Examples include the ViewPager for the pager methods, the
     * cached RemoteHandle in getUiSettings, the latch table in computeMinimumCost, the AppInstance
     * for installation persistence and the FileLock for kind 22.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Sets only the kind. Both slots stay null until a caller or a lazily filling method assigns
     * them.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Fills both slots in order. acquireCrossProcessLock uses this form with kind 22, passing the
     * channel as primary and the lock as secondary.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The flag argument is not stored. Note that the arguments arrive with secondary before
     * primary.
     */
    constructor(kind: Int, secondary: Any?, flag: Boolean, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds the kind 18 instance consumed by accept, which reads the spec from primary and the
     * optional token from secondary. The api argument is not kept.
     */
    constructor(api: LocationApi?, spec: LocationRequestSpec?, cancellationToken: CancellationToken?) {
        this.kind = 18
        this.primary = spec
        this.secondary = cancellationToken
    }

    /**
     * Only secondary is filled here, so primary stays null.
     */
    constructor(secondary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Builds the kind 19 map instance. requireNonNull rejects a null delegate before it is stored,
     * which is why the map methods cast primary without a null check.
     */
    constructor(delegate: MapDelegateProxy) {
        this.kind = 19
        Checks.requireNonNull(delegate)
        this.primary = delegate
    }

    /**
     * Kind 8 starts with an empty AtomicReference in primary and an empty CompactMap in secondary.
     */
    constructor() {
        this.kind = 8
        this.primary = AtomicReference<Any>()
        this.secondary = CompactMap(0)
    }

    /**
     * Kind 0 keeps the database in primary and the statement used by deleteByKey in secondary.
     */
    constructor(database: AppDatabase) {
        this.kind = 0
        this.primary = database
        EntityInsertHelper(database)
        EntityUpdateHelper(database, 3)
        DatabaseStatement(database, 8)
        this.secondary = DatabaseStatement(database, 9)
    }

    /**
     * Kind 11 stores the two dependency lists exactly as given, with primary possibly null.
     */
    constructor(dependencies: List<*>?, directExpectedByDependencies: List<*>) {
        this.kind = 11
        this.primary = dependencies
        this.secondary = directExpectedByDependencies
    }

    /**
     * Kind 25 stores the ViewPager that every pager method reads. primary stays null until
     * addPageChangeListener stores a bridge there, and the attacher argument is not kept.
     */
    constructor(attacher: PagerAttacher?, viewPager: ViewPager?) {
        this.kind = 25
        this.secondary = viewPager
    }

    /**
     * Kind 28 holds the signature table and the internal class name; addFunctionDescriptor joins
     * the class name with each descriptor it builds.
     */
    constructor(table: SignatureTable?, className: String) {
        this.kind = 28
        this.secondary = table
        this.primary = className
    }


    /**
     * Completes a social sign-in from the returned profile JSON. Kind 20 treats secondary as
     * GuestActivity and every other kind treats it as SignUpActivity, but both branches behave the
     * same. With an "email" key present, the method shows a loading dialog and hands that email,
     * together with the string held in primary, to the presenter's login call. A missing key, or a
     * JSONException while reading it, shows the session's localized error text instead.
     */
    override fun handleFacebookEmail(`object`: JSONObject) {
        when (kind) {
            20 -> {
                val context = secondary as GuestActivity
                if (`object`.has("email")) {
                    try {
                        context.showLoadingDialog()
                        context.presenter.loginWithFacebook(`object`.getString("email"), primary as String)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        context.showError(AppSession.getInstance().getString("facebook_error"))
                    }
                } else {
                    context.showError(AppSession.getInstance().getString("facebook_error"))
                }
            }
            else -> {
                // The same flow as the kind 20 branch, with the sign-up screen as the target.
                val context = secondary as SignUpActivity
                if (`object`.has("email")) {
                    try {
                        context.showLoadingDialog()
                        context.presenter.loginWithFacebook(`object`.getString("email"), primary as String)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        context.showError(AppSession.getInstance().getString("facebook_error"))
                    }
                } else {
                    context.showError(AppSession.getInstance().getString("facebook_error"))
                }
            }
        }
    }



    /**
     * Returns the current page index of the ViewPager stored in secondary.
     */
    override fun getCurrentPageIndex(): Int {
        return (secondary as ViewPager).currentItem
    }

    /**
     * Passing true makes the ViewPager animate to the page rather than jump there.
     */
    override fun setCurrentPage(page: Int) {
        (secondary as ViewPager).setCurrentItem(page, true)
    }

    /**
     * The bridge is kept in primary so that removePageChangeListener can unregister the very same
     * object. Only the most recent bridge is remembered.
     */
    override fun addPageChangeListener(handler: PageChangeHelper) {
        val bridge = PageChangeBridge(handler, 1)
        primary = bridge
        (secondary as ViewPager).addOnPageChangeListener(bridge)
    }

    /**
     * Does nothing if no bridge was ever added. primary is not cleared afterwards.
     */
    override fun removePageChangeListener() {
        val bridge = primary as PageChangeBridge?
        if (bridge != null) {
            (secondary as ViewPager).removeOnPageChangeListener(bridge)
        }
    }

    /**
     * Returns 0 when the ViewPager has no adapter.
     */
    override fun getCount(): Int {
        return (secondary as ViewPager).adapter?.count ?: 0
    }

    /**
     * Unlike getCount, this method requires an adapter; without one, the !! throws
     * NullPointerException.
     */
    override fun hasPages(): Boolean {
        return (secondary as ViewPager).adapter!!.count > 0
    }
    /**
     * Builds a one-way transaction 5 whose parcel carries the binder wrapped by the change. A
     * RemoteException is rethrown as the unchecked RemoteFailureException, and every map call
     * below follows this same pattern.
     */
    fun applyCameraChange(change: CameraChange) {
        try {
            val proxy: BinderProxy = primary as MapDelegateProxy
            val wrapped = change.wrapped as WrappedObject
            val data = proxy.obtainData()
            ParcelUtils.writeBinder(data, wrapped)
            proxy.transactOneway(5, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }
    /** Moves the map's camera by the update (as applyCameraChange), as the order type screen calls it. */
    fun sendMarkerOptions(update: com.google.android.gms.maps.CameraUpdate) = applyCameraChange(CameraChange(WrappedObject(update)))

    /**
     * Sends the marker spec as a parcelable in two-way transaction 11 and reads a binder back. A
     * null binder yields a null marker. Otherwise the binder is turned into a MarkerDelegate and
     * wrapped in a MapMarker.
     */
    fun getMarkerDelegate(markerSpec: MarkerSpec): MapMarker? {
        try {
            val proxy: BinderProxy = primary as MapDelegateProxy
            val data = proxy.obtainData()
            ParcelUtils.writeParcelable(data, markerSpec)
            val reply = proxy.transactAndRead(11, data)
            val binder = reply.readStrongBinder()
            val delegate: MarkerDelegate?
            if (binder == null) {
                delegate = null
            } else {
                // queryLocalInterface returns an object only when the binder lives in this process
                // and implements the descriptor; for a binder from another process, a proxy is
                // built around it instead.
                val localInterface =
                    binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
                delegate = if (localInterface is MarkerDelegate) {
                    localInterface
                } else {
                    MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4)
                }
            }
            // The reply is recycled only after the binder has been read from it, because reading a
            // recycled Parcel is not valid.
            reply.recycle()
            if (delegate != null) {
                return MapMarker(delegate)
            }
            return null
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /**
     * Wraps the tap listener in a ListenerBinder and registers it with one-way transaction 30.
     * Because the proxy cast happens outside the try, a ClassCastException is not converted into
     * RemoteFailureException.
     */
    fun sendCallbackThirty(listener: MarkerTapListener) {
        val proxy: BinderProxy = primary as MapDelegateProxy
        try {
            val binder = ListenerBinder(listener)
            val data = proxy.obtainData()
            ParcelUtils.writeBinder(data, binder)
            proxy.transactOneway(30, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /**
     * The same registration pattern as above, using transaction code 42 for the ready callback.
     */
    fun sendCallbackFortyTwo(listener: MapReadyCallback) {
        val proxy: BinderProxy = primary as MapDelegateProxy
        try {
            val binder = ListenerBinder(listener)
            val data = proxy.obtainData()
            ParcelUtils.writeBinder(data, binder)
            proxy.transactOneway(42, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /**
     * The same registration pattern, using transaction code 28 for the map tap listener.
     */
    fun sendCallbackTwentyEight(listener: MapTapListener) {
        val proxy: BinderProxy = primary as MapDelegateProxy
        try {
            val binder = ListenerBinder(listener)
            val data = proxy.obtainData()
            ParcelUtils.writeBinder(data, binder)
            proxy.transactOneway(28, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /** As sendCallbackNinetyNine, for the order tracking map's handler. */
    fun sendCallbackNinetyNine(listener: app.auth.ui.ActivityResultHandler) {
        // Uses the same transaction code 99 as the CameraEventListener overload below, so both
        // listener types reach the remote side through one code.
        val proxy: BinderProxy = primary as MapDelegateProxy
        try {
            val data = proxy.obtainData()
            ParcelUtils.writeBinder(data, ListenerBinder(listener))
            proxy.transactOneway(99, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }
    }

    /**
     * Registers the camera listener through one-way transaction 99.
     */
    fun sendCallbackNinetyNine(listener: CameraEventListener) {
        val proxy: BinderProxy = primary as MapDelegateProxy
        try {
            val binder = ListenerBinder(listener)
            val data = proxy.obtainData()
            ParcelUtils.writeBinder(data, binder)
            proxy.transactOneway(99, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /** The map's UI settings (as getUiSettings()), read as a property by the map screens. */
    val uiSettings: RemoteHandle
        /**
         * The explicit JVM name prevents a clash: this property's default getter would otherwise
         * compile to getUiSettings(), the same signature as the function below. Each read goes
         * through that function's cache.
         */
        @JvmName("uiSettingsHandle") get() = getUiSettings()

    /**
     * Lazily fetches the UI settings delegate with transaction 25 and caches it in secondary as a
     * RemoteHandle, so only the first call crosses the binder. The cache check is not
     * synchronized.
     */
    fun getUiSettings(): RemoteHandle {
        try {
            if (secondary as RemoteHandle? == null) {
                val proxy: BinderProxy = primary as MapDelegateProxy
                val reply = proxy.transactAndRead(25, proxy.obtainData())
                val binder = reply.readStrongBinder()
                val settings: UiSettingsProxy?
                if (binder == null) {
                    settings = null
                } else {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                    settings = if (localInterface is UiSettingsProxy) {
                        localInterface
                    } else {
                        UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4)
                    }
                }
                reply.recycle()
                // The handle is cached even when the returned binder was null, so the remote call
                // is never repeated for this instance.
                secondary = RemoteHandle(settings, 25)
            }
            return secondary as RemoteHandle
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /**
     * Writes four ints and sends one-way transaction 39. The first three are 0 and the last is the
     * argument, so a padding of 120 sends 0, 0, 0, 120.
     */
    fun sendPaddingRequest(padding: Int) {
        try {
            val proxy: BinderProxy = primary as MapDelegateProxy
            val data = proxy.obtainData()
            data.writeInt(0)
            data.writeInt(0)
            data.writeInt(0)
            data.writeInt(padding)
            proxy.transactOneway(39, data)
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /**
     * Uses two-way transaction 1. The reply's leading int is a presence flag: non-zero means a
     * CameraPosition parcelable follows, and zero makes the method return null.
     */
    fun getCameraPosition(): CameraPosition? {
        try {
            val proxy: BinderProxy = primary as MapDelegateProxy
            val reply = proxy.transactAndRead(1, proxy.obtainData())
            var position: CameraPosition? = null
            if (reply.readInt() != 0) {
                position = CameraPosition.CREATOR.createFromParcel(reply)
            }
            reply.recycle()
            return position
        } catch (e: RemoteException) {
            throw RemoteFailureException(e)
        }

    }

    /**
     * Rebuilds the stored installation record. The file is read in 16 KiB chunks into memory and
     * parsed as JSON. A missing or unreadable file, or malformed JSON, becomes an empty object, so
     * every field falls back to its default: ATTEMPT_MIGRATION status, null strings and 0 for both
     * times.
     */
    fun loadPersistedInstallation(): InstallationEntry {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val jsonObject: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    // read returns -1 at end of file, which ends the loop; a read of 0 bytes
                    // simply loops again.
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                return@use JSONObject(outputStream.toString())
            }
        } catch (unused: IOException) {
            JSONObject()
        } catch (unused2: JSONException) {
            JSONObject()
        }

        val installationId = jsonObject.optString("", null)
        val attemptMigration: RegistrationStatus = RegistrationStatus.ATTEMPT_MIGRATION
        val status: Int = jsonObject.optInt("Status", attemptMigration.ordinal)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0)
        val expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0)
        val fisError = jsonObject.optString("FisError", null)
        // The builder is first given default status and times, and then each parsed value replaces
        // them.
        val builder = InstallationEntryBuilder(0)
        builder.tokenCreationEpochInSecs = 0L
        builder.setStatus(attemptMigration)
        builder.expiresInSecs = 0L
        builder.installationId = installationId
        // The stored status is an enum ordinal. A value outside RegistrationStatus's range throws
        // ArrayIndexOutOfBoundsException here rather than falling back.
        builder.setStatus(RegistrationStatus.values()[status])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
        builder.expiresInSecs = expiresInSecs
        builder.fisError = fisError

        return builder.build()
    }


    /**
     * Reports the response type held in primary.
     */
    override fun getType(): Type {
        return primary as Type
    }

    /**
     * Without an executor in secondary, the call is returned unchanged. Otherwise it is wrapped in
     * an ExecutorCall bound to that executor.
     */
    override fun adaptCall(call: RestCall): Any {
        val executor = secondary as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorCall(executor, call)
    }

    // Memoized minimal encoding cost of the input from the given position in the given code set.
    fun computeMinimumCost(sequence: CharSequence, codeSet: CodeSet, position: Int): Int {
        // primary is indexed first by code-set ordinal and then by position. Every computed cost
        // is at least 1, so a stored 0 safely means not yet computed. secondary is a parallel
        // table recording the latch chosen for the same cell.
        val cached: Int = (primary as Array<IntArray>)[codeSet.ordinal][position]
        if (cached > 0) {
            return cached
        }
        // Text sets A and B are tried first. Staying in the current set costs 1; latching into the
        // other costs 2 and is recorded as a latch named after that set. In both cases the cost of
        // the remaining input in the new set is added.
        var latch: Latch = Latch.NONE
        val next: Int = position + 1
        val atEnd = next >= sequence.length
        val textSets: Array<CodeSet> = arrayOf(CodeSet.A, CodeSet.B)
        var minimumCost = Int.MAX_VALUE
        for (index in 0..1) {
            if (isValidAt(sequence, textSets[index], position)) {
                var candidateLatch: Latch = Latch.NONE
                var cost: Int
                if (codeSet != textSets[index]) {
                    candidateLatch = Latch.valueOf(textSets[index].toString())
                    cost = 2
                } else {
                    cost = 1
                }
                if (!atEnd) {
                    cost += computeMinimumCost(sequence, textSets[index], next)
                }
                if (cost < minimumCost) {
                    latch = candidateLatch
                    minimumCost = cost
                }
                // When the current set is the other text set, a shift is also considered. It costs
                // 2 plus the rest of the input priced in the current set, because a shift changes
                // the set for one character only.
                if (codeSet == textSets[(index + 1) % 2]) {
                    var shiftCost = 2
                    if (!atEnd) {
                        shiftCost = computeMinimumCost(sequence, codeSet, next) + 2
                    }
                    if (shiftCost < minimumCost) {
                        minimumCost = shiftCost
                        latch = Latch.SHIFT
                    }
                }
            }
        }
        // Code set C consumes two characters per symbol, or one when the character is 'ñ'. For
        // "1234" entered at 0 from set B, C costs 2 for the latch plus 1 for the pair "34" at
        // position 2, giving 3 with latch C.
        if (isValidAt(sequence, CodeSet.C, position)) {
            var candidateLatch: Latch = Latch.NONE
            var cost: Int
            if (codeSet != CodeSet.C) {
                candidateLatch = Latch.C
                cost = 2
            } else {
                cost = 1
            }
            val following: Int = (if (sequence[position] != 'ñ') 2 else 1) + position
            if (following < sequence.length) {
                cost += computeMinimumCost(sequence, CodeSet.C, following)
            }
            if (cost < minimumCost) {
                latch = candidateLatch
                minimumCost = cost
            }
        }
        // No set accepted the character at this position, so the input cannot be encoded.
        if (minimumCost == Int.MAX_VALUE) {
            throw IllegalArgumentException("Bad character in input: ASCII value=" + sequence[position].code)
        }
        (primary as Array<IntArray>)[codeSet.ordinal][position] = minimumCost
        (secondary as Array<Array<Latch>>)[codeSet.ordinal][position] = latch
        return minimumCost
    }
    /**
     * Serves a current-location request for kind 18. The spec and optional cancellation token come
     * from the slots, the client and completion source come from the arguments, and the request is
     * validated before anything is sent.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        val spec = primary as LocationRequestSpec
        val cancellationToken = secondary as CancellationToken?
        val client = obj as LocationClient
        val completionSource = obj2 as CompletionSource
        val locationRequest = spec.request
        val priority = locationRequest.priority
        // Only four priority values pass. Any other value makes checkArgument fail with the
        // formatted message.
        val validPriority: Boolean = when (priority) {
            100, 102, 104, 105 -> true
            else -> false
        }
        Checks.checkArgument(validPriority, "priority %d must be a Priority.PRIORITY_* constants", priority)
        // The expiration time is an absolute elapsedRealtime instant, and Long.MAX_VALUE means
        // none. For example, an expiration at 10000 ms with the clock at 4000 gives a duration of
        // 6000; an expiration already passed gives 0 or less and fails the check below.
        val expirationTime = locationRequest.expirationTime
        val durationMillis = if (expirationTime != Long.MAX_VALUE) {
            expirationTime - SystemClock.elapsedRealtime()
        } else {
            Long.MAX_VALUE
        }
        Checks.checkCondition("durationMillis must be greater than 0", durationMillis > 0L)
        val maxUpdateAgeMillis = spec.maxUpdateAgeMillis
        Checks.checkCondition("maxUpdateAgeMillis must be greater than or equal to 0", maxUpdateAgeMillis >= 0L)

        // Each client identity in the spec adds its uid and package name to the WorkSource. The
        // WorkSource is not used again in this method.
        val workSource = WorkSource()
        for (item in spec.clients) {
            val identity = item as ClientIdentity
            WorkSourceUtils.add(workSource, identity.uid, identity.packageName)
        }
        val currentRequest =
            CurrentLocationRequest.Builder().setMaxUpdateAgeMillis(maxUpdateAgeMillis).setPriority(priority).setDurationMillis(durationMillis).build()
        val resultBinder = LocationResultBinder(completionSource)
        // When the service advertises "get_current_location" at version 2 or higher, the request
        // goes out directly as transaction 87. Otherwise, or when no feature list is available,
        // the method falls back to a single round of location updates.
        val features = client.getAvailableFeatures()
        if (features != null) {
            var feature: ApiFeature? = null
            for (candidate in features) {
                if ("get_current_location" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.version() >= 2L) {
                val service: BinderProxy = client.getService() as LocationServiceProxy
                val data = service.obtainData()
                // A leading 1 marks a non-null parcelable ahead of the request, the same
                // convention getCameraPosition reads.
                data.writeInt(1)
                currentRequest.writeToParcel(data, 0)
                data.writeStrongBinder(resultBinder)
                val reply = Parcel.obtain()
                // On a RuntimeException, the reply is recycled before rethrowing. The data parcel
                // is recycled in finally on every path. On success, the reply stays alive until
                // the cancel binder has been read.
                try {
                    service.remote.transact(87, data, reply, 0)
                    reply.readException()
                } catch (e: RuntimeException) {
                    reply.recycle()
                    throw e
                } finally {
                    data.recycle()
                }
                val binder = reply.readStrongBinder()
                var cancelToken: RemoteCancelToken? = null
                if (binder != null) {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    cancelToken = if (localInterface is RemoteCancelToken) {
                        localInterface
                    } else {
                        BinderInterfaceProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 2)
                    }
                }
                reply.recycle()
                // The returned cancel token, wrapped as RemoteHandle kind 17, is registered on the
                // caller's token, and the direct path ends here.
                cancellationToken?.onCanceledRequested(RemoteHandle(cancelToken, 17))
                return
            }
        }
        // The reference is created empty and handed to the cancel listener. It is set to the
        // ListenerHolder only after the holder exists, and before that listener is registered with
        // the token.
        val reference = AtomicReference<Any?>()
        val tokenListener = com.google.android.gms.internal.measurement.f1_2(13, client, reference)
        val listenerAdapter = LocationListenerAdapter(resultBinder, tokenListener)
        // The main looper is preferred. Without one, the current thread must have a prepared
        // Looper, or checkState throws.
        var mainLooper = Looper.getMainLooper()
        if (mainLooper == null) {
            Checks.checkState(
                Looper.myLooper() != null,
                "Can't create handler inside thread that has not called Looper.prepare()"
            )
            mainLooper = Looper.myLooper()
        }
        val simpleName = LocationProviderClient::class.java.simpleName
        Checks.checkNotNull(mainLooper, "Looper must not be null")
        val holder = ListenerHolder(mainLooper, listenerAdapter, simpleName)
        reference.set(holder)
        cancellationToken?.onCanceledRequested(tokenListener as OnTokenCanceledListener)
        // The fallback builds a request with the same priority and duration and zero intervals. It
        // marks the spec flagged, copies the max update age, and delivers results through the same
        // LocationResultBinder as the direct path.
        val updateRequest = LocationRequest.create()
        updateRequest.setPriority(currentRequest.priority)
        updateRequest.setInterval(0L)
        updateRequest.setFastestInterval(0L)
        updateRequest.setExpirationDuration(currentRequest.durationMillis)
        val updateSpec = LocationRequestSpec.from(updateRequest)
        updateSpec.flagged = true
        updateSpec.setMaxUpdateAge(currentRequest.maxUpdateAgeMillis)
        client.requestLocationUpdates(updateSpec, holder, UpdateCallbackBinder(resultBinder, 0))
    }
    /**
     * Looks up the binary class for the identifier at the current metadata version and returns
     * null if none is found. Otherwise it returns the class data read from it by the
     * DeserializationSupport in secondary.
     */
    override fun findClassById(classId: ClassIdentifier): ClassData? {
        val finder = primary as ClassFinder
        val support = secondary as DeserializationSupport
        val binaryClass = ResolutionUtils.findBinaryClass(finder, classId, MetadataVersion.CURRENT)
            ?: return null
        ClassIds.classIdOf(binaryClass.klass) == classId
        return support.readClassData(binaryClass)
    }
    /**
     * Runs the callback against a fresh builder. It then forms the JVM descriptor
     * "name(params)return", prefixes it with the internal class name from primary and a dot, and
     * stores the resulting enhancement under that key. For class "java/util/List", name "size", no
     * parameters and return "I", the key is "java/util/List.size()I". A repeated signature
     * replaces the earlier entry.
     */
    fun addFunctionDescriptor(name: String, callback: (FunctionSignatureBuilder) -> Unit) {
        val entries = (secondary as SignatureTable).entries
        val builder = FunctionSignatureBuilder(this, name)
        callback.invoke(builder)
        val internalName = primary as String
        val parameters = builder.parameters
        val parameterTypes = parameters.map { (it as Pair<*, *>).first as String }
        val returnType = builder.returnType.first
        val jvmDescriptor = StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("", transform = ParameterTypeFormatter.INSTANCE)).append(')')
            .append(if (returnType.length > 1) O_2.i(';', "", returnType) else returnType).toString()
        val signature = "$internalName.$jvmDescriptor"
        val returnQualifiers = builder.returnType.second
        val parameterQualifiers = parameters.map { (it as Pair<*, *>).second as TypeQualifiers }
        val enhancement = FunctionEnhancement(returnQualifiers, parameterQualifiers)
        val pair = Pair(signature, enhancement)
        entries.put(pair.first, pair.second)
    }
    /**
     * The value lives in secondary, so thisRef and property are ignored.
     */
    override fun getValue(thisRef: Any?, property: PropertyInfo): Any? {
        return secondary
    }

    /**
     * Assigning a value equal (by equals) to the current one is a no-op and fires no callback.
     * Otherwise the value is stored before the ChangeCallback in primary runs, so the callback
     * sees the new value.
     */
    override fun setValue(thisRef: Any?, property: PropertyInfo, value: Any?) {
        if (secondary == value) {
            return
        }
        secondary = value
        (primary as ChangeCallback).invoke()
    }
    /**
     * A null result is ignored. Otherwise the result is stored in the holder and the callback
     * receives the holder's snapshot, not the raw result.
     */
    fun onResultReady(result: ReadyResult?) {
        val holder = primary as ResultHolder
        if (result == null) {
            return
        } else {
            holder.result = result
            (secondary as ResultCallback).invoke(holder.snapshot())
        }
    }

    /**
     * Reports the failure with the RestCall kept in secondary rather than the raw HttpCall. Errors
     * thrown by the callback are rethrown only when throwIfFatal treats them as fatal; all others
     * are printed and dropped.
     */
    override fun onFailure(call: HttpCall, exception: IOException) {
        try {
            (primary as RestCallback).onFailure(secondary as RestCall, exception)
        } catch (t: Throwable) {
            RestErrors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Parses the response first. A parse error is reported through onFailure, and the method
     * returns so that onResponse never runs for it. Exceptions thrown by either callback get the
     * same treatment as in onFailure.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callback: RestCallback = primary as RestCallback
        val restCall: RestCall = secondary as RestCall
        val parsed: RestResponse
        try {
            parsed = restCall.parseResponse(response)
        } catch (e: Throwable) {
            RestErrors.throwIfFatal(e)
            try {
                callback.onFailure(restCall, e)
            } catch (t2: Throwable) {
                RestErrors.throwIfFatal(t2)
                t2.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(restCall, parsed)
        } catch (t2: Throwable) {
            RestErrors.throwIfFatal(t2)
            t2.printStackTrace()
        }
    }
    /**
     * Recomputes the sheet's padding from the initial padding saved in secondary plus the current
     * insets, so repeated inset dispatches do not accumulate. For example, an initial bottom of 16
     * with a system-window bottom inset of 48 always gives a bottom padding of 64. Each padding
     * and margin step is gated by a boolean field of the behavior.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val state = primary as SheetInsetsState
        val initialPadding = secondary as InitialPadding
        val startPadding = initialPadding.start
        val endPadding = initialPadding.end
        val bottomPadding = initialPadding.bottom
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val gestureInsets = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
        val bottomSheetBehaviourHelper = state.behavior
        bottomSheetBehaviourHelper.x = systemBars.top
        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL. In that case the start and end
        // paddings are swapped onto the left and right edges.
        val isRtl = view.layoutDirection == 1
        var paddingBottom: Int = view.paddingBottom
        var paddingLeft: Int = view.paddingLeft
        var paddingRight: Int = view.paddingRight
        val paddingBottomEnabled = bottomSheetBehaviourHelper.o
        if (paddingBottomEnabled) {
            bottomSheetBehaviourHelper.v = windowInsets.systemWindowInsetBottom
            paddingBottom = bottomPadding + bottomSheetBehaviourHelper.v
        }
        if (bottomSheetBehaviourHelper.p) {
            paddingLeft = (if (isRtl) endPadding else startPadding) + systemBars.left
        }
        if (bottomSheetBehaviourHelper.q) {
            paddingRight = (if (isRtl) startPadding else endPadding) + systemBars.right
        }
        // The view must use MarginLayoutParams or this cast throws. The params are reassigned only
        // when a margin actually changed, which avoids a needless layout request.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        if (bottomSheetBehaviourHelper.s) {
            if (marginLayoutParams.leftMargin != systemBars.left) {
                marginLayoutParams.leftMargin = systemBars.left
                marginsChanged = true
            }
        }
        if (bottomSheetBehaviourHelper.t) {
            if (marginLayoutParams.rightMargin != systemBars.right) {
                marginLayoutParams.rightMargin = systemBars.right
                marginsChanged = true
            }
        }
        if (bottomSheetBehaviourHelper.u) {
            if (marginLayoutParams.topMargin != systemBars.top) {
                marginLayoutParams.topMargin = systemBars.top
                marginsChanged = true
            }
        }
        if (marginsChanged) {
            view.layoutParams = marginLayoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val gestureInsetsEnabled = state.applyGestureInsets
        if (gestureInsetsEnabled) {
            bottomSheetBehaviourHelper.m = gestureInsets.bottom
        }
        if (paddingBottomEnabled || gestureInsetsEnabled) {
            bottomSheetBehaviourHelper.S()
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    /**
     * Completes a request according to kind. Each address-related kind (10 and the default) parses
     * the "data" address and stores it in the session. It then shows line1 of the address already
     * held in primary, not of the parsed one. A non-JSON response, or a parse failure, goes to
     * onError.
     */
    override fun onSuccess(response: Any?) {
        when (kind) {

            10 -> {
                if (response is JSONObject) {
                    try {
                        val address: Address =
                            Address.parseAddress(response.getJSONObject("data"))
                        AppSession.getInstance().setAddress(address)
                        ((secondary as SharedPresenter).view as AddressView)
                            .applyAddress((primary as Address).attributes.line1)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onError(e)
                    }

                } else {
                    onError("")
                }
            }
            // For kind 12, a store parse failure is only printed. The view is shown the address in
            // primary whether or not parsing succeeded.
            12 -> {
                if (response is JSONObject) {
                    try {
                        val storeJSONObject: JSONObject = response.getJSONObject("data")
                        AppSession.getInstance().setStore(Store.parseStore(storeJSONObject))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                ((secondary as StorePresenter).view as StoreView).applyStoreAddress(primary as Address)
            }
            // For kind 16, a result of -1 (Activity.RESULT_OK) carries the transaction id and the
            // amount string from primary back to the caller before the screen finishes. A missing
            // "transaction-id" goes to onError, and a non-JSON response shows the invalid-code
            // message.
            16 -> {
                val otpView = (secondary as OtpPresenter).view as MukafaaOTPActivity
                otpView.dismissLoadingDialog()
                if (response is JSONObject) {
                    try {
                        val transId = response.getString("transaction-id")
                        val amount: String = primary as String
                        val intent = Intent()
                        intent.putExtra("transaction_id", transId)
                        intent.putExtra("alrajhi_amount", amount)
                        otpView.setResult(-1, intent)
                        otpView.finish()
                    } catch (e: JSONException) {
                        onError(e)
                    }

                } else {
                    otpView.showInvalidOtpMessage()
                }
            }
            // Kind 26 emits the value and then completes. Each step first checks disposal, and the
            // emitter is disposed even if onComplete throws.
            26 -> {
                val emitter = primary as ResultEmitter
                val downstream = emitter.downstream
                if (!emitter.isDisposed()) {
                    downstream.onNext(response)
                }
                if (!emitter.isDisposed()) {
                    try {
                        downstream.onComplete()
                    } finally {
                        DisposableUtils.dispose(emitter)
                    }
                }
            }
            else -> {
                if (response is JSONObject) {
                    try {
                        val address: Address =
                            Address.parseAddress(response.getJSONObject("data"))
                        AppSession.getInstance().setAddress(address)
                        (secondary as AddressPresenter).view.applyAddress((primary as Address).attributes.line1)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        onError(e)
                    }

                } else {
                    onError("")
                }
            }
        }
    }

    /**
     * For the address and store kinds, errors are first passed to requireValue and then the view
     * is restored with the address held in primary.
     */
    override fun onError(error: Any?) {
        when (kind) {
            10 -> {
                ResolutionUtils.requireValue(error)
                ((secondary as SharedPresenter).view as AddressView)
                    .applyAddress((primary as Address).attributes.line1)
            }
            12 -> {
                ResolutionUtils.requireValue(error)
                ((secondary as StorePresenter).view as StoreView).applyStoreAddress(primary as Address)
            }
            // For kind 16, the error JSON is inspected in order. First comes "error", either as an
            // object or as the first element of an array; code "1062" shows the invalid-code
            // message, and any other code shows a dialog. Next, a "messages" object shows its
            // message unless errorCode is "301". Anything else, including an empty array (whose
            // getJSONObject(0) throws), shows the invalid-code message.
            16 -> {
                val otpView = (secondary as OtpPresenter).view as MukafaaOTPActivity
                otpView.dismissLoadingDialog()
                if (error is JSONObject) {
                    try {
                        AppLogger.log(LogLevel.ERROR, error.toString())
                        val errorValue = error.get("error")
                        val messages = error.get("messages")
                        val errorMessage = ErrorHandler.getErrorMessage(
                            errorValue,
                            AppSession.getInstance().getString("an_error_occurred"),
                            null
                        )
                        if (errorValue is JSONObject) {
                            if (errorValue.getString("code") == "1062") {
                                otpView.showInvalidOtpMessage()
                            } else {
                                otpView.showMessageDialog(errorMessage, true)
                            }
                        } else if (errorValue is JSONArray) {
                            if (errorValue.getJSONObject(0).getString("code") == "1062") {
                                otpView.showInvalidOtpMessage()
                            } else {
                                otpView.showMessageDialog(errorMessage, true)
                            }
                        } else if (messages is JSONObject) {
                            val message = messages.getString("message")
                            if (messages.getString("errorCode") != "301") {
                                otpView.showMessageDialog(message, true)
                            } else {
                                otpView.showInvalidOtpMessage()
                            }
                        } else {
                            otpView.showInvalidOtpMessage()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        otpView.showInvalidOtpMessage()
                    }
                } else {
                    otpView.showInvalidOtpMessage()
                }
            }
            // For kind 26, the error reaches downstream as an Exception wrapping its text. A null
            // error becomes the message "null" through Kotlin's Any?.toString(). The emitter is
            // disposed afterwards even if onError throws.
            26 -> {
                val emitter = primary as ResultEmitter
                if (!emitter.isDisposed()) {
                    try {
                        emitter.downstream.onError(Exception(error.toString()))
                    } finally {
                        DisposableUtils.dispose(emitter)
                    }
                }
            }
            else -> {
                ResolutionUtils.requireValue(error)
                (secondary as AddressPresenter).view.applyAddress((primary as Address).attributes.line1)
            }
        }
    }

    /**
     * Reuses the body's cached reader when there is one. Otherwise it builds a reader in the
     * body's declared charset, defaulting to UTF-8, and caches it on the body. The TypeAdapter in
     * secondary reads the value, and trailing content after it raises JsonIOException. The body is
     * closed in finally on both success and failure.
     */
    override fun parseJsonResponse(request: Any?): Any? {
        val body = request as HttpBody
        val gson = primary as Gson
        var reader = body.reader
        if (reader == null) {
            val source = body.source()
            val contentType = body.contentType()
            val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            reader = BodyReader(source, charset)
            body.reader = reader
        }
        val jsonReader = gson.newJsonReader(reader)
        try {
            val obj = (secondary as TypeAdapter<*>).read(jsonReader)
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return obj
        } finally {
            body.close()
        }
    }

    /**
     * Handles the first attribute that matches the id attribute name. It resolves an id, parses
     * the set from the parser's current position, stores the set under that id in the SparseArray
     * held in secondary, and returns, so each call stores at most one set.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = LayoutConstraintSet()
        val count = parser.attributeCount
        for (i in 0 until count) {
            val name = parser.getAttributeName(i)
            var id = -1
            val value = parser.getAttributeValue(i)
            if (name != null && value != null) {
                if ("" == name) {
                    if (value.contains("/")) {
                        id = context.resources.getIdentifier(value.substring(value.indexOf('/') + 1), "", context.packageName)
                    }
                    // When the resource lookup gives nothing, the text after the first character
                    // is parsed as a number, so "#12" becomes 12. Non-numeric text throws
                    // NumberFormatException, and a one-character value only logs and leaves the id
                    // at -1.
                    if (id == -1) {
                        if (value.length > 1) {
                            id = value.substring(1).toInt()
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id")
                        }
                    }
                    try {
                        var state = parser.eventType
                        var entry: ConstraintEntry? = null
                        loop@ while (state != XmlPullParser.END_DOCUMENT) {
                            when (state) {
                                XmlPullParser.START_DOCUMENT -> parser.name
                                // The Constraint, Guideline, Barrier and ConstraintOverride tags
                                // open a new entry, with the override flag true only for
                                // ConstraintOverride. The child tags fill the open entry and throw
                                // with the XML line number when no entry is open.
                                XmlPullParser.START_TAG -> {
                                    when (parser.name) {
                                        "CustomAttribute", "CustomMethod" -> if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        } else {
                                            CustomAttributeParser.parse(context, parser, entry.customAttributes)
                                        }
                                        "Barrier" -> {
                                            entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                            entry.layout.helperType = 1
                                        }
                                        "Constraint" -> entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        "Guideline" -> {
                                            entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                            entry.layout.isGuideline = true
                                        }
                                        "Transform" -> if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        } else {
                                            entry.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        }
                                        "PropertySet" -> if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        } else {
                                            entry.properties.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        }
                                        "Motion" -> if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        } else {
                                            entry.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        }
                                        "Layout" -> if (entry == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        } else {
                                            entry.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        }
                                        "ConstraintOverride" -> entry = LayoutConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                    }
                                }
                                // End tags are compared case-insensitively. Closing constraintset
                                // stops the loop, and closing constraint, guideline or
                                // constraintoverride files the entry under its view id and clears
                                // it for the next one.
                                XmlPullParser.END_TAG ->
                                    when (parser.name.lowercase()) {
                                        "constraintset" -> break@loop
                                        "constraintoverride", "guideline", "constraint" -> {
                                            constraintSet.constraints[entry!!.viewId] = entry
                                            entry = null
                                        }
                                    }
                            }
                            state = parser.next()
                        }
                    } catch (e: XmlPullParserException) {
                        // Parser and I/O errors are printed. The partly filled set is still stored
                        // under the id below.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    (secondary as SparseArray<LayoutConstraintSet>).put(id, constraintSet)
                    return
                }
            }
        }
    }

    /**
     * Deletes the rows matching the key, binding SQL NULL when the key is null. The call must not
     * run on the main thread. The delete happens inside a transaction whose end in finally rolls
     * it back unless setTransactionSuccessful was reached.
     */
    fun deleteByKey(str: String?) {
        val database = primary as AppDatabase
        database.assertNotMainThread()
        val statement: DatabaseStatement = secondary as DatabaseStatement
        val acquire: SqlStatement = statement.a()
        if (str == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, str)
        }
        database.beginTransaction()
        try {
            acquire.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.m(acquire)
        }
    }

    /**
     * Passes the selection to the presenter, refreshes the holder with the menu item held in
     * primary, and then rebinds the whole modifier list.
     */
    override fun onModifierSelectionChanged(selected: Boolean, groupIndex: Int, modifierGroup: ModifierGroup, itemIndex: Int, modifierItem: ModifierItem) {
        val holder = secondary as MenuItemDetailsViewHolder
        (holder.presenter as SharedPresenter).applyModifierSelection(selected, groupIndex, modifierGroup, itemIndex, modifierItem)
        holder.updateItem(primary as MenuItem)
        holder.modifiersAdapter.notifyDataSetChanged()
    }

    /**
     * Follows the same sequence as the selection handler, applying a quantity change instead.
     */
    override fun onModifierQuantityChanged(selected: Boolean, groupIndex: Int, modifierGroup: ModifierGroup, itemIndex: Int, modifierItem: ModifierItem) {
        val holder = secondary as MenuItemDetailsViewHolder
        (holder.presenter as SharedPresenter).applyModifierQuantity(selected, groupIndex, modifierGroup, itemIndex, modifierItem)
        holder.updateItem(primary as MenuItem)
        holder.modifiersAdapter.notifyDataSetChanged()
    }

    /**
     * Lazily builds the path "PersistedInstallation.<persistence key>.json" inside the app's files
     * directory. A second null check under this instance's lock stops two threads from both
     * building it.
     */
    fun getInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as AppInstance
                    app.checkActive()
                    primary = File(
                        app.context.filesDir,
                        "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json"
                    )
                }
            }
        }
        return primary as File
    }

    /**
     * If the capture in secondary recorded an exception, any delivered bitmap is handed to the
     * recycler and the exception is rethrown. Otherwise nothing happens.
     */
    override fun deliverBitmap(bitmap: Bitmap?, recycler: BitmapRecycler) {
        val exception = (secondary as ExceptionCapture).exception
        if (exception != null) {
            bitmap?.let { recycler.recycle(it) }
            throw exception
        }
    }

    /**
     * Sets the stream's limit to its full buffer size, holding the stream's own lock so other code
     * locking on it sees a consistent value.
     */
    override fun resetCounter() {
        val stream = primary as MarkableStream
        synchronized(stream) { stream.limit = stream.buffer.size }
    }

    /**
     * Serialises the entry to JSON, writes it to a temp file in the files directory, and renames
     * that file over the installation file, so a reader never sees a half-written file. Android's
     * JSONObject.put with a null value removes the key, and loadPersistedInstallation then reads
     * it back as null. JSON and I/O errors, including a failed rename, are swallowed silently.
     */
    fun persistInstallation(entry: InstallationEntry) {
        val obj = JSONObject()
        try {
            obj.put("", entry.installationId)
            obj.put("Status", entry.status.ordinal)
            obj.put("AuthToken", entry.authToken)
            obj.put("RefreshToken", entry.refreshToken)
            obj.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", entry.expiresInSecs)
            obj.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            app.checkActive()
            val tempFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                app.context.filesDir
            )
            val fileOutputStream = FileOutputStream(tempFile)
            fileOutputStream.write(obj.toString().toByteArray(Charset.forName("UTF-8")))
            fileOutputStream.close()
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (unused: JSONException) {
        } catch (unused2: IOException) {
        }
    }

    /**
     * Releases the lock before closing its channel. An IOException is logged and otherwise
     * ignored.
     */
    fun releaseCrossProcessLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }
    companion object {
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): SessionHandler? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "").channel
                lock = channel.lock()
                return SessionHandler(22, channel, lock)
            } catch (tr: Throwable) {
                if (tr !is IOException && tr !is Error && tr !is OverlappingFileLockException) {
                    throw tr
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", tr)
            }
            if (lock != null) {
                try {
                    lock.release()
                } catch (unused2: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (unused: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun appendSymbol(patterns: ArrayList<Any?>, patternIndex: Int, checkSum: IntArray, checkWeight: IntArray, position: Int) {
            patterns.add(BarcodePatterns.codePatterns[patternIndex])
            if (position != 0) {
                checkWeight[0]++
            }
            checkSum[0] = patternIndex * checkWeight[0] + checkSum[0]
        }

        @JvmStatic
        fun isValidAt(sequence: CharSequence, codeSet: CodeSet, position: Int): Boolean {
            val charAt: Char = sequence[position]
            when (codeSet) {
                CodeSet.A -> {
                    if (charAt == 'ñ' || charAt == 'ò' || charAt == 'ó' || charAt == 'ô' || "".indexOf(charAt) >= 0) {
                        return true
                    }
                    return false
                }
                CodeSet.B -> {
                    if (charAt == 'ñ' || charAt == 'ò' || charAt == 'ó' || charAt == 'ô' || "".indexOf(charAt) >= 0) {
                        return true
                    }
                    return false
                }
                CodeSet.C -> {
                    if (charAt == 'ñ') {
                        return true
                    }
                    val next = position + 1
                    if (next < sequence.length) {
                        if (charAt in '0'..'9') {
                            val nextChar = sequence[next]
                            if (nextChar in '0'..'9') {
                                return true
                            }
                        }
                        return false
                    }
                    return false
                }
                else -> return false
            }
        }
    }
}
