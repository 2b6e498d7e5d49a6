/*
 * Implements many unrelated callback interfaces in one class, and each method starts by casting
 * first and second to the types that its branch needs. Methods that serve several roles branch on
 * kind, so an instance only makes sense for the methods matching the kind it was built with. A
 * wrong type in first or second fails with ClassCastException at that cast. The work covers event
 * store cleanup and loading, config fetch bookkeeping, language and modifier selection, platform
 * info collection, and forwarding of payment, auth and task results. The class holds only its
 * three constructor values and never changes them; every side effect lands on the captured objects
 * or on singletons.
 */
package app.tasks

import app.transition.Cancellable

import app.sdk.AnalyticsConfig
import app.sdk.AnalyticsCore
import events.EventRequestBuilder
import app.sdk.SettingsCallback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Trace
import android.view.View

import androidx.core.os.CancellationSignal

import app.analytics.SchedulerRunnable
import app.analytics.util.EventsLogger
import app.analytics.util.FetchRunnable
import app.analytics.util.NumberFormatter
import app.analytics.util.ResultMapper
import app.animation.FlipAnimator
import app.auth.DispatchCallback
import app.callbacks.CompletionLatch
import app.callbacks.FailureListener
import app.callbacks.SuccessContinuation
import app.callbacks.TaskContinuation
import app.callbacks.ValueCallback
import app.cart.LocaleManager
import app.cart.TranslationManager
import app.cart.UserSession
import app.cart.AppPrefs
import app.checkout2.IntentHandler
import app.checkout2.ServiceBinder
import app.ui.animation2.ResultListener
import app.components.DependencyContainer
import app.components.DependencyFactory
import app.components.DependencyRegistration
import app.config.AnalyticsTracker
import app.config.FetchThrottledException
import app.config.fetch.ConfigCache
import app.config.fetch.ConfigFetcher
import app.config.fetch.ConfigMetadata
import app.config.fetch.PersonalizationResponse
import app.crash.CrashReporter
import app.download.DownloadCallback
import app.executors.InlineExecutor
import app.flags.FeatureFlagsCheck
import app.functions.ConstantFunction
import app.functions.ObjectUtils
import app.graph.JsonObjectCallback
import app.menu.item2.CallbackAdapter
import app.main.CampaignLoadCallback
import app.metrics.DropReason
import app.adapters2.ComposeUtils
import app.loyalty.ui.LoyaltyQrPresenter
import app.loyalty.ui.LoyaltyView
import app.solo.util.ResponseCallback
import app.payresult.PaymentOutcome
import app.platform.PlatformInfoProvider
import app.providers.ProviderHolder
import app.providers.ProviderListener
import app.reactive.ValueConsumer
import app.reactive.ValueMapper
import app.result.ResultCallback
import app.results.ResultValue
import app.rules.RuleEntry
import app.rules.RuleSet
import app.session.TokenProvider
import app.settings.RequestSettings
import app.single.ChainedSingle
import app.single.DeferredSingle
import app.sync.CriticalSection
import app.transport.DatabaseHolder
import app.util.IncludedItemBinding
import app.firebase.CallbackDispatcher
import app.solo.util.SoloCallbackHandler
import app.analytics2.ApiClient
import app.versions.VersionEntry
import app.wallet.WalletState
import app.widget.OnSelectionChangedListener
import app.callbacks4.StartupLoader

import app.eventstore.EventMetadata
import app.eventstore.EventStore
import app.eventstore.StoreFunction
import app.eventstore.StoredEvent

import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.garvatro.components.wallet.wrapper.GooglePayViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.FirebaseCommonRegistrar
import com.peldalio.sdk.android.googlePay.GooglePayCallback
import com.peldalio.sdk.android.googlePay.GooglePayHandler
import com.ixravel.R
import com.ixravel.account.AccountPresenter
import com.ixravel.auth.views.AuthFragment
import com.ixravel.main.MainActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.payment.views.PointsInputRunnable
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.splash.SplashActivity

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity

import io.ably.lib.rest.Auth
import io.ably.lib.types.ErrorInfo

import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback whose behaviour is chosen by [kind]; [first] and [second] hold the captured values.
 */
class DispatchingCallback(val kind: Int, val first: Any?, val second: Any?) : ResultListener, ValueCallback, OnSelectionChangedListener, CancellationSignal.OnCancelListener, ResultCallback, SettingsCallback, TaskContinuation, JsonObjectCallback, CriticalSection, StoreFunction, FailureListener, ValueConsumer, Auth.AuthUpdateResult, DownloadCallback, DependencyFactory, SuccessContinuation, ProviderListener, ValueMapper {
    /**
     * Receives the emitted value as a nullable String and hands it, with the captured activity and
     * Loyalty, to a PointsInputRunnable. The runnable is posted with runOnUiThread, so view work
     * happens on the main thread even when the value arrives on another thread.
     */
    override fun accept(t: Any?) {
        val activity: PaymentActivity = first as PaymentActivity
        val billingAddress: Loyalty = second as Loyalty
        activity.runOnUiThread(PointsInputRunnable(activity, t as String?, billingAddress))
    }

    /**
     * With kind 15, deletes stored events by id. Any other kind reports dropped-event counts from
     * a map of name to count.
     */
    override fun execute(): Any? {
        if (kind != 15) {
            val uploader: IncludedItemBinding = first as IncludedItemBinding
            val serviceConfig: HashMap<String, Int> = second as HashMap<String, Int>
            // Each map entry becomes one recordDropped call with the INVALID_PAYLOD reason. For
            // example, {"a"=3, "b"=1} records 3 drops under "a" and 1 under "b". An empty map
            // records nothing.
            for (entry in serviceConfig.entries) {
                uploader.counter.recordDropped(entry.value.toLong(), DropReason.INVALID_PAYLOD, entry.key)
            }
            return null
        }

        val uploader: IncludedItemBinding = first as IncludedItemBinding
        val expected: Iterable<*> = second as Iterable<*>
        val eventStore: EventStore = uploader.store as EventStore
        // An empty id collection skips the database write entirely.
        if (expected.iterator().hasNext()) {
            // The id list is built by EventStore.idList and concatenated into the SQL text rather
            // than bound as arguments, so the statement is compiled fresh on each call.
            val query: String = "DELETE FROM events WHERE _id in " + EventStore.idList(expected)
            eventStore.writableDatabase().compileStatement(query).execute()
        }
        return null
    }

    override fun handleGooglePay(o: Any?) {
        GooglePayViewModel.b(first as GooglePayViewModel, second as WalletState, o as PaymentOutcome)
    }

    /**
     * Stores a completed task holding the captured response in the cache, then returns another
     * completed task with the same response. Any later reader of cachedTask gets the response
     * without a new fetch.
     */
    override fun then(o: Any?): Task<*> {
        val tokenPromise: ConfigCache = first as ConfigCache
        val responses: PersonalizationResponse = second as PersonalizationResponse
        // cachedTask is written under the cache object's own monitor, so other code that also
        // locks the cache sees the write in full.
        synchronized(tokenPromise) {
            tokenPromise.cachedTask = Tasks.forResult<PersonalizationResponse>(responses)
        }
        return Tasks.forResult<PersonalizationResponse>(responses)
    }

    /**
     * Fans one provider event out to two listeners: first gets it, then second. If the first
     * listener throws, the second is never called.
     */
    override fun forwardEvent(holder: ProviderHolder) {
        val localInstallationId: ProviderListener = first as ProviderListener
        val otherInfo: ProviderListener = second as ProviderListener
        localInstallationId.forwardEvent(holder)
        otherInfo.forwardEvent(holder)
    }

    /**
     * kind 12 may start a service bind depending on the task's integer result, kind 13 clears a
     * pending request, and any other kind records the outcome of a config fetch.
     */
    override fun then(task: Task<*>): Any? {
        if (kind == 12) {
            val context: Context = first as Context
            val intent: Intent = second as Intent
            // task.result throws if the task failed, so this branch relies on being chained after
            // a successful task.
            val errorCode: Int = task.result as Int
            // Only a result of exactly 402 triggers the bind. Any other value returns the incoming
            // task unchanged.
            if (errorCode == 402) {
                return ServiceBinder.bind(context, intent).continueWith(InlineExecutor(0), ResultMapper(6))
            }
            return task
        }

        if (kind == 13) {
            val tokenPromise: ServiceBinder = first as ServiceBinder
            val name: String? = second as String?
            synchronized(tokenPromise) {
                tokenPromise.pendingRequests.remove(name)
                return task
            }
        }

        val firebaseRemoteConfig: ConfigFetcher = first as ConfigFetcher
        val start: Date = second as Date
        // Status codes written here: -1 when task.isSuccessful is true, 2 for FetchThrottledException and 1
        // for any other exception. If task.isSuccessful is false and there is no exception, nothing is
        // written.
        if (task.isSuccessful) {
            // On success, the fetch start time is stored with the status, so
            // last_fetch_time_in_millis reflects when the fetch began, not when it finished.
            // Failed fetches leave the stored time unchanged.
            val configStorageClient: ConfigMetadata = firebaseRemoteConfig.metadata
            // Each preference edit holds the metadata lock, so the status and the time are written
            // together as one apply and cannot interleave with other writers using that lock.
            synchronized(configStorageClient.lock) {
                configStorageClient.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", start.getTime()).apply()
            }
        } else {
            val ex: Exception? = task.exception
            if (ex != null) {
                if (ex is FetchThrottledException) {
                    val configStorageClient: ConfigMetadata = firebaseRemoteConfig.metadata
                    synchronized(configStorageClient.lock) {
                        configStorageClient.preferences.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    val configStorageClient: ConfigMetadata = firebaseRemoteConfig.metadata
                    synchronized(configStorageClient.lock) {
                        configStorageClient.preferences.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }

        return task
    }

    override fun onFailure(e: Exception) {
        GooglePayHandler.b(first as GooglePayCallback, second as GooglePayHandler, e)
    }

    /**
     * Attaches the rule set and the ready file to the entry, then runs its onReady hook if one is
     * set. Both fields are assigned before the hook runs, so the hook can read them. A null hook
     * just leaves the entry updated.
     */
    override fun onFileReady(f: File) {
        val entry: RuleEntry = first as RuleEntry
        val fetcher: RuleSet = second as RuleSet
        entry.ruleSet = fetcher
        entry.file = f
        val onReady: Runnable? = entry.onReady
        if (onReady != null) {
            onReady.run()
        }
    }

    /**
     * Cancels the captured operation first and only then runs the cleanup runnable, so cleanup
     * never runs while the operation is still active. If cancel throws, cleanup is skipped.
     */
    override fun onCancel() {
        val task: Cancellable = first as Cancellable
        val cleanup: Runnable = second as Runnable
        task.cancel()
        cleanup.run()
    }

    /**
     * Handles the JSON returned for a login. A null response is ignored with no UI change. A
     * response without "email" shows the translated facebook_error message. A response with
     * "email" shows the loading dialog and passes the email and captured access token to the
     * presenter.
     */
    override fun onCompleted(json: JSONObject?) {
        val fragment: AuthFragment = first as AuthFragment
        val accessToken: String? = second as String?
        if (json != null) {
            if (json.has("email")) {
                // getString can throw JSONException even after has("email") returned true, for
                // example when the value is JSON null. The dialog may then already be shown when
                // the error message appears.
                try {
                    fragment.showLoadingDialog()
                    fragment.authPresenter.q(json.getString("email"), accessToken)
                    return
                } catch (e: JSONException) {
                    e.printStackTrace()
                    val message: String = TranslationManager.getInstance().getTranslations("facebook_error")
                    fragment.showError(message)
                    return
                }
            }
            val message: String = TranslationManager.getInstance().getTranslations("facebook_error")
            fragment.showError(message)
        }
    }

    /**
     * With kind 17, loads one page of stored events for a backend and merges their metadata into
     * them. Any other kind wraps the incoming JSON in a chain of singles that finally yields that
     * same JSON object.
     */
    override fun apply(t: Any?): Any? {
        if (kind != 17) {
            val context: StartupLoader = first as StartupLoader
            val offer: String = second as String
            val offerData: JSONObject = t as JSONObject
            // The chain runs in order: a deferred request built from the loader and the offer
            // string, then a step built from the JSON with CallbackAdapter(…, 20), then a constant
            // step that returns offerData.
            val parseTypeLabelAnswer: DeferredSingle = DeferredSingle(EventRequestBuilder(context, offer))
            val setSalesCurrencyAnswerLabel: ChainedSingle = ChainedSingle(parseTypeLabelAnswer, CallbackAdapter(offerData, 20), 0)
            // The null check runs after the JSON was already used to build the middle step, so a
            // null JSON fails only here, with the message "item is null".
            ObjectUtils.requireNonNull(offerData, "item is null")
            return ChainedSingle(setSalesCurrencyAnswerLabel, ConstantFunction(offerData, 0), 1)
        }

        val eventStore: EventStore = first as EventStore
        val backend: DatabaseHolder = second as DatabaseHolder
        val database: SQLiteDatabase = t as SQLiteDatabase
        val eventsPendingInsertion: MutableList<StoredEvent> = ArrayList<StoredEvent>()
        // When findContextId returns null, no events query runs, the list stays empty, and the
        // metadata query below is built with an empty id list.
        val contextId: Long? = EventStore.findContextId(database, backend)
        if (contextId != null) {
            // Selects events for that context id, passed as a bound argument, and caps the row
            // count at the store's configured pageSize, which is passed as the query's limit
            // string.
            val cursor: Cursor = database.query("events", arrayOf("_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"), "context_id = ?", arrayOf<String>(contextId.toString()), null, null, null, eventStore.config.pageSize.toString())
            // Each cursor row goes to a SchedulerRunnable that holds the same list, and that list
            // is what the rest of this method reads and returns.
            EventStore.forEachEvent(cursor, SchedulerRunnable(eventStore, eventsPendingInsertion, backend, 6))
        }
        val attributesMap: HashMap<Long, MutableSet<EventMetadata>> = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds an IN clause from the collected ids with a comma between each pair and none after
        // the last. For ids 4, 7 and 9 the clause is "event_id IN (4,7,9)"; a single id 4 gives
        // "event_id IN (4)".
        val eventIdWhere: StringBuilder = StringBuilder("event_id IN (")
        for (i in 0..<eventsPendingInsertion.size) {
            eventIdWhere.append(eventsPendingInsertion.get(i).id)
            if (i < eventsPendingInsertion.size - 1) {
                eventIdWhere.append(',')
            }
        }
        eventIdWhere.append(')')
        // Reads every metadata row for those events in a single query instead of one query per
        // event.
        val metadataQuery: Cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), eventIdWhere.toString(), null, null, null, null)
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (metadataQuery.moveToNext()) {
                val eventId: Long = metadataQuery.getLong(0 /* event_id */)
                // Groups rows by event_id: the first row for an id creates its set, and later rows
                // for that id add to the same set.
                var metadata: MutableSet<EventMetadata>? = attributesMap.get(eventId)
                if (metadata == null) {
                    metadata = HashSet<EventMetadata>()
                    attributesMap.put(eventId, metadata)
                }
                metadata.add(EventMetadata(metadataQuery.getString(1 /* name */), metadataQuery.getString(2 /* value */)))
            }
        } finally {
            metadataQuery.close()
        }

        // Replace each event that has metadata with a copy carrying it.
        val iterator: MutableListIterator<StoredEvent> = eventsPendingInsertion.listIterator()
        while (iterator.hasNext()) {
            val storedEvent: StoredEvent = iterator.next()
            val eventId: Long = storedEvent.id
            // Events with no metadata rows keep their original object.
            if (!attributesMap.containsKey(eventId)) {
                continue
            }

            // The replacement payload is produced by the stored payload's builder after every name
            // and value pair for that event has been passed to it. The event's id and holder are
            // kept, and the list slot is overwritten through the iterator so the order stays the
            // same.
            val builder: com.google.crypto.tink.internal.u_2 = storedEvent.payload.toBuilder()
            for (m: EventMetadata in attributesMap.get(eventId)!!) {
                builder.a(m.name, m.value)
            }

            iterator.set(StoredEvent(eventId, storedEvent.holder, builder.c()))
        }
        return eventsPendingInsertion
    }

    /**
     * Completes the captured latch: a non-null exception always wins, even if a result value was
     * captured; otherwise the captured result, possibly null, is set.
     */
    override fun onResult(e: Exception?) {
        val latch: CompletionLatch = first as CompletionLatch
        val result: ResultValue? = second as ResultValue?
        if (e != null) {
            latch.setException(e)
        } else {
            latch.setResult(result)
        }
    }

    /**
     * With kind 4, a selection in the language segmented control switches the app language. Any
     * other kind maps a tapped modifier index to a modifier of the captured menu item.
     */
    override fun onIndexChanged(index: Int) {
        if (kind == 4) {
            val dispatchingCallback: SegmentedButtonGroup = first as SegmentedButtonGroup
            val currentMenuFragment: MainActivity = second as MainActivity
            val selectedButtonSender: SegmentedButton = dispatchingCallback.d.get(index) as SegmentedButton
            // newLanguage stays empty when the tapped button is already the current language or is
            // none of the three known buttons, and then nothing below runs.
            var newLanguage: String = ""
            if (selectedButtonSender == currentMenuFragment.binding.drawerMenu.languageSelector.englishButton) {
                if (!LocaleManager.instance().isEnglish()) {
                    newLanguage = "en"
                }
            } else if (selectedButtonSender == currentMenuFragment.binding.drawerMenu.languageSelector.arabicButton) {
                if (!LocaleManager.instance().isArabic()) {
                    newLanguage = "ar"
                }
            } else if (selectedButtonSender == currentMenuFragment.binding.drawerMenu.languageSelector.frenchButton) {
                if (!LocaleManager.instance().isFrench()) {
                    newLanguage = "fr"
                }
            }
            if (newLanguage.length > 0) {
                currentMenuFragment.binding.drawerLayout.closeDrawers()
                val params: HashMap<String, String> = HashMap<String, String>()
                LocaleManager.instance().saveLanguage(newLanguage)
                // The event value is the code upper-cased with the default locale, so selecting
                // Arabic logs "AR".
                params.put("ChangeLanguage", newLanguage.uppercase(Locale.getDefault()))
                currentMenuFragment.logEvent("ChangeLanguage", params, null, 0.0)
                LocaleManager.instance().applyLocale(currentMenuFragment)
                val conf: Configuration = Configuration()
                conf.locale = Locale(newLanguage)
                // The new locale is pushed into the resources of the segmented button group with
                // the current display metrics, in addition to the locale applied to the activity
                // above.
                dispatchingCallback.getResources().updateConfiguration(conf, dispatchingCallback.getResources().getDisplayMetrics())
                SoloCallbackHandler.getInstance().setLanguage(LocaleManager.instance().currentLanguage())
                currentMenuFragment.mainPresenter
                // Refreshes prices for the new language. A logged-in user with order items
                // refreshes those items. Otherwise a non-empty stored cart is refreshed. With
                // neither, no request is made.
                if (UserSession.current().isLoggedIn() && !UserSession.current().orderItems().isEmpty()) {
                    ApiClient.instance().refreshOrderItems(UserSession.current().orderItems(), LocaleManager.instance().currentCountry(), DispatchCallback(11))
                } else if (!AppPrefs.getInstance().getCartMenuItems().isEmpty()) {
                    var cartToken: String = UserSession.current().cartToken()
                    var user_mobile: String? = null
                    var token: String? = null
                    // An empty cart token gets a new random UUID, which is saved to the session
                    // before the request, so later cart calls reuse it.
                    if (cartToken.isEmpty()) {
                        cartToken = UUID.randomUUID().toString()
                        UserSession.current().setCartToken(cartToken)
                    }
                    // Guests send null for both the token and the mobile number.
                    if (UserSession.current().isLoggedIn()) {
                        token = TokenProvider.getToken()
                        user_mobile = UserSession.current().profile().attributes.mobile
                    }
                    ApiClient.instance().refreshCartItems(AppPrefs.getInstance().getCartMenuItems(), cartToken, user_mobile, token, app.menu2.ResultCallback(11))
                }
                // The restart intent carries fromChangeLanguage=true and is handed to
                // CampaignLoadCallback, which receives it when the flip animation of rl_parent
                // from 0 to -90 degrees completes.
                val intent: Intent = Intent(currentMenuFragment, SplashActivity::class.java)
                intent.putExtra("fromChangeLanguage", true)
                intent.addFlags(65536)
                FlipAnimator.start(0.0f, -90.0f, true, currentMenuFragment.findViewById<View>(R.id.rl_parent), currentMenuFragment.windowManager, CampaignLoadCallback(currentMenuFragment, intent))
            }
        } else {
            val dispatchingCallback: MenuItemFragment = first as MenuItemFragment
            val item: MenuItem = second as MenuItem
            // Taps before the fragment reports isLoaded are ignored, and the adapter is not
            // refreshed either.
            if (dispatchingCallback.isLoaded) {
                dispatchingCallback.modifierAdapter?.notifyDataSetChanged()
                // In left-to-right mode the tapped index is the modifier index, and it is stored
                // on the fragment and sent to the presenter.
                if (!LocaleManager.instance().isArabic()) {
                    dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, index) as ModifierItem).id
                    dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, index) as ModifierItem).id)
                } else if (ComposeUtils.modifierItemCount(item) > 1) {
                    // Right-to-left layouts show the modifiers in reverse order.
                    if (ComposeUtils.modifierItemCount(item) == 2) {
                        // With two items the index is mirrored: tap 0 selects item 1 and tap 1
                        // selects item 0.
                        if (index == 0) {
                            dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, 1) as ModifierItem).id
                            dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, 1) as ModifierItem).id)
                        } else if (index == 1) {
                            dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, 0) as ModifierItem).id
                            dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, 0) as ModifierItem).id)
                        }
                    } else if (ComposeUtils.modifierItemCount(item) == 3) {
                        // With three items, tap i selects item 2 - i, so 0 maps to 2, 1 to 1 and 2
                        // to 0. Mirroring is coded only for two or three items, so any larger
                        // count makes no selection.
                        if (index == 0) {
                            dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, 2) as ModifierItem).id
                            dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, 2) as ModifierItem).id)
                        } else if (index == 1) {
                            dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, 1) as ModifierItem).id
                            dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, 1) as ModifierItem).id)
                        } else if (index == 2) {
                            dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, 0) as ModifierItem).id
                            dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, 0) as ModifierItem).id)
                        }
                    }
                } else {
                    // Arabic with one or no modifier uses the index as it is.
                    dispatchingCallback.selectedModifierId = (ComposeUtils.modifierItemAt(item, index) as ModifierItem).id
                    dispatchingCallback.menuPresenter.selectModifierById((ComposeUtils.modifierItemAt(item, index) as ModifierItem).id)
                }
            }
        }
    }

    /**
     * With kind 24, builds a label and value entry describing the platform. Any other kind runs a
     * registered factory inside a named trace section.
     */
    override fun collectAppInfo(p: DependencyContainer): Any? {
        if (kind != 24) {
            val traceStepName: String = first as String
            val traceStep: DependencyRegistration = second as DependencyRegistration

            // endSection sits in finally, so the trace section is closed even when the factory
            // throws, and begin and end stay paired.
            try {
                Trace.beginSection(traceStepName)
                return traceStep.factory.collectAppInfo(p)
            } finally {
                Trace.endSection()
            }
        }

        val label: String = first as String
        val type: PlatformInfoProvider = second as PlatformInfoProvider
        val context: Context = p.get(Context::class.java) as Context
        var value: String
        // The provider's kind picks the value: 8 gives targetSdkVersion, 9 gives minSdkVersion, 10
        // gives a device form factor, and anything else gives the installer package. A missing
        // value becomes the empty string.
        if (type.kind == 8) {
            val ai: ApplicationInfo? = context.getApplicationInfo()
            value = if (ai != null) ai.targetSdkVersion.toString() else ""
        } else if (type.kind == 9) {
            val ai: ApplicationInfo? = context.getApplicationInfo()
            value = if (ai != null) ai.minSdkVersion.toString() else ""
        } else if (type.kind == 10) {
            // Features are tested in order, so a device reporting both television and watch yields
            // "tv". A device with none of the four features yields "".
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                value = "tv"
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                value = "watch"
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                value = "auto"
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                value = "embedded"
            } else {
                value = ""
            }
        } else {
            val installerPackageName: String? = context.getPackageManager().getInstallerPackageName(context.getPackageName())
            // Spaces and slashes become underscores, so "a b/c" is stored as "a_b_c". An app with
            // no recorded installer yields "".
            value = if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
        }
        return VersionEntry(label, value)
    }

    /**
     * Passes the auth update to the captured renew callback, adding the captured token details as
     * its second argument.
     */
    override fun onUpdate(success: Boolean, info: ErrorInfo?) {
        (first as Auth.RenewAuthResult).onCompletion(success, second as Auth.TokenDetails, info)
    }

    /**
     * Starts a one-time feature flag fetch for the given key when every gate passes. Each failure
     * is logged through CrashReporter and never thrown to the caller.
     */
    fun checkAndStart() {
        val requestSettings: RequestSettings? = first as RequestSettings?
        val apiKey: String? = second as String?
        if (CrashReporter.isDisabled(FeatureFlagsCheck::class.java)) {
            return
        }

        try {
            // The fetch needs both the request feature flag and the analytics settings to be
            // enabled. Null request settings count as disabled.
            var rulesOrUaEnabled: Boolean = requestSettings != null && requestSettings.featureEnabled
            var analyticsCoreTrackcEnabled: Boolean = false
            if (!CrashReporter.isDisabled(AnalyticsCore::class.java)) {
                // An initialization failure is logged and leaves analytics counted as disabled,
                // which stops the fetch below.
                try {
                    AnalyticsCore.ensureInitialized()
                    analyticsCoreTrackcEnabled = AnalyticsCore.settings.isEnabled()
                } catch (throwable: Throwable) {
                    CrashReporter.logError(throwable, AnalyticsCore::class.java)
                }
            }

            if ((!rulesOrUaEnabled || !analyticsCoreTrackcEnabled)) {
                return
            }

            val ffChecker: FeatureFlagsCheck = FeatureFlagsCheck
            if (CrashReporter.isDisabled(ffChecker)) {
                return
            }

            try {
                // started is set before the task is queued, so later calls in the same process
                // skip the fetch.
                if (!FeatureFlagsCheck.started) {
                    FeatureFlagsCheck.started = true
                    AnalyticsConfig.executor().execute(FetchRunnable(apiKey, 1))
                }
            } catch (throwable: Throwable) {
                CrashReporter.logError(throwable, ffChecker)
            }
        } catch (throwable: Throwable) {
            CrashReporter.logError(throwable, FeatureFlagsCheck::class.java)
            return
        }
    }

    /**
     * Dispatches on kind. 2 and 3 read remote config values into presenters, 5 launches the in-app
     * review flow, 8 logs an analytics event, 11 forwards an intent, and any other kind goes to
     * GoSellPaymentActivity.
     */
    override fun onComplete(task: Task<*>) {
        when (kind) {
            2 -> {
                val mainPresenter: LoyaltyQrPresenter = first as LoyaltyQrPresenter
                val analyticsTracker: AnalyticsTracker = second as AnalyticsTracker
                // Only the exact strings "true" or "false" are read as a boolean. Any other value,
                // including null, enables store redemption. showLoading runs whether or not
                // task.isSuccessful is true.
                if (task.isSuccessful) {
                    val storeRedemptionEnabled: String? = analyticsTracker.getString("is_store_redemption_enable")
                    if ("true" == storeRedemptionEnabled || "false" == storeRedemptionEnabled) {
                        mainPresenter.storeRedemptionEnabled = analyticsTracker.getBoolean("is_store_redemption_enable")
                    } else {
                        mainPresenter.storeRedemptionEnabled = true
                    }
                }
                (mainPresenter.view as LoyaltyView).showLoading()
            }

            3 -> {
                val accountPresenter: AccountPresenter = first as AccountPresenter
                val analyticsTracker: AnalyticsTracker = second as AnalyticsTracker
                // The flag is copied into loading only when the stored string is exactly "true" or
                // "false". Any other value, or a failed task, leaves loading unchanged, unlike
                // kind 2, which falls back to true.
                if (task.isSuccessful) {
                    val showKuwaitAddressField: String? = analyticsTracker.getString("enable_kuwait_address")
                    if ("true" == showKuwaitAddressField || "false" == showKuwaitAddressField) {
                        accountPresenter.loading = analyticsTracker.getBoolean("enable_kuwait_address")
                    }
                }
            }

            5 -> {
                val dispatchingCallback: ReviewManager = first as ReviewManager
                val session: UserSession = second as UserSession
                // A failed review request does nothing. On success the flow is launched on the
                // session's activity, and its completion goes to a CallbackDispatcher built with
                // 9.
                if (task.isSuccessful) {
                    val reviewInfo: ReviewInfo = task.result as ReviewInfo
                    val command: Task<Void> = dispatchingCallback.launchReviewFlow(session.activity as Activity, reviewInfo)
                    command.addOnCompleteListener(CallbackDispatcher(9) as com.google.android.gms.tasks.OnCompleteListener<Void>)
                }
            }

            8 -> {
                val appEventsLogger: AnalyticsTracker = first as AnalyticsTracker
                val activity: Context = second as Context
                // The event is logged only when the facebook_event_enabled flag is true. This
                // branch never checks whether the task succeeded.
                if (appEventsLogger.getBoolean("facebook_event_enabled")) {
                    val parameters: Bundle = Bundle()
                    parameters.putString("app_name", NumberFormatter.appName(activity))
                    parameters.putString("fb_success", "1")
                    val enableClientBTIDMechanism: EventsLogger = EventsLogger(activity, null)
                    enableClientBTIDMechanism.logEvent(parameters, "fb_mobile_tutorial_completion")
                }
            }

            11 -> {
                val intentHandler: IntentHandler = first as IntentHandler
                val intent: Intent = second as Intent
                // The captured intent is handled whatever the task outcome.
                intentHandler.handleIntent(intent)
            }

            else -> {
                val dispatchingCallback: GoSellPaymentActivity = first as GoSellPaymentActivity
                val command: Task<*> = second as Task<*>
                GoSellPaymentActivity.E1(dispatchingCallback, command, task)
            }
        }
    }
}
