/*
 * Routes many unrelated callbacks through one class. Each interface method casts target to the
 * type it expects and forwards the call to it, and kind picks a branch where one method serves
 * several uses. The callbacks cover task continuations, permission results for a dialog or the
 * splash screen, filter and map steps over stream items, realtime protocol messages, a
 * pull-to-refresh reload, a native crash-reporting provider and a location-settings check. No
 * branch checks the type before casting, so a wrong pairing of target and kind throws at the cast.
 */
package app.menu.item2

import kotlin.reflect.full.cast
import app.cart.AppPrefs
import app.cart.LocaleManager

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import mappers.ValueMapper as d_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import com.ixravel.R
import com.ixravel.fenvafen.views.FenvaFenFragment
import com.ixravel.splash.SplashActivity
import com.ixravel.subscription.branch.PickupBranchActivity

import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo
import io.ably.lib.types.ProtocolMessage
import io.ably.lib.types.ProtocolSerializer

import org.json.JSONObject

import java.util.concurrent.CountDownLatch

import ablytransport.ConnectionStateChange
import io.ably.lib.realtime.ConnectionState

import app.analytics2.ApiClient
import app.callbacks4.DialogClickListener
import coupon.OrderCallback
import dialogs.MenuDialogFragment

import ablylog.Logger
import ablytransport.AblyTransport
import ablytransport.ConnectionController
import ablytransport.ReauthAction
import activityresult.ResultCallback
import crashlytics.CrashlyticsHolder
import deferred.ProviderCallback
import deferred.ProviderHolder
import location.LocationCallbackAdapter
import functions.Invokable2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import streamfunctions.Condition
import streamfunctions.MapFunction
import io.reactivex.rxjava3.core.Observable as Stream
import taskflow.CompletionListener
import taskflow.SuccessStep
import taskflow.TaskContinuation

/**
 * One adapter behind several callback interfaces.
 * @param [target] the object the callback works on
 * @param [kind] code selecting the behaviour where an interface serves several uses
 */
class CallbackAdapter(val target: Any?, val kind: Int)  : MapFunction, Condition, ResultCallback, SuccessStep, ProviderCallback, RefreshListener, TaskContinuation, CompletionListener
{
    // Ignores the finished task and counts down the latch held in target, which lets a thread
    // blocked in await continue. It returns null because only the countdown matters.
    override fun then(task: Task<*>): Any?
    {
    CountDownLatch::class.cast(target).countDown()
    return null
    }

    // Ignores its argument and returns an already completed task that holds target, so the next
    // chained step receives target as its result.
    override fun then(p: Any?): Task<*>
    {
    return Tasks.forResult(target)
    }

    override fun onResult(p: Any?)
    {
        // Kind 6 forwards a granted permission to the dialog and does nothing on denial. Every
        // other kind treats target as the splash activity.
        when (kind)
        {
     6 -> if (p as Boolean) MenuDialogFragment::class.cast(target).onPermissionGranted()
            else -> {
                val activity = SplashActivity::class.cast(target)

                // A denial only turns splashEnabled off, and the flow still goes on to the
                // exact-alarm check below.
                if (!(p as Boolean)) {
                    activity.splashEnabled = false
                }
                // From SDK 33 on, exact-alarm permission is checked before the splash flow starts.
                // Older versions call startSplashFlow at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // When exact alarms are not allowed, startSplashFlow is not called here. The
                    // dialog is shown instead, and its two buttons get DialogClickListener with
                    // kinds 0 and 1.
                    if (!alarmManager.canScheduleExactAlarms()) {
                        val title: String
                        val text1: String
                        val text2: String
                        val text3: String
                        // The current locale selects either the Arabic set or the default set of
                        // the four dialog strings.
                        if (LocaleManager.getInstance().isArabic()) {
                            title = activity.resources.getString(R.string.exact_alarms_title_ar)
                            text1 = activity.resources.getString(R.string.exact_alarms_text_ar)
                            text2 = activity.resources.getString(R.string.open_exact_alarms_settings_ar)
                            text3 = activity.resources.getString(R.string.exact_alarms_not_now_ar)
                        } else {
                            title = activity.resources.getString(R.string.exact_alarms_title)
                            text1 = activity.resources.getString(R.string.exact_alarms_text)
                            text2 = activity.resources.getString(R.string.open_exact_alarms_settings)
                            text3 = activity.resources.getString(R.string.exact_alarms_not_now)
                        }
                        activity.showAlertDialog(title, text1, text2, DialogClickListener(activity, 0), text3, DialogClickListener(activity, 1))
                    }
                    else
                        activity.startSplashFlow()
                }
                else
                    activity.startSplashFlow()
            }
        }
    }

    // Runs the ModifierFilter held in target on the item and reads the result as a Boolean, so
    // target must use a kind that returns a comparison.
    override fun test(p: Any?): Boolean {
        return ModifierFilter::class.cast(target)(p) as Boolean
    }

    override fun apply(p: Any?): Any?
    {
    // Kinds 0 and 12 run a ModifierFilter that is expected to return a list. Kind 1 maps through
    // d_2, and kind 13 calls an Invokable2 that yields a stream. Any other kind falls through to
    // the JSON merge.
    when (kind)
    {
    0 -> return ModifierFilter::class.cast(target)(p) as List<*>?
    1 -> return d_2::class.cast(target).invoke(p) as String?
    12 -> return ModifierFilter::class.cast(target)(p) as List<*>?
    13 -> return Invokable2::class.cast(target).invoke (p) as Stream<*>?
    }
    // Merges both objects into a new one; keys of the parsed value overwrite those of the target
    val objects = arrayOf(JSONObject::class.cast(target), JSONObject(p.toString()))
    // The text of p must parse as a JSON object, or the JSONObject constructor throws. For
    // example, target {a:1,b:2} and p {b:3} give {a:1,b:3}.
    val merged = JSONObject()
    for (item in objects) {
        val keys = item.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            merged.put(key, item.get(key))
        }
    }
    return merged
    }
    // Handles one protocol message for the transport held in target and dispatches on the message
    // action to that transport's ConnectionController. Any exception raised while handling is
    // rethrown wrapped as an AblyException.
    @Throws(AblyException::class)
    fun onMessage2(message: ProtocolMessage) {
            val transport: AblyTransport =
                AblyTransport::class.cast(target)
            val c: ConnectionController = transport.controller
            // Messages from a transport that is no longer the controller's active one are dropped,
            // so a stale transport cannot change connection state.
            if (c.activeTransport !== transport) {
                return
            }
            // The message is serialized to JSON only when verbose logging is on, which keeps that
            // cost off the normal path.
            if (Logger.level <= Log.VERBOSE) { Logger.verbose("yb.m", "onMessage() (transport = $target): ${message.action}: ${String(ProtocolSerializer.writeJSON(message))}")}
            try {
                when (message.action) {
                    // A connected reply that arrives while closing does not open the connection.
                    // The controller is asked to close instead, and if requestClose returns false
                    // the state is set to closed directly.
                    ProtocolMessage.Action.connected -> if (c.currentState.state == ConnectionState.closing) {
                        if (!c.requestClose()) c.updateState(null, ConnectionStateChange(ConnectionState.closed, null, null))
                    } else c.onConnected(message)
                    ProtocolMessage.Action.disconnect, ProtocolMessage.Action.disconnected -> synchronized(c) {
                        val error: ErrorInfo? = message.error
                        // A token error goes to the auth handler before the state moves to
                        // disconnected, and the error is also attached to that state change.
                        if (error != null && ConnectionController.isTokenError(error)) c.client.authHandler.onAuthError(error)
                        c.updateState(null, ConnectionStateChange(ConnectionState.disconnected, error, null))
                    }
                    ProtocolMessage.Action.closed -> synchronized(c) {
                        // A closed message that carries an error is handled as a connection error.
                        // Without an error, the connection key is cleared before the closed state
                        // is set.
                        if (message.error != null) c.onConnectionError(message) else {
                            c.connection.key = null
                            c.updateState(null, ConnectionStateChange(ConnectionState.closed, null, null))
                        }
                    }
                    ProtocolMessage.Action.ack -> c.onAck(message)
                    ProtocolMessage.Action.nack -> c.onNack(message)
                    // Clears the pending heartbeats and wakes every thread waiting on that list.
                    // This is done while holding the list's own monitor, as notifyAll requires.
                    ProtocolMessage.Action.heartbeat -> synchronized(c.pendingHeartbeats) {
                        c.pendingHeartbeats.clear()
                        (c.pendingHeartbeats as java.lang.Object).notifyAll()
                    }
                    ProtocolMessage.Action.error -> {
                        val error: ErrorInfo? = message.error
                        if (error == null) {
                            Logger.error("yb.m", "onMessage(): ERROR message received (no error detail)")
                        } else {
                            Logger.error("yb.m", "onMessage(): ERROR message received; message = " + error.message+ "; code = " + error.code)
                        }

                        // An error that names a channel goes to the channel handler, and one
                        // without a channel is handled as a connection-level error.
                        if (message.channel != null) c.onChannelMessage(message) else c.onConnectionError(message)

                    }
                    // An auth request is queued as a ReauthAction rather than handled inline.
                    ProtocolMessage.Action.auth -> c.queueAction(ReauthAction(c))
                    else ->                      // All other message types are passed to the channel message handler
                        c.onChannelMessage(message)
                }
            } catch (e: Exception) {
                throw AblyException.fromThrowable(e)
            }

    }

    override fun onRefresh()
    {
     // Pull-to-refresh hides the layout and the list, then reloads coupons with an OrderCallback
     // of kind 0 for the fragment's presenter.
     val fragment = FenvaFenFragment::class.cast(target)
     (fragment.binding.layout as LinearLayout).visibility = View.GONE
     (fragment.binding.recycler as RecyclerView).visibility = View.GONE
     ApiClient.getInstance().loadCoupons(OrderCallback(fragment.fenvaFenPresenter, 0))
    }
    override fun handle(provider: ProviderHolder)
    {
        // Called once the native provider becomes available. It stores the provider's value in
        // target's nativeComponent and logs only when debug logging is enabled for that tag.
        val crashlyticsHolder = CrashlyticsHolder::class.cast(target)
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
            }
            crashlyticsHolder.nativeComponent.set(provider.get() as CrashlyticsHolder?)

    }

    override fun onComplete(task: Task<*>) {
        try {
            // getResult throws ApiException when location settings are not satisfied. Otherwise
            // location is requested only if fine-location permission is already held.
            task.getResult(ApiException::class.java)
            // All location service is on, start fetching the location
            if (ContextCompat.checkSelfPermission(
                    PickupBranchActivity::class.cast(target),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            )
                PickupBranchActivity::class.cast(target).presenter.requestLocation(
                    LocationCallbackAdapter(PickupBranchActivity::class.cast(target))
                )
            else {
                // Without the permission, fixed coordinates are saved as the order location, and
                // then the permission is requested with request code 1.
                AppPrefs.getInstance().setOrderLatitude("24.7193534")
                AppPrefs.getInstance().setOrderLongitude("46.4861749")
                ActivityCompat.requestPermissions(
                    PickupBranchActivity::class.cast(target),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
        } catch (exception: ApiException) {
            exception.printStackTrace()
            // Only RESOLUTION_REQUIRED is acted on, by showing the settings resolution with
            // request code 1. Any other status code is only printed.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    val resolvable = exception as ResolvableApiException
                    resolvable.startResolutionForResult(
                        PickupBranchActivity::class.cast(
                            target
                        ), 1
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
