/*
 * Runnable that dispatches on type to unrelated deferred jobs, each casting target to the class it
 * needs, so a target of the wrong class throws ClassCastException; type 12 alone tests with is
 * first. The jobs reveal content in two combo views and load emoji font metadata, reporting the
 * outcome to a callback under a lock. Others dismiss an order dialog, build and send an app-start
 * trace, and request layouts. The rest attach click listeners to text views, forward SDK results,
 * log the user out, and start a remote-config fetch or a sync.
 */
package app.menu.item2

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import androidx.core.provider.FontsContractCompat
import app.cart.UserSession as AccountStore
import app.cart.AppPrefs
import app.callbacks4.StartupCallback
import app.callbacks4.StartupLoader
import app.elvetro.dialogs.CarColorPicker
import app.tasks.ArgsRunnable
import app.tasks.CallbackDispatcher
import sociallogin.SocialLoginManager
import bindings.ComboMealDialogBinding
import app.databinding.ComboSheetBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import emojimeta.BufferReader
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.ixravel.base.BaseApplication
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.main.MainActivity
import com.ixravel.payment.views.OrderDialogFragment
import crash.CrashReporter
import credentials.CredentialClient
import emoji.FontLoaderState as EmojiLoaderState
import emojimeta.MetadataStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import login.SignInFlags
import app.solo.util.SoloCallbackHandler as OrderStore
import perfmetrics.AppProcessState
import perfmetrics.TraceRecord
import predictions.ClickListenerAttacher
import predictions.PredictionEventTask
import predictions.PredictionUtils
import privacy.SensitiveViews
import sdktasks.DeferredSync
import sdktasks.ResultConverter
import sdktasks.ResultHolder
import support.ErrorLogger
import sync.SyncCoordinator
import sync.SyncTask
import viewtools.ViewUtils
import java.lang.ref.Reference

/** Runs one of several deferred tasks on [target], selected by [type]. */
class DeferredAction(
    val target: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // Types 0 and 1 end a loading state: the placeholder goes GONE and the content
            // VISIBLE, on the sheet binding and the dialog binding in turn.
            0 -> {
                (target as ComboSheetBinding).apply {
                    loadingView.visibility = View.GONE
                    contentView.visibility = View.VISIBLE
                }
            }
            1 -> {
                (target as ComboMealDialogBinding).apply {
                    shimmerLayout.visibility = View.GONE
                    contentLayout.visibility = View.VISIBLE
                }
            }
            2 -> {
                val loader = target as EmojiLoaderState
                // If no callback is registered when the job starts, no font work is done; the
                // check takes loader.lock, the same lock used when reporting.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val info = loader.retrieveFontInfo()
                    val resultCode = info.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result code becomes an exception, which the outer catch reports
                    // through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata: MetadataStore
                    try {
                        // The trace sections nest, with the inner finally closing the metadata
                        // section and the outer one the typeface section, so each beginSection is
                        // matched even when a step throws.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = FontsContractCompat.buildTypeface(loader.context, null, arrayOf(info))
                        val buffer = TypefaceCompatUtil.mmap(loader.context, null, info.uri)
                        // A null buffer or typeface is turned into an exception, so the callback
                        // receives onFailed rather than no answer at all.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create")
                            metadata = MetadataStore(typeface, BufferReader.readMetadata(buffer))
                        } finally {
                            TraceCompat.endSection()
                        }
                    } finally {
                        TraceCompat.endSection()
                    }
                    // The callback is read again under the lock, so one cleared since the first
                    // check is skipped; cleanUp runs after success and after failure alike.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            3 -> {
                (target as OrderDialogFragment).apply {
                    // dismiss() is used only when the fragment is added, visible and its manager
                    // has not saved state. If the dialog is added but state is saved or it is
                    // hidden, dismissAllowingStateLoss avoids the exception a commit raises after
                    // state is saved. With no dialog, or when not added, nothing happens.
                    if (dialog != null && isAdded && isVisible && !requireFragmentManager().isStateSaved) {
                        dismiss()
                    } else if (dialog != null && isAdded) {
                        dismissAllowingStateLoss()
                    }
                }
            }
            4 -> {
                val trace = target as AppStartTrace
                // The top-level trace runs from app start to onResume; its three subtraces cover
                // app start to onCreate, onCreate to onStart and onStart to onResume, each
                // starting at the earlier mark.
                val builder = TraceRecord.newBuilder()
                builder.setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                builder.setClientStartTimeUs(trace.appStartTime.startMicros)
                builder.setDurationUs(trace.appStartTime.getDurationMicros(trace.onResumeTime))
                val subtraces = ArrayList<TraceRecord>(3)
                val onCreateBuilder = TraceRecord.newBuilder()
                onCreateBuilder.setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                onCreateBuilder.setClientStartTimeUs(trace.appStartTime.startMicros)
                onCreateBuilder.setDurationUs(trace.appStartTime.getDurationMicros(trace.onCreateTime))
                subtraces.add(onCreateBuilder.build() as TraceRecord)
                val onStartBuilder = TraceRecord.newBuilder()
                onStartBuilder.setName(Constants.TraceNames.ON_START_TRACE_NAME.toString())
                onStartBuilder.setClientStartTimeUs(trace.onCreateTime.startMicros)
                onStartBuilder.setDurationUs(trace.onCreateTime.getDurationMicros(trace.onStartTime))
                subtraces.add(onStartBuilder.build() as TraceRecord)
                val onResumeBuilder = TraceRecord.newBuilder()
                onResumeBuilder.setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
                onResumeBuilder.setClientStartTimeUs(trace.onStartTime.startMicros)
                onResumeBuilder.setDurationUs(trace.onStartTime.getDurationMicros(trace.onResumeTime))
                subtraces.add(onResumeBuilder.build() as TraceRecord)
                // Each change made through builder.instance is preceded by copyOnWrite.
                builder.copyOnWrite()
                TraceRecord.addAllSubtraces(builder.instance as TraceRecord, subtraces)
                val session = trace.startSession.toRecord()
                builder.copyOnWrite()
                TraceRecord.addPerfSessions(builder.instance as TraceRecord, session)
                val transport = trace.transportManager
                val metric = builder.build() as TraceRecord
                val state = AppProcessState.FOREGROUND_BACKGROUND
                // The finished metric goes to the transport's executor instead of being sent on
                // the calling thread.
                transport.executor.execute(ArgsRunnable(transport, metric, state, 27))
            }
            // Types 5 and 8 only request a new layout pass, on the button and on the carousel
            // layout manager.
            5 -> {
                (target as MaterialButton).requestLayout()
            }
            6 -> {
                (target as CarColorPicker).apply {
                    // Type 6 scrolls the picker's scroll view to its bottom.
                    scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            7 -> {
                val task = target as PredictionEventTask
                // Nothing runs while CrashReporter has PredictionEventTask disabled; Throwables
                // that are not Exceptions go to CrashReporter.handleThrowable.
                if (!CrashReporter.isDisabled(PredictionEventTask::class.java)) {
                    try {
                        val activityRef: Reference<*> = task.activityRef
                        // The activity is held through a Reference and may already be gone, so
                        // both the root view and the activity must be non-null to go on.
                        val rootView = ViewUtils.getRootView(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            for (viewElement in PredictionUtils.getChildViews(rootView)) {
                                // Views flagged by SensitiveViews are skipped, and only views with
                                // 1 to 300 characters of text get a listener, tied to the root
                                // view and the activity's local class name; a 301-character label
                                // is skipped.
                                if (SensitiveViews.isSensitive(viewElement)) continue
                                val text = PredictionUtils.getTextOfView(viewElement)
                                if (text.length > 0 && text.length <= 300) {
                                    val activityName = activity.localClassName
                                    ClickListenerAttacher.attach(viewElement, rootView, activityName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(e, PredictionEventTask::class.java)
                    }
                }
            }
            8 -> {
                (target as CarouselLayoutManager).requestLayout()
            }
            9 -> {
                // Type 9 hands the target to DeferredSync.execute, and type 10 converts the
                // holder's payload and passes it to the holder's listener.
                DeferredSync.execute(target as DeferredSync)
            }
            10 -> {
                val holder = target as ResultHolder
                holder.listener.onResult(ResultConverter.convert(holder.payload))
            }
            11 -> {
                // The owner must be the BaseApplication, which serves as the context for the
                // credential client, the toast and the new activity.
                val context: Context = (target as CallbackDispatcher).owner as BaseApplication
                // Logout clears local state in order: the social login session, the cart, a Logout
                // flag set to true, the stored ratings order ids, the order token, analytics, the
                // customer and the saved ids.
                SocialLoginManager.shared.current().logOut()
                AppPrefs.getInstance().clearCart()
                val editor = (AppPrefs.getInstance().prefs as SharedPreferences).edit()
                editor.putBoolean("Logout", true)
                editor.apply()
                val editor2 = (AppPrefs.getInstance().prefs as SharedPreferences).edit()
                editor2.putString("ratings_order_ids", null)
                editor2.apply()
                OrderStore.getInstance().clearToken()
                AnalyticsTracker.reset()
                AccountStore.getInstance().setCustomer(null)
                AppPrefs.getInstance().setSavedIds(HashSet<String>())
                try {
                    val credentialClient = CredentialClient(context, 0)
                    // Credential clearing runs on GlobalScope and is not awaited, so the toast and
                    // navigation below can happen before it ends; an exception while creating the
                    // client or launching is only logged.
                    GlobalScope.launch {
                        credentialClient.clearCredentials()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log("Failed to clear credential state: " + e.message)
                }
                try {
                    SignInFlags.active = false
                } catch (e: Exception) {
                    e.message
                }
                Toast.makeText(
                    context,
                    AppPrefs.getInstance().translateOrDefault("you_have_been_logged_out", "You have been automatically logged out."),
                    Toast.LENGTH_SHORT
                ).show()
                // MainActivity opens with menu and isFromLogOut true and home, cart and settings
                // false.
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("home", false)
                intent.putExtra("menu", true)
                intent.putExtra("cart", false)
                intent.putExtra("settings", false)
                intent.putExtra("isFromLogOut", true)
                // NEW_TASK is needed to start an activity from an application context, and with
                // CLEAR_TASK every existing activity in the task is dropped.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
            12 -> {
                // A StartupLoader target returns right after the fetch starts; any other target
                // must be a SyncCoordinator, whose executor runs a SyncTask built with 5.
                if (target is StartupLoader) {
                    // The splash's remote config fetch; its completion stores the fetched values.
                    target.remoteConfig.fetchAndActivate().addOnCompleteListener(StartupCallback(target, 0) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
                    return
                }
                val coordinator = target as SyncCoordinator
                coordinator.executorProvider.get().execute(SyncTask(coordinator, 5))
            }
            else -> {
                // Any type outside 0 to 12 treats target as a FeedbackActivity and smooth-scrolls
                // its scroll view down to the bottom edge of bottomView.
                val binding = (target as FeedbackActivity).binding
                binding.scrollView.smoothScrollTo(0, binding.bottomView.bottom)
            }
        }
    }
}
