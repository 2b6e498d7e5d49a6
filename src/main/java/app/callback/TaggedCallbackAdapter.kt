package app.callback

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import menuwidget.ActionMenuViewState as ActionMenuView
import menuwidget.ToolbarState as Toolbar
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.AddressActivity
import com.ixravel.order.views.OrderTrackActivity
import com.ixravel.places.PlacesActivity
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Promotion
import com.ixravel.util.handler.ErrorHandler
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView

import activityresult.ResultCallback
import actionbarclick.ActionBarClickRelay
import addresslocation.LocationResultHandler
import appbar.ToolbarWrapperActionBar
import binaryvisitor.ArgumentVisitor
import binaryvisitor.ArrayArgumentVisitor
import binder.BaseBinderProxy
import cropscreen.AngleTextUpdater
import cropwheel.RotationScrollListener
import cryptoengine.EngineSource
import cryptoengine.ProviderPolicy
import db.ApiCallback
import emojiinput.EditTextHelperImpl
import errorreport.ErrorReporter
import eventlog.EventLogger
import gsonsupport.GsonProvider
import guards.Guard
import headerreader.ArrayCollector
import headerreader.HeaderCollector
import headerreader.HeaderKind
import id.ClassIdentifier
import id.SymbolName
import literals.ClassLiteralRef
import mapcamera.CameraIdleCallback
import mapholder.MapHolder
import menuhost.ToolbarMenuCallback
import menuview.CascadingPopup
import menuview.MenuCallback
import menuview.MenuEntry
import menuview.MenuModel
import menuview.ShownMenuInfo
import menuwidget.ItemClickListener
import menuwidget.ItemHoverListener
import menuwidget.OverflowPresenter
import menuwidget.ToolbarClickListener
import payment.PaymentRequest
import placespresenter.PlacesPresenter
import app.cart4.TaskHolder as PromotionsPresenter
import protoruntime.IncompleteMessageException
import protos.TypeProto
import protos.TypeTableProto
import remotecall.RemoteInvocation
import requests.RequestCallback
import runnables.DeferredAction
import sdkstate.SdkConfig
import sdkstate.SdkGate
import settings.AppSettings
import sheetdialog.EdgeToEdgeCallback
import sheetdialog.SheetDialog
import tasks.CancelListener
import tasks.CompleteListener
import tasks.ResultSource
import tasks.SuccessListener
import textreader.StreamTextReader
import toolbarclick.MenuClickRelay
import typetokens.CampaignArrayToken
import typetokens.PromotionArrayToken
import wallet.ParcelHelper
import wallet.PaymentResultCallback
import wallet.WalletClient
import wallet.WalletServiceProxy

import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.HashMap
import java.util.Locale

import javax.crypto.NoSuchPaddingException

import org.json.JSONException
import org.json.JSONObject

class TaggedCallbackAdapter : UploadCallback, EventErrorListener, androidx.databinding.m_2, SuccessListener, RotationScrollListener, ArgumentVisitor, com.zalmeza.android.fpjs_pro_internal.z0_2, RemoteInvocation, ResultCallback, CameraIdleCallback, CompleteListener, ApiCallback, RequestCallback, ProviderPolicy, ItemHoverListener, OnApplyWindowInsetsListener, MenuCallback {
    // Selects which of the callback roles below this instance plays
    @JvmField
    val kind: Int

    /**
     * The runtime type depends on kind. Each method casts it, so a mismatched kind throws
     * ClassCastException.
     */
    @JvmField
    val target: Any

    /**
     * name is not stored. Instances built here handle upload responses.
     */
    constructor(coordinator: UploadCoordinator, name: String?) {
        kind = 2
        target = coordinator
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(typeTable: TypeTableProto) {
        kind = 16
        var types: List<TypeProto> = typeTable.typeList
        // firstNullable is read only when bit 1 of presenceBits is set. Otherwise the list is
        // stored unchanged.
        if ((typeTable.presenceBits and 1) == 1) {
            val firstNullable = typeTable.firstNullable
            // Types from firstNullable onwards are rebuilt as nullable
            types = types.mapIndexed { index, type ->
                if (index >= firstNullable) {
                    // Entries at or after firstNullable are copied with presence bit 2 and
                    // nullable set; earlier entries keep the original instance. For example,
                    // firstNullable 2 on four types rebuilds entries 2 and 3.
                    val builder = TypeProto.newBuilder(type)
                    builder.presenceBits = builder.presenceBits or 2
                    builder.nullable = true
                    // buildPartial skips the required-field check, so isInitialized is tested
                    // here. An incomplete copy throws IncompleteMessageException and aborts
                    // construction.
                    val nullableType = builder.buildPartial()
                    if (!nullableType.isInitialized()) {
                        throw IncompleteMessageException()
                    }
                    nullableType
                } else {
                    type
                }
            }
        }
        // typeAt reads this list by index.
        target = types
    }

    constructor(context: Context) {
        kind = 3
        target = EventLogger(context, null)
    }

    constructor(context: Context, applicationId: String?) {
        kind = 3
        target = EventLogger(context, applicationId)
    }

    constructor(binding: androidx.databinding.ViewDataBinding, localFieldId: Int, queue: ReferenceQueue<androidx.databinding.ViewDataBinding>) {
        kind = 4
        target = androidx.databinding.x_2(binding, localFieldId, this, queue)
    }

    constructor(editText: EditText) {
        kind = 17
        // Fails fast on a null EditText before the helper is built.
        Preconditions.checkNotNull(editText, "editText cannot be null")
        target = EditTextHelperImpl(editText)
    }

    constructor(stream: InputStream) {
        kind = 20
        // The stream is always decoded as UTF-8, regardless of the platform default.
        target = StreamTextReader(stream, Charsets.UTF_8)
    }

    override fun visitEnd() = Unit

    override fun accept(o1: Any?, o2: Any?) {
        val client = o1 as WalletClient
        val completion = o2 as ResultSource
        val request = target as PaymentRequest
        val bundle = client.getRequestExtras()
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
        val callback = PaymentResultCallback(1, completion)
        try {
            val service: BaseBinderProxy = client.getService() as WalletServiceProxy
            // The pooled parcel is recycled in the finally whether or not transact throws.
            val parcel = Parcel.obtain()
            // Write order is token, request, extras, callback binder, and the receiver reads the
            // parcel in that same order.
            parcel.writeInterfaceToken(service.descriptor)
            ParcelHelper.writeParcelable(parcel, request)
            ParcelHelper.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callback)
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The result arrives
                // later through the callback binder.
                service.remote.transact(19, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            val emptyExtras = Bundle.EMPTY
            // On RemoteException the completion still receives a result: an internal-error status
            // with no data.
            callback.deliver(Status.RESULT_INTERNAL_ERROR, null)
        }
    }

    override fun onComplete(task: Task<*>) {
        val activity = target as OrderTrackActivity
        try {
            // getResult rethrows ApiException when the settings check failed; otherwise the
            // activity is told settings are satisfied.
            task.getResult(ApiException::class.java)
            activity.onLocationSettingsSatisfied()
        } catch (exception: ApiException) {
            exception.printStackTrace()
            when (exception.statusCode) {
                // Only RESOLUTION_REQUIRED is acted on; other codes are only printed. Request code
                // 1 tags the resolution result.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvable = exception as ResolvableApiException
                        resolvable.startResolutionForResult(activity, 1)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                val listener = target as CancelListener
                listener.onCanceled()
            }
            23 -> {
                val activity = (target as PlacesPresenter).context as PlacesActivity
                activity.dismissDialogs()
                activity.onBackPressed()
                activity.finish()
            }
            else -> {
                val presenter =
                    target as PromotionsPresenter
                try {
                    // A null result throws NullPointerException, which the JSONException handler
                    // does not catch.
                    val dataJson = JSONObject(result!!.toString())
                    val campaignJsonArray =
                        dataJson.getJSONArray("data")
                    val campaignGson: Array<Campaign> =
                        GsonProvider.get()
                            .fromJson(
                                campaignJsonArray.toString(),
                                CampaignArrayToken().getType()
                            )
                    // The presenter's list is replaced only when "included" is present; otherwise
                    // it keeps its previous contents.
                    if (dataJson.has("included")) {
                        // promotions included, so assign them
                        val promotionsJsonArray =
                            dataJson.getJSONArray("included")
                        val promotionsGson: Array<Promotion> =
                            GsonProvider.get()
                                .fromJson(
                                    promotionsJsonArray.toString(),
                                    PromotionArrayToken().getType()
                                )
                        // look for each promotion
                        val promotionsMap: MutableMap<Any?, Promotion> = HashMap()
                        for (promotion in promotionsGson) {
                            // With duplicate ids the later promotion wins. A campaign whose
                            // promotionId has no match gets null.
                            promotionsMap[promotion.id] = promotion
                        }
                        for (camp in campaignGson) {
                            camp.setPromotion(promotionsMap[camp.attributes.promotionId])
                        }

                        // clear campaigns and set them
                        (presenter.campaigns as ArrayList<Campaign>).clear()
                        (presenter.campaigns as ArrayList<Campaign>).addAll(campaignGson)
                    }
                    // set campaigns to promotions fragment
                    val campaigns = presenter.campaigns as ArrayList<Campaign>
                    // Every path, including the JSONException handler, ends in showCampaigns, with
                    // an empty list when there is nothing to show.
                    if (campaigns.size > 0) {
                        (presenter.view as PromotionsFragment).showCampaigns(presenter.campaigns as ArrayList<Campaign>)
                    } else {
                        (presenter.view as PromotionsFragment).showCampaigns(ArrayList())
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    (presenter.view as PromotionsFragment).showCampaigns(ArrayList())
                }
            }
        }
    }

    override fun onError(exception: Any?) {
        when (kind) {
            23 -> {
                ErrorReporter.report(exception)
                val error =
                    ErrorHandler.getErrorMessage(exception, AppSettings.getInstance().getTranslation("unable_to_save_address"), null)
                val activity: BaseActivity = (target as PlacesPresenter).context as PlacesActivity
                activity.dismissDialogs()
                Toast.makeText(activity, error, Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                ErrorReporter.report(exception)
                val fragment =
                    (target as PromotionsPresenter).view as PromotionsFragment
                fragment.showCampaigns(ArrayList()) // passing empty array for error loading data
            }
        }
    }

    override fun resetCropBounds() {
        val activity = target as UCropActivity
        activity.o_3.setImageToWrapCropBounds(true)
    }

    override fun cancelRotation() {
        val activity = target as UCropActivity
        activity.o_3.f()
    }

    override fun rotateImage(angle: Float) {
        val cropView: GestureCropImageView = (target as UCropActivity).o_3
        // The scroll amount is divided by 42: an angle of 84 rotates 2 degrees. A zero delta skips
        // both the matrix update and the label.
        val delta = angle / 42.0f
        val cropRect: RectF = cropView.s
        val centerX = cropRect.centerX()
        val centerY = cropRect.centerY()
        val matrix: Matrix = cropView.g
        if (delta != 0.0f) {
            // Rotates about the crop rectangle's centre, so the crop area stays put while the
            // image turns.
            matrix.postRotate(delta, centerX, centerY)
            cropView.setImageMatrix(matrix)
            val listener = cropView.j
            if (listener != null) {
                val values = cropView.f
                matrix.getValues(values)
                // values[0] and values[1] are the matrix's scale-x and skew-x. Their atan2 is the
                // rotation in radians; multiplying by 57.2957... gives degrees, and the sign is
                // flipped. For example, 0 and 1 give atan2(1, 0) = pi/2, shown as "-90.0°".
                val skew = values[1].toDouble()
                matrix.getValues(values)
                val currentAngle = (-(Math.atan2(skew, values[0].toDouble()) * 57.29577951308232)).toFloat()
                val angleText: TextView? = (listener as AngleTextUpdater).activity.y
                if (angleText != null) {
                    angleText.text = String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle)
                }
            }
        }
    }

    override fun onUploadResponse(url: String?, statusCode: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        val task = target as UploadCoordinator
        // Must be called on the worker thread, which guards the upload fields below.
        task.worker().checkOnWorkerThread()
        task.ensureStarted()

        try {
            val responseBody = body ?: ByteArray(0)

            // The ids of the batch this response answers. Guard throws if they are null, and the
            // field is cleared at once so a later response cannot delete the same rows again.
            val pendingWifiMessageIds = task.uploadingRowIds
            Guard.checkNotNull(pendingWifiMessageIds)
            task.uploadingRowIds = null

            // Only 200 or 204 with no error counts as success. Any other code, such as 500, takes
            // the retry path and keeps the rows.
            val isSuccessful: Boolean = statusCode == 200 || statusCode == 204
            if (isSuccessful && error == null) {
                try {
                    task.persisted.lastSuccessfulUpload.set(System.currentTimeMillis())
                    task.persisted.lastFailedUpload.set(0L)
                    task.scheduleUpload()
                    task.log().verbose.logValues("Successful upload. Got network response. code, size", statusCode, responseBody.size)
                    val queueStore = task.database
                    UploadCoordinator.requireInitialized(queueStore)
                    // All deletes share one transaction. setTransactionSuccessful is reached only
                    // if every id was deleted or tolerated, and endTransaction in the finally
                    // commits or rolls back accordingly.
                    queueStore.beginTransaction()

                    try {
                        for (id in pendingWifiMessageIds as ArrayList<Long>) {
                            try {
                                val store = task.database
                                UploadCoordinator.requireInitialized(store)
                                store.assertOnWorkerThread()
                                store.ensureInitialized()
                                val database: SQLiteDatabase = store.writableDatabase()
                                val args = arrayOf(id.toString())
                                try {
                                    // Each id must delete exactly one row. Zero rows, where the
                                    // row is already gone, counts as a failure: it is logged and
                                    // rethrown.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (e2: SQLiteException) {
                                    val log = (store.runtime as ServiceRuntime).logger
                                    ServiceRuntime.requireCreated(log)
                                    log.error.logValue(e2, "Failed to delete a bundle in a queue table")
                                    throw e2
                                }
                            } catch (e: SQLiteException) {
                                // A failed delete is tolerated only for ids in retriedRowIds. Any
                                // other id rethrows, which rolls the transaction back and reaches
                                // the outer catch, where uploads are disabled.
                                val list = task.retriedRowIds
                                if (list == null || !list.contains(id)) {
                                    throw e
                                }
                            }
                        }
                        val store = task.database
                        UploadCoordinator.requireInitialized(store)
                        store.setTransactionSuccessful()
                    } finally {
                        val store = task.database
                        UploadCoordinator.requireInitialized(store)
                        store.endTransaction()
                    }

                    task.retriedRowIds = null

                    val network = task.network
                    UploadCoordinator.requireInitialized(network)
                    // While still connected with rows queued, the next batch starts at once.
                    // Otherwise pendingUploadTime is reset to -1 and a later upload is scheduled.
                    if (network.isNetworkConnected() && task.hasQueuedUploads()) {
                        task.startUpload()
                    } else {
                        task.pendingUploadTime = -1L
                        task.scheduleUpload()
                    }

                    task.uploadDisabledSince = 0L
                } catch (e2: SQLiteException) {
                    task.log().error.logValue(e2, "Database error while trying to delete uploaded bundles")
                    // elapsedRealtime is used, so the disable time is unaffected by wall-clock
                    // changes. A value of 0 means uploads are not disabled.
                    task.uploadDisabledSince = SystemClock.elapsedRealtime()
                    task.log().verbose.logValue(task.uploadDisabledSince, "Disable upload, time")
                }
            } else {
                task.log().verbose.logValues("Network upload failed. Will retry later. code, error", statusCode, error)
                task.persisted.lastFailedUpload.set(System.currentTimeMillis())

                // 503 and 429 additionally stamp the throttle time, on top of the failure time set
                // above.
                val retry =
                    statusCode == HttpURLConnection.HTTP_UNAVAILABLE || statusCode == 429
                if (retry) {
                    task.persisted.lastThrottledUpload.set(System.currentTimeMillis())
                }

                val store = task.database
                UploadCoordinator.requireInitialized(store)
                // Unsent rows are kept and their retry count is raised; nothing is deleted on
                // failure.
                store.incrementRetryCount(pendingWifiMessageIds)
                task.scheduleUpload()
            }
        } finally {
            // Runs on every path, including thrown exceptions, so the uploading flag is never left
            // set.
            task.uploading = false
            task.finishUpload()
        }
    }

    override fun onCameraIdle() {
        when (kind) {
            12 -> {
                val activity = (target as MapHolder).host as AddressActivity
                val pin = activity.pin
                // programmaticMove is a one-shot flag: a move started by code clears it without
                // showing the pin. The address is loaded either way.
                if (!activity.programmaticMove && pin != null) {
                    pin.setShown(true)
                } else {
                    activity.programmaticMove = false
                }
                activity.presenter.loadAddress(activity.map.getCameraPosition()!!.target)
            }
            else -> {
                val activity = (target as MapHolder).host as PlacesActivity
                // Only user-driven moves look up the centre address and clear placeChosen.
                if (!activity.programmaticMove) {
                    activity.placeChosen = false
                    val center: LatLng = activity.map.getCameraPosition().target
                    activity.presenter.lookupAddress(center)
                } else {
                    activity.programmaticMove = false
                }
            }
        }
    }

    override fun onErrorEvent(bundle: Bundle?, origin: String?) {
        val recorder = target as EventRecorder
        // Only an empty or null origin is accepted; any other origin throws.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // Recorded with origin "auto" and name "_err", stamped with the current time.
        recorder.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    override fun onPermissionChecked(response: Any?) {
        val activity = target as AddressActivity
        // Permission is rechecked when the callback fires, and the stored denied flag is updated
        // both ways.
        val permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            AppSettings.getInstance().setLocationDenied(false)
            activity.presenter.fetchCurrentLocation(LocationResultHandler(activity))
        } else {
            AppSettings.getInstance().setLocationDenied(true)
        }
    }

    override fun e(owner: LifecycleOwner?) = Unit

    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return when (kind) {
            28 -> {
                val ami = target as ActionMenuView
                val presenter: ItemClickListener? = ami.C
                var result = false
                if (presenter != null) {
                    val toolbar = (presenter as MenuClickRelay).toolbar as Toolbar
                    val consumed: Boolean
                    // The toolbar's own handler gets first chance; the click listener is tried
                    // only if it declines. With no presenter the result is false.
                    if (toolbar.N.onMenuItemSelected(item)) {
                        consumed = true
                    } else {
                        val toolbarListener: ToolbarClickListener? = toolbar.T
                        consumed = if (toolbarListener != null) {
                            ((toolbarListener as ActionBarClickRelay).actionBar as ToolbarWrapperActionBar).windowCallback.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (consumed) {
                        result = true
                    }
                }
                result
            }
            else -> false
        }
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: SymbolName): ArgumentVisitor? = null

    fun typeAt(index: Int): TypeProto = (target as List<*>)[index] as TypeProto

    override fun visitClassLiteral(name: SymbolName, value: ClassLiteralRef) = Unit

    override fun onCreateDecoder(payloadType: SymbolName): ArrayArgumentVisitor? {
        val tag = payloadType.asText()
        // "d1" and "d2" map to collector slots 0 and 1; any other name returns null.
        if ("d1" == tag) {
            return ArrayCollector(this, 0)
        } else if ("d2" == tag) {
            return ArrayCollector(this, 1)
        }
        return null
    }

    override fun cancelPendingCallbacks(menu: MenuModel, item: MenuItem) {
        val popup = target as CascadingPopup

        // Removes only callbacks posted with this menu as their token.
        popup.hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onSelectionChanged(name: SymbolName, enumClassId: ClassIdentifier, entryName: SymbolName) = Unit

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(transformation: String): Any? {
        val cipherProvider = target as EngineSource
        // Providers are tried in this order and absent ones are skipped. The first to return an
        // instance wins and its exceptions are swallowed. The default provider, null, comes last
        // and its exception propagates.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()

        for (i in providerNames.indices) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) providers.add(provider)
        }

        var firstException: Exception? = null

        for (provider in providers) {
            try {
                return cipherProvider.getInstance(transformation, provider)
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }

        // Try default provider
        return cipherProvider.getInstance(transformation, null)
    }

    fun forwardEvent(bundle: Bundle?, origin: String?) {
        val sdkConfig = SdkConfig.shared
        // Events are dropped when SdkGate is not ready.
        if (SdkGate.isReady()) {
            val manager = target as EventLogger
            manager.record(bundle, origin)
        }
    }

    fun logEvent(level: Int, message: String?, args: List<*>, monitored: Boolean, local: Boolean) {
        val runtime = (target as LogBridge).runtime as ServiceRuntime
        // Levels 1..5 select debug, error, info, verbose and warning output
        val channel: LogChannel = when (level - 1) {
            0 -> {
                val log = runtime.logger
                ServiceRuntime.requireCreated(log)
                log.debug
            }
            1 -> {
                val log = runtime.logger
                ServiceRuntime.requireCreated(log)
                // monitored wins over local. errorNotMonitored is used only when both are false.
                if (monitored) log.errorMonitored else if (!local) log.errorNotMonitored else log.error
            }
            3 -> {
                val log = runtime.logger
                ServiceRuntime.requireCreated(log)
                log.verbose
            }
            4 -> {
                val log = runtime.logger
                ServiceRuntime.requireCreated(log)
                if (monitored) log.warningMonitored else if (!local) log.warningNotMonitored else log.warning
            }
            else -> {
                val log = runtime.logger
                ServiceRuntime.requireCreated(log)
                log.info
            }
        }

        // Up to three args are passed. With none or more than three, only the message is logged
        // and the args are dropped.
        when (args.size) {
            // With one arg, the value comes before the message.
            1 -> channel.logValue(args[0], message)
            2 -> channel.logValues(message, args[0], args[1])
            3 -> channel.logThreeValues(message, args[0], args[1], args[2])
            else -> channel.logMessage(message)
        }
    }

    override fun prepareMenu(menu: MenuModel) {
        when (kind) {
            28 -> {
                val ami = target as ActionMenuView
                val pMenuView: MenuCallback? = ami.v
                if (pMenuView != null) {
                    pMenuView.prepareMenu(menu)
                }
            }
            else -> {
                val activity = target as Toolbar
                val expandedMenuPresenter: OverflowPresenter? = activity.a.t

                // The menu host prepares the menu only while no overflow is showing. The action
                // menu presenter below is prepared either way.
                if (expandedMenuPresenter == null || !expandedMenuPresenter.isOverflowShowing()) {
                    activity.N.onPrepareMenu(menu)
                }

                val toolbarActionMenuPresenter: ToolbarMenuCallback? = activity.l0
                if (toolbarActionMenuPresenter != null) {
                    toolbarActionMenuPresenter.prepareMenu(menu)
                }
            }
        }
    }

    override fun scheduleMenuUpdate(menu: MenuModel, preliminaryMenu: MenuEntry) {
        val popup = target as CascadingPopup
        val handler: Handler = popup.hoverHandler
        // A null token clears every pending hover callback, not only those for this menu.
        handler.removeCallbacksAndMessages(null)
        val cascadingMenuInfos = popup.shownMenus
        val infoCount = cascadingMenuInfos.size

        var index = 0
        // Identity search through the shown menus. If menu is not shown, nothing is posted.
        while (true) {
            if (index >= infoCount) {
                index = -1
                break
            }
            if (menu === (cascadingMenuInfos[index] as ShownMenuInfo).menu) {
                break
            }
            index++
        }

        if (index == -1) {
            return
        }

        index++
        val nextInfo: ShownMenuInfo? = if (index < cascadingMenuInfos.size) cascadingMenuInfos[index] as ShownMenuInfo else null

        val uptimeMillis = SystemClock.uptimeMillis()
        // Posted with menu as its token so cancelPendingCallbacks can remove it, and delayed 200
        // ms. At uptime 10000 it runs at 10200.
        handler.postAtTime(DeferredAction(this, nextInfo, preliminaryMenu, menu, 6), menu, uptimeMillis + 200L)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomSheetDialog = target as SheetDialog
        // The previous listener is removed first, so repeated inset passes do not stack callbacks.
        val oldEvenDialogWindowInsetListener: EdgeToEdgeCallback? = bottomSheetDialog.edgeToEdgeCallback
        if (oldEvenDialogWindowInsetListener != null) {
            bottomSheetDialog.behavior.s0.remove(oldEvenDialogWindowInsetListener)
        }
        // For null insets the old listener is removed, nothing new is added, and null is returned.
        if (insets != null) {
            val eventDialogWindowInsets = EdgeToEdgeCallback(
                    bottomSheetDialog.container, insets)
            bottomSheetDialog.edgeToEdgeCallback = eventDialogWindowInsets
            eventDialogWindowInsets.applyToWindow(bottomSheetDialog.window)
            val bottomSheetBehavior = bottomSheetDialog.behavior
            val bottomSheetCallbacks = bottomSheetBehavior.s0
            val dialogWindowInsetListener: EdgeToEdgeCallback? = bottomSheetDialog.edgeToEdgeCallback
            // The contains check keeps the callback registered only once.
            if (!bottomSheetCallbacks.contains(dialogWindowInsetListener)) {
                bottomSheetCallbacks.add(dialogWindowInsetListener)
            }
        }
        return insets
    }

    /** AddressActivity registers its gallery launcher (kind 11) with this callback but never launches it, so no result is read. */
    override fun onResult(result: Any?) = Unit

    override fun r(reason: Any?) {
        throw ClassCastException()
    }

    override fun q(reason: Any?) {
        // A null reason throws NullPointerException; any other reason throws ClassCastException.
        if (reason == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override fun setConfigValue(file: SymbolName, hashtag: Any?) {
        val pemFile = target as HeaderCollector
        val filename = file.asText()
        // Keys match exactly, and values of the wrong type are ignored. An empty "xs" string is
        // ignored, "pn" is accepted with no effect, and unknown keys do nothing.
        if ("k" == filename) {
            if (hashtag is Int) {
                pemFile.kind = HeaderKind.getById(hashtag)
            }
        } else if ("mv" == filename) {
            if (hashtag is IntArray) {
                pemFile.metadataVersion = hashtag
            }
        } else if ("xs" == filename) {
            if (hashtag is String && !hashtag.isEmpty()) {
                pemFile.extraString = hashtag
            }
        } else if ("xi" == filename) {
            if (hashtag is Int) {
                pemFile.extraInt = hashtag
            }
        } else if ("pn" == filename) {
        }
    }

    companion object {
        @JvmField
        var sharedCount = 0
    }
}
