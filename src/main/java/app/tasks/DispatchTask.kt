/*
 * Runs one small job per instance, picked by the integer kind, with target and payload cast to the
 * types that kind expects. Jobs include token refresh, app-event queueing, and retry bookkeeping.
 * Others update the UI: cart and promo banners, QR images, CMS drawer links and toasts, plus
 * persisting the cart as compressed JSON. The caller must pair each kind with matching objects, or
 * the cast in run throws ClassCastException. Any kind outside 0 to 28 falls through to
 * sandwichSetData, which fills the cart's promotion item row. Shared state lives in singletons
 * such as AppManager, EventQueue and RetryBuffer, and in the companion map of notes watchers.
 */
package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.rajat.pdfviewer.PdfViewerActivity
import com.ixravel.R
import com.ixravel.account.AccountPresenter
import com.ixravel.account.AccountRequest
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.history.views.OrdersFragment
import com.ixravel.loyalty.LoyaltyQrActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.cms.CmsPage
import com.ixravel.upsell.UpsellFragment

import analytics.AnalyticsSettings
import app.cart.AppPrefs as AppManager
import app.cart.CartStore as CartCache
import app.cart.LocaleManager as LanguageManager
import app.menu2.ResultCallback
import cart.CartModifiers
import app.cart.listeners.CartFragmentClickListener as CartClickListener
import common.PriceFormatter
import continuations.ResumableTask
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dispatchers.MainDispatcher
import graph.RequestBatch
import graph.RequestCallback
import graph.RequestResult
import graph.SessionToken
import graph.TokenManagers
import graph.TokenRefreshCallback
import helpers.RetryBuffer
import helpers.gone
import helpers.navControllerOrNull
import helpers.visible
import app.newmenu.ordertype.NewMenuVisibilityTask as LoadingToggle
import imageload.PromoImageListener
import imageoptions.ImageRequestOptions
import json.GsonProvider
import layouts.CartPromoBinding
import app.main.CmsPageClickListener
import loaders.ValueLoader
import results.ResultHolder
import app.loyalty.ui.CustomerLoyaltyDialog as QrImageDialog
import rewards.RewardsLoader
import safety.ExceptionGuard
import sdk.AppIdKey
import app.analytics.util.NumberFormatter as DigitFormatter
import sdk.EventPersistence
import sdk.EventQueue
import sdk.FlushMode
import sdk.FlushTrigger
import sdk.LoggedEvent
import sdk.SdkEventLogger
import sdk.SessionEvents
import selects.SelectClause
import selects.SelectTarget
import selects.SelectTargetImpl
import settings.FlushSettings
import app.menu.actions.OrderCountdownTimer as QrCountDownTimer
import tracking.EventTracker
import util.UiHelpers
import viewindex.ViewObserver
import watchers.NotesWatcher

import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

/**
 * The constructor does no work. Everything happens in run, so the instance can be handed to any
 * executor, handler or runOnUiThread, and the chosen work runs on that thread.
 */
class DispatchTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    private companion object {
        /**
         * Keeps one NotesWatcher per notes EditText so sandwichSetData can detach the previous
         * watcher before rebinding. Keys are weak, so a discarded view does not stay alive because
         * of this map.
         */
        private val notesWatchers = WeakHashMap<EditText, NotesWatcher>()
    }
    /**
     * Delivers each queued callback result in order first, then turns every token-refresh callback
     * in the batch into a rebuilt SessionToken.
     */
    private fun updatePendingRequests() {
        // Pairs of callback and result; each callback receives exactly the result it was queued
        // with.
        val pendingCallbacks = target as ArrayList<Pair<RequestCallback, RequestResult>>
        val requests = payload as RequestBatch
        for (request in pendingCallbacks) {
            request.first.onCompleted(request.second)
        }
        val iterator = requests.callbacks.iterator()
        while (iterator.hasNext()) {
            // Every entry in the batch's callback list is assumed to be a TokenRefreshCallback;
            // any other type throws here and stops the remaining entries.
            val refreshCallback = iterator.next() as TokenRefreshCallback
            val refreshResult = refreshCallback.refreshResult
            val token = refreshCallback.token
            val permissionsFetched = refreshCallback.permissionsFetched
            var permissions: Set<String> = refreshCallback.permissions
            var declinedPermissions: Set<String> = refreshCallback.declinedPermissions
            var expiredPermissions: Set<String> = refreshCallback.expiredPermissions
            // Captured before the try so the finally block can always clear this flag, even when a
            // skip or an exception ends the iteration.
            val refreshInProgress = refreshCallback.manager.refreshInProgress
            var tokenString = refreshResult.tokenString
            val expiresAt = refreshResult.expiresAt
            val dataExpiresAt = refreshResult.dataExpiresAt as Long?
            var domain = refreshResult.domain
            // Each continue below still runs the finally block, so a skipped refresh also marks
            // the refresh as no longer in progress.
            try {

                val provider = TokenManagers.provider
                // With no current token there is nothing to refresh; the result is dropped.
                if (provider.getManager().currentToken == null) {
                    continue
                }
                val currentToken = provider.getManager().currentToken
                val currentUserId = currentToken?.userId
                // A result for a user other than the current token's user is ignored, so a refresh
                // finishing after a user switch cannot overwrite the new session.
                if (currentUserId != token.userId) {
                    continue
                }
                // Skips when the response brought nothing new: permissions were not fetched, no
                // token string came back and no absolute expiry was given.
                if (!permissionsFetched.get() && tokenString == null && expiresAt == 0) {
                    continue
                }
                var expires = token.expires
                // expiresAt is in seconds, so it is scaled to milliseconds; for example, 1000
                // becomes 1000000 ms.
                if (refreshResult.expiresAt != 0) {
                    expires = Date(refreshResult.expiresAt * 1000L)
                } else if (refreshResult.expiresIn != 0) {
                    val now = Date().time
                    expires = Date(refreshResult.expiresIn * 1000L + now)
                }
                // A missing token string means the server kept the old one, so the existing token
                // value is reused.
                if (tokenString == null) {
                    tokenString = token.token
                }
                val applicationId = token.applicationId
                val userId = token.userId
                // When permissions were not fetched, all three permission sets fall back to the
                // old token's sets. Otherwise the fetched sets replace them.
                if (!permissionsFetched.get()) {
                    permissions = token.permissions
                }
                if (!permissionsFetched.get()) {
                    declinedPermissions = token.declinedPermissions
                }
                if (!permissionsFetched.get()) {
                    expiredPermissions = token.expiredPermissions
                }

                val source = token.source
                // The refresh time is stamped now, whether or not any field changed.
                val lastRefresh = Date()
                // Like expiresAt, the data-access expiry arrives in seconds and is scaled; a null
                // keeps the old token's value.
                val dataAccessExpiration = if (dataExpiresAt != null) {
                    Date(dataExpiresAt * 1000L)
                } else {
                    token.dataAccessExpirationTime
                }
                if (domain == null) {
                    domain = token.graphDomain
                }
                val refreshedToken = SessionToken(
                    tokenString, applicationId, userId, permissions,
                    declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpiration, domain
                )
                // The rebuilt token replaces the current one through the manager; both arguments
                // are passed unchanged to setCurrentToken.
                provider.getManager().setCurrentToken(refreshedToken, true)
            } finally {
                refreshInProgress.set(false)
            }
        }
    }

    /**
     * Adds one event to the per-app queue. It then either flushes at once or makes sure a delayed
     * flush is pending.
     */
    private fun flushAppEvents() {
        val appId: AppIdKey = this.target as AppIdKey
        val event: LoggedEvent = this.payload as LoggedEvent
        // When the guard has blocked EventQueue after earlier failures, the event is dropped
        // silently.
        if (ExceptionGuard.isBlocked(EventQueue::class.java)) {
            return
        }
        try {
            val eventStore = EventQueue.eventStore
            // Adding happens under the store's lock so concurrent producers do not corrupt the
            // per-app state. If stateFor returns null, the event is dropped.
            synchronized(eventStore) {
                val eventsWithReceipt: SessionEvents? = eventStore.stateFor(appId)
                eventsWithReceipt?.addEvent(event)
            }

            // Exceeding 100 queued events forces a flush unless flushing is explicit-only. The
            // 101st event triggers it, and the method returns without scheduling a timer.
            if (FlushSettings.flushMode() != FlushMode.EXPLICIT_ONLY && EventQueue.eventStore.eventCount() > 100) {
                EventQueue.flush(FlushTrigger.EVENT_THRESHOLD)
                return
            }
            val scheduledFuture = EventQueue.scheduledFlush
            // A delayed flush is scheduled only when none is pending, so bursts of events share
            // one 15-second timer rather than stacking flushes.
            if (scheduledFuture == null) {
                val runnable = EventQueue.flushTask
                EventQueue.scheduledFlush = EventQueue.scheduler.schedule(runnable, 15L, TimeUnit.SECONDS)
            }
        } catch (th: Throwable) {
            // Any throwable goes to the guard under EventQueue, the same key checked at the start.
            ExceptionGuard.handle(th, EventQueue::class.java)
        }
    }

    /**
     * Hands the view to the observer only when it is an EditText and the ViewObserver guard is not
     * blocked.
     */
    private fun applyToEditText() {
        val view = target as View
        val observer = payload as ViewObserver
        val blocked = ExceptionGuard.isBlocked(ViewObserver::class.java)
        try {
            // The return sits inside the try, but there is nothing to clean up, so it simply skips
            // processing.
            if (blocked || view !is EditText) {
                return
            }
            observer.process(view)
        } catch (th: Throwable) {
            ExceptionGuard.handle(th, ViewObserver::class.java)
        }
    }

    /**
     * Tells the JobScheduler service the job is done; false asks the system not to reschedule it.
     */
    private fun finishJob() {
        val service: JobService = this.target as JobInfoSchedulerService
        val parameters = this.payload as JobParameters
        service.jobFinished(parameters, false)
    }

    /**
     * Requeues a batch of events after a failure whose code is retryable and not in the skipped
     * set. Other codes leave the buffer untouched.
     */
    private fun trimProcessedEvents() {
        val eventCode: Int = this.target as Int
        val processedEvents: List<Any?> = this.payload as List<Any?>
        if (!RetryBuffer.skippedCodes.contains(eventCode) && RetryBuffer.retryableCodes.contains(eventCode)) {
            // Caps consecutive requeues. After five requeues (count 0 to 4), the sixth call
            // empties the pending list and resets the count, so these events are lost.
            if (RetryBuffer.retryCount >= 5) {
                RetryBuffer.pendingEvents().clear()
                RetryBuffer.retryCount = 0
                return
            }
            // Inserted at index 0 so the retried events go out before anything queued since.
            RetryBuffer.pendingEvents().addAll(0, processedEvents)
            RetryBuffer.retryCount += 1
        }
    }

    /**
     * Refreshes the cart's promo banner. A null campaign gives the no-promo state; otherwise the
     * campaign name is shown with change and remove controls.
     */
    private fun updateCampaignBanner() {
        val fragment = target as CartFragment
        // Nullable on purpose; null means no campaign is applied.
        val campaign = payload as Campaign?

        if (!fragment.promosLoaded) {
            // Starts loading promos once per fragment; promosLoaded guards against repeated loads.
            fragment.loadPromos()
        }

        if (campaign == null) {
            // The promo icon is hidden only when no promotion is applied. The item layout is
            // hidden only when neither a promotion nor a voucher is applied, so a voucher can keep
            // the row visible.
            if (AppManager.getInstance().getAppliedPromotion() == null) {
                (fragment.binding.content as CartPromoBinding).promoIcon.visibility = View.GONE

                if (AppManager.getInstance().getAppliedVoucher() == null) {
                    (fragment.binding.content as CartPromoBinding).promoItemLayout.visibility = View.GONE
                }
            }

            (fragment.binding.content as CartPromoBinding).promoContainer.visibility = View.VISIBLE
            (fragment.binding.content as CartPromoBinding).removePromoButton.visibility = View.GONE
            // Sets the button label from the "show_promos" key, with "Show promos" passed as the
            // fallback text.
            UiHelpers.setTranslatedText(
                "show_promos",
                "Show promos",
                (fragment.binding.content as CartPromoBinding).promoButtonText
            )

            (fragment.binding.content as CartPromoBinding).promoNameText.text = ""

        } else {
            (fragment.binding.content as CartPromoBinding).removePromoButton.visibility = View.VISIBLE
            (fragment.binding.content as CartPromoBinding).promoButtonText.text =
                AppManager.getInstance().translateOr("change_promo", "Change promo")

            // Shows the promotion's menu item only for campaigns whose promotion type is "item"
            // (case-insensitive) and when a promotion menu item is stored. Otherwise the item row
            // is hidden.
            if (campaign.promotion != null &&
                campaign.promotion.attributes.type.equals("item", true) &&
                AppManager.getInstance().getCampaignPromotionMenuItem() != null) {

                val promotionItem = AppManager.getInstance().getCampaignPromotionMenuItem()
                // showPromotionItem receives the stored item; the row itself is filled elsewhere,
                // such as by sandwichSetData.
                fragment.showPromotionItem(promotionItem)

            } else {
                (fragment.binding.content as CartPromoBinding).promoItemLayout.visibility = View.GONE
            }

            (fragment.binding.content as CartPromoBinding).promoContainer.visibility = View.VISIBLE
            (fragment.binding.content as CartPromoBinding).promoNameText.text = campaign.attributes.name
        }
    }

    /**
     * Dispatches on kind. Every branch casts target and payload first, so a wrong pairing fails
     * before any side effect of that branch.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                // Kind 0 logs a login heartbeat event implicitly; the guard keyed on
                // LoginEventLogger suppresses it after failures.
                val loginLogger: LoginEventLogger = this.target as LoginEventLogger
                val bundle: Bundle = payload as Bundle
                if (!ExceptionGuard.isBlocked(LoginEventLogger::class.java)) {
                    try {
                        loginLogger.eventLogger.logImplicitly(bundle, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(th, LoginEventLogger::class.java)
                    }
                }

            }

            1 -> {
                // Kinds 1 and 2 both call the viewer's companion with false first. Kind 1 then
                // passes the error's string form to the viewer; kind 2 assigns the path to a
                // viewer field.
                val viewer: PdfViewerActivity = target as PdfViewerActivity
                val error: Throwable = payload as Throwable
                PdfViewerActivity.x0(viewer, false)
                viewer.u1(error.toString())
            }

            2 -> {
                val viewer: PdfViewerActivity = this.target as PdfViewerActivity
                val path: String = this.payload as String
                PdfViewerActivity.x0(viewer, false)
                viewer.q = path
            }

            3 -> {
                // Kind 3 shows an alert with an empty title; the host must be a BaseActivity or
                // the cast throws.
                val hostActivity: FragmentActivity = target as FragmentActivity
                val message: String = payload as String
                (hostActivity as BaseActivity).showAlertDialog("", message)

            }
            // Kind 4 confirms an item added from the orders screen with vibration, a toast and
            // closed dialogs, then opens the cart when navigation allows it.
            4 -> {
                val activity = target as BaseActivity
                val ordersFragment = payload as OrdersFragment
                val vibrateDuration = 500
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // One-shot 500 ms vibration; -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the
                // device's default strength is used.
                vibrator.vibrate(VibrationEffect.createOneShot(vibrateDuration.toLong(), -1))
                Toast.makeText(
                    activity,
                    AppManager.getInstance().translate("item_added_to_cart"),
                    Toast.LENGTH_SHORT
                ).show()
                // Dialogs close before navigating, so none stays over the cart screen.
                activity.dismissDialogs()

                if (HashSet<Any>(emptyList())
                        .contains(AnalyticsSettings.currentMarket())
                ) {

                    val trackerClient = EventTracker.client
                    if (trackerClient != null && !trackerClient.isDisabled())
                        trackerClient.logEvent(null, "view_cart")
                }

                // navControllerOrNull returns null when the fragment has no controller; then no
                // navigation happens.
                val navController = ordersFragment.navControllerOrNull()
                if (navController != null) {

                    val currentDestination = navController.currentDestination
                    if (currentDestination != null) {

                        // Navigation runs only when the current destination declares an action to
                        // the cart, the action has a real target (nonzero id) and the graph can
                        // find that node. Calling navigate with an id the controller cannot
                        // resolve throws IllegalArgumentException.
                        val cartAction = currentDestination.getAction(R.id.cartFragment)
                        if (cartAction != null) {

                            val destinationId = cartAction.destinationId
                            // A destination that is itself a graph is searched directly; otherwise
                            // its parent graph is used.
                            val navGraph =
                                currentDestination as? NavGraph
                                    ?: currentDestination.parent

                            if (destinationId != 0) {
                                if (navGraph != null) {

                                    if (navGraph.findNode(destinationId) != null) {
                                        // The bundle is built from the two flag names and two
                                        // false values, so the cart opens without a preselected
                                        // branch and not as coming from promotions.
                                        navController.navigate(
                                            R.id.cartFragment,
                                            UiHelpers.booleanBundle(
                                                "isBranchPreselected",
                                                "isFromPromotions",
                                                false,
                                                false
                                            ), null
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Kind 5 puts a QR drawable into the loyalty dialog. A missing binding is treated as a
            // programming error and throws rather than being skipped.
            5 -> {
                val dialog: QrImageDialog = target as QrImageDialog
                val qrDrawable: Drawable = payload as Drawable

                val dialogBinding = dialog.bindingOrNull
                if (dialogBinding == null) {
                    throw Error("binding should not be null")
                }

                val qrImageView = dialogBinding.qrImage as ImageView
                qrImageView.setImageDrawable(qrDrawable)

            }
            6 -> {
                // Kind 6 does not deliver the result here. It reposts a RelayTask of kind 2 to the
                // result's own executor, so delivery happens on that executor's thread.
                val loader: RewardsLoader = target as RewardsLoader
                val result: ResultHolder = payload as ResultHolder

                result.callbackExecutor().execute(RelayTask(2, loader, result))

            }
            // Kind 7 shows the loyalty QR image and code, then starts the expiry countdown when
            // there is one.
            7 -> {

                val loyaltyActivity = target as LoyaltyQrActivity
                val qrDrawable = payload as Drawable
                val qrBinding = loyaltyActivity.binding
                val qrImageView = qrBinding.qrImage
                qrImageView.setImageDrawable(qrDrawable)

                // An empty code leaves the label's previous text in place.
                if (loyaltyActivity.code.isNotEmpty()) {
                    loyaltyActivity.binding.codeLabel.text = loyaltyActivity.code
                }

                // An expiresAtMillis of 0 means no countdown. Any running timer is cancelled before the
                // new one starts, so only one countdown ticks at a time.
                if (loyaltyActivity.expiresAtMillis != 0.toLong()) {

                    // While a countdown runs, the timer row replaces the message text.
                    qrBinding.timerLayout.visibility = View.VISIBLE
                    qrBinding.messageText.visibility = View.GONE

                    val qrTimer = loyaltyActivity.expiresAtMillis
                    // The activity's dialog field holds the running countdown timer, not a dialog.
                    val qrTimer1 = loyaltyActivity.dialog

                    if (qrTimer1 != null) {
                        qrTimer1.cancel()
                        loyaltyActivity.dialog = null
                    }

                    // The timer gets the activity, the expiry value and 1; how it counts down is
                    // up to QrCountDownTimer.
                    val newTimer = QrCountDownTimer(loyaltyActivity, qrTimer, 1)
                    loyaltyActivity.dialog = newTimer
                    newTimer.start()
                }

            }

            // Kind 8 shows an alert from the upsell screen only if the fragment is attached to a
            // BaseActivity; otherwise the message is dropped.
            8 -> {
                val upsellFragment = target as UpsellFragment
                val message = payload as String

                val activity = upsellFragment.activity
                if (activity != null) {

                    val baseActivity = activity as? BaseActivity
                    if (baseActivity != null) {

                        baseActivity.dismissDialogs()
                        baseActivity.showAlertDialog("", message)

                    }
                }

            }
            // Kind 9 fetches and activates the remote config, then hands the finished task to a
            // DispatchingCallback of kind 3 with the presenter.
            9 -> {
                // The account screen's remote settings (the Kuwait address form's switch) are fetched for its presenter.
                val presenter = target as AccountPresenter
                val config = payload as app.config.AnalyticsTracker
                config.fetchAndActivate().addOnCompleteListener { DispatchingCallback(3, presenter, config).onComplete(it) }

            }
            // Kind 10 rebuilds the drawer's CMS links: one row per page, or the whole container
            // hidden when the list is empty.
            10 -> {
                val pages: ArrayList<CmsPage> = target as ArrayList<CmsPage>
                val mainActivity: MainActivity = payload as MainActivity

                if (pages.isNotEmpty()) {

                    // Cleared first so repeated calls replace the rows instead of appending
                    // duplicates.
                    mainActivity.binding.drawerMenu.cmsLinks.removeAllViews()
                    for (cmsPage in pages) {
                        val inflater = mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Inflated with a null parent, so the row's root layout parameters are not
                        // applied until addView gives it default ones.
                        val itemLayout: View = inflater.inflate(R.layout.cms_page_row, null)
                        val title = itemLayout.findViewById<TextView>(R.id.page_title_txt)

                        if (title != null) {

                            // The title uses the current language's value from the page's
                            // localized title map.
                            title.text = cmsPage.attributes.title.getValue(LanguageManager.getInstance().getLanguage())
                            // Each row's click opens its own page through CmsPageClickListener
                            // with mode 1.
                            title.setOnClickListener(CmsPageClickListener(mainActivity, cmsPage, 1))

                        }
                        val linksList = mainActivity.binding.drawerMenu.cmsLinks
                        linksList.addView(itemLayout)
                    }

                    mainActivity.binding.drawerMenu.cmsLinks.visible()

                } else {
                    mainActivity.binding.drawerMenu.cmsLinks.gone()
                }
            }
            // Kind 11 updates the in-memory cart, then stores it in preferences as gzip-compressed
            // JSON, Base64-encoded, under "CartMenuItems".
            11 -> {
                val appManager: AppManager = target as AppManager
                val cartItems: ArrayList<MenuItem> = payload as ArrayList<MenuItem>

                // The cache is updated before the try, so it changes even if serialization fails
                // and nothing is written to preferences.
                CartCache.setItems(cartItems)

                try {

                    val resultBytes = ByteArrayOutputStream()
                    val gzipOS = GZIPOutputStream(resultBytes)
                    val writer = OutputStreamWriter(gzipOS, "UTF-8")

                    GsonProvider.instance().toJson(cartItems, writer)

                    // Closing the writer also closes the gzip stream, which writes the gzip
                    // trailer. Reading the bytes before this would give an incomplete archive.
                    writer.close()

                    // Base64.DEFAULT inserts line breaks; whatever reads this value must decode it
                    // with Base64 as well.
                    val encodedZipCartItems = Base64.encodeToString(resultBytes.toByteArray(), Base64.DEFAULT)
                    val editor = (appManager.preferences as SharedPreferences).edit()
                    editor.putString("CartMenuItems", encodedZipCartItems)
                    // apply writes asynchronously and does not report failure; exceptions above
                    // are only printed.
                    editor.apply()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Kind 12 resumes the suspended task on the main dispatcher with a Unit value.
            12 -> {
                val task = target as ResumableTask
                val dispatcher = payload as MainDispatcher
                task.resumeOn(dispatcher, Unit)

            }
            // Kinds 13 and 15 close open dialogs and show the message as a short toast; they
            // differ only in the required activity type.
            13 -> {
                val activity = target as BaseActivity
                val message = payload as String

                activity.dismissDialogs()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

            }
            // Kind 14 confirms an item added from the menu screen with vibration, closed dialogs
            // and a toast. It then updates the cart badge and ends loading.
            14 -> {
                val activity = target as BaseActivity
                val menuFragment = payload as NewMenuFragment

                val vibrateDuration = 500
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(vibrateDuration.toLong(), -1))
                activity.dismissDialogs()

                Toast.makeText(
                    activity,
                    AppManager.getInstance().translate("item_added_to_cart"),
                    Toast.LENGTH_SHORT
                ).show()

                val menuPresenterer = menuFragment.menuPresenter
                // The badge shows the presenter's cart count at the moment this runs.
                val quantityToShow = menuPresenterer.getCartCount()

                // Only MainActivity and NavigationActivity have a badge to update; any other host,
                // or a detached fragment, is skipped.
                if (menuFragment.activity != null && menuFragment.activity is MainActivity) {
                    (menuFragment.activity as MainActivity?)!!.updateCartBadge(quantityToShow)
                }
                if (menuFragment.activity != null && menuFragment.activity is NavigationActivity) {
                    (menuFragment.activity as NavigationActivity?)!!.updateCartBadge(quantityToShow)
                }
                // Loading ends on every path through this branch.
                menuFragment.setLoading(false)

            }
            15 -> {
                val activity = target as MainActivity
                val message = payload as String

                activity.dismissDialogs()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()


            }
            // Kind 16 is the home-page version of kind 14. The badge is updated on the given
            // MainActivity, and the loading toggle is posted to the fragment's activity.
            16 -> {
                val activity = target as MainActivity
                val homeFragment = payload as NewMenuHomePageFragment
                val vibrateDuration = 500
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(vibrateDuration.toLong(), -1))
                activity.dismissDialogs()


                Toast.makeText(
                    activity,
                    AppManager.getInstance().translate("item_added_to_cart"),
                    Toast.LENGTH_SHORT
                ).show()

                val presenteret = homeFragment.menuPresenter
                val quantityToShow = presenteret.getCartCount()

                activity.updateCartBadge(quantityToShow)

                // If the fragment is detached, activity is null and the loading state is not
                // reset.
                homeFragment.activity?.runOnUiThread(
                    LoadingToggle(homeFragment, false)
                )
            }
            // Kind 17 opens the campaigns screen with the campaign as JSON under "digital_coupon",
            // using the same navigation checks as kind 4.
            17 -> {

                val homeFragment = target as NewMenuHomePageFragment
                val campaign = payload as Campaign

                val navController = homeFragment.navControllerOrNull()
                // Serialized before checking navigation; the string is only used when every check
                // passes.
                val strCoupon = Gson().toJson(campaign)

                if (navController != null) {
                    val currentDestination = navController.currentDestination
                    if (currentDestination != null) {

                        val campaignsAction = currentDestination.getAction(R.id.campaignsFragment)
                        if (campaignsAction != null) {
                            val destinationId = campaignsAction.destinationId
                            val navGraph =
                                currentDestination as? NavGraph
                                    ?: currentDestination.parent

                            if (destinationId != 0) {
                                if (navGraph != null) {
                                    if (navGraph.findNode(destinationId) != null) {

                                        val couponBundle = Bundle()
                                        couponBundle.putString(
                                            "digital_coupon",
                                            strCoupon
                                        )

                                        navController.navigate(
                                            R.id.campaignsFragment,
                                            couponBundle, null
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Kind 18 completes the select clause with Unit; the target must be a
            // SelectTargetImpl.
            18 -> {
                val selectTarget = target as SelectTarget
                val clause = payload as SelectClause
                (selectTarget as SelectTargetImpl).complete(clause, Unit)
            }

            19 -> {
                updatePendingRequests()
            }

            20 -> {
                flushAppEvents()
            }

            // Kind 21 writes one app's session events to storage, guarded like the event queue so
            // failures disable further persistence.
            21 -> {
                val appId: AppIdKey = target as AppIdKey
                val sessionEvents: SessionEvents = payload as SessionEvents
                if (!ExceptionGuard.isBlocked(EventQueue::class.java)) {
                    try {
                        EventPersistence.persist(appId, sessionEvents)
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(th, EventQueue::class.java)
                    }
                }
            }
            // Kind 22 probes which SDK kit classes are on the classpath. It logs an initialize
            // event only when the set differs from the one last stored.
            22 -> {
                val context: Context = target as Context
                val sdkLogger: SdkEventLogger = payload as SdkEventLogger
                val bundle: Bundle = Bundle()
                // Index i in this array matches index i in data and bit i of the mask, so the two
                // arrays must keep the same order and length.
                val classNames: Array<String> = arrayOf<String>(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val data: Array<String> = arrayOf<String>(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                var kitsBitmask: Int = 0

                // The loop bound of 11 matches both arrays; adding a kit means changing all three.
                for (i in 0 until 11) {
                    try {
                        // Class.forName throws ClassNotFoundException for absent classes. That kit
                        // simply gets no flag and no bit.
                        Class.forName(classNames[i])
                        bundle.putInt(data[i], 1)
                        // For example, if only the first two classes load, bits 0 and 1 are set
                        // and the mask is 3.
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val facebookPrefs: SharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // A missing stored value counts as 0, so the first run logs the event unless no
                // kit is found.
                val previousKitsBitmask: Int = facebookPrefs.getInt("kitsBitmask", 0)
                if (previousKitsBitmask != kitsBitmask) {
                    facebookPrefs.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    // Logged only after the new mask is stored, and only on a change, so identical
                    // launches do not repeat the event.
                    sdkLogger.logEvent(bundle, "fb_sdk_initialize")
                }
            }
            // Kind 23 loads a value and passes it to the callback. onResult is inside the try, so
            // an exception it throws is also routed to onError.
            23 -> {
                val loader: ValueLoader = this.target as ValueLoader
                val callback: ResultCallback = this.payload as ResultCallback
                try {
                    val value = loader.load()
                    callback.onResult(value)
                } catch (ex: Exception) {
                    callback.onError(ex)
                }
            }
            24 -> {
                // Kind 24 passes a loaded typeface to the font callback on the current thread.
                val fontCallback: ResourcesCompat.FontCallback = target as ResourcesCompat.FontCallback
                val typeface: Typeface = payload as Typeface
                fontCallback.onFontRetrieved(typeface)
            }
            25 -> {
                applyToEditText()
            }
            26 -> {
                finishJob()
            }
            27 -> {
                trimProcessedEvents()
            }

            28 -> {
                updateCampaignBanner()
            }
            else -> {
                // Any kind not listed above lands here, with a nullable MenuItem as target and the
                // CartFragment as payload.
                sandwichSetData(
                    target as MenuItem?,
                    payload as CartFragment
                )
            }
        }
    }

    /**
     * Fills the cart's promotion item row: image, name, modifier summary, price, buttons, quantity
     * and notes. A null item leaves the row unchanged.
     */
    private fun sandwichSetData(menuItem: MenuItem?, cartFragment: CartFragment) {

        if (menuItem != null) {
            (cartFragment.binding.content as CartPromoBinding).promoItemLayout.visibility = View.VISIBLE
            var image = menuItem.attributes.image
            // A null, empty or literal "null" image string, or any URL already pointing at the
            // default image, is replaced with the fixed default image URL.
            image = if (image == null || image.equals(
                    "null",
                    ignoreCase = true
                ) || image.isEmpty()
            ) "https://cdn.storefront.example/system/default-image.png" else {
                if (image.lowercase(Locale.getDefault())
                        .contains("default-image.png")
                ) "https://cdn.storefront.example/system/default-image.png" else image
            }

            // Image loading failures are only printed, so the rest of the row is still filled.
            try {
                val activity = cartFragment.activity
                // Without an attached activity, no image request is made.
                if (activity != null) {
                    val request = com.bumptech.glide.a_2.c(activity)
                        .d(activity).l(image)
                        .s(false).e(DiskCacheStrategy.AUTOMATIC).a(ImageRequestOptions.defaultOptions())
                    // PromoImageListener with mode 1 is attached to the request before the target
                    // image view is set.
                    request.E(PromoImageListener(cartFragment, 1))
                    request.C((cartFragment.binding.content as CartPromoBinding).promoItem.itemImage as AppCompatImageView)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            ((cartFragment.binding.content as CartPromoBinding).promoItem.itemName as AppCompatTextView).text =
                menuItem.attributes.name

            // The summary joins "Name(quantity)" entries with ", ", for example "Cheese(1),
            // Bacon(2)". Quantities go through DigitFormatter.
            val infoStringToShow = StringBuilder()
            // isFirst keeps the separator only between entries, across every loop below.
            var isFirst = true
            var modifierIndex = 0
            // The last selected base modifier decides which combo entry is listed below.
            var selectedIndex = 0

            // Primary modifiers come first. Only selected ones are listed, and their position
            // feeds selectedIndex.
            for (modifierItem3 in CartModifiers.primaryModifiers(menuItem)) {
                if (modifierItem3.attributes.isSelected) {
                    if (isFirst) isFirst = false else infoStringToShow.append(
                        ", "
                    )

                    infoStringToShow.append(
                        modifierItem3.attributes.translatedName.getValue(LanguageManager.getInstance().getLanguage())
                            .toString() + "(" + DigitFormatter.localize(modifierItem3.attributes.quantity.toString()) + ")"
                    )

                    // With no selected primary modifier, selectedIndex stays 0 and the first combo
                    // entry is used.
                    selectedIndex = modifierIndex
                }
                modifierIndex++

            }

            // Secondary and then extra modifiers follow, each listing only selected items.
            for (modifierItem3 in UiHelpers.secondaryModifiers(menuItem)) {
                if (modifierItem3.attributes.isSelected) {
                    if (isFirst) isFirst = false else infoStringToShow.append(", ")
                    infoStringToShow.append(
                        modifierItem3.attributes.translatedName
                            .getValue(LanguageManager.getInstance().getLanguage()).toString() + "(" +
                                DigitFormatter.localize(modifierItem3.attributes.quantity.toString()) + ")"
                    )

                }
            }

            for (modifierItem3 in UiHelpers.extraModifiers(menuItem)) {
                if (modifierItem3.attributes.isSelected) {
                    if (isFirst) isFirst = false else infoStringToShow.append(", ")
                    infoStringToShow.append(
                        modifierItem3.attributes.translatedName
                            .getValue(LanguageManager.getInstance().getLanguage()).toString() +
                                "(" + DigitFormatter.localize(modifierItem3.attributes.quantity.toString()) + ")"
                    )
                }
            }

            // When a store is selected, groups and items whose locationIds contain that store's id
            // are left out of the summary.
            val isBranchPreselected =
                AppManager.getInstance().getSelectedStore() != null
            for (modifierGroup in menuItem.modifierGroups) {
                val enabledConfig = modifierGroup.attributes.visibilityConfig

                // A group is listed only if the store filter allows it and its visibility's
                // initial value is not "hidden" (case-insensitive). A missing visibility config
                // counts as visible.
                if ((!isBranchPreselected ||
                            !modifierGroup.locationIds.contains(
                                AppManager.getInstance().getSelectedStore().id
                            )
                    )
                    &&
                    (enabledConfig == null ||
                            enabledConfig.initialValue == null ||
                            !java.lang.String.valueOf(enabledConfig.initialValue)
                                .equals("hidden", ignoreCase = true))
                ) {

                    for (modifierItem3 in modifierGroup.modifierItems) {
                        if ((!isBranchPreselected ||
                                    !modifierItem3.locationIds.contains(
                                        AppManager.getInstance().getSelectedStore().id
                                    )
                                    ) &&
                            modifierItem3.attributes.isSelected
                        ) {
                            if (isFirst) isFirst = false else infoStringToShow.append(", ")

                            val attrs = modifierItem3.attributes
                            infoStringToShow
                                .append(
                                    attrs.translatedName.getValue(LanguageManager.getInstance().getLanguage())
                                        .toString() + "(" +
                                            DigitFormatter.localize(attrs.quantity.toString()) + ")"
                                )

                        }
                    }
                }
            }

            // The item's own modifier items use the same store filter as groups, but no visibility
            // check.
            for (modifierItem in menuItem.modifierItems) {
                if ((!isBranchPreselected ||
                            !modifierItem.locationIds.contains(AppManager.getInstance().getSelectedStore().id)) &&
                    modifierItem.attributes.isSelected
                ) {
                    if (isFirst) isFirst = false else infoStringToShow.append(", ")
                    infoStringToShow.append(
                        modifierItem.attributes
                            .translatedName.getValue(
                                LanguageManager.getInstance().getLanguage()
                            ).toString() + "(" + DigitFormatter.localize(
                            modifierItem.attributes.quantity.toString()
                        ) + ")"
                    )

                }
            }

            // Combo failures are caught here. A missing language name (the !! below) or a
            // selectedIndex past the combo list stops the combo part, but entries already appended
            // are kept.
            try {
                if (menuItem.isCombo) {
                    for (component in menuItem.combo[selectedIndex].components) {
                        for (componentModifierItem in component.items) {
                            if (componentModifierItem.selected) {
                                // Sandwich-only items list no component names but still list the
                                // components' selected modifiers.
                                if (!menuItem.isSandwichOnly) {
                                    if (isFirst) isFirst = false else infoStringToShow.append(
                                        ", "
                                    )
                                    val componentNameLang = LanguageManager
                                        .getInstance().getLanguage()
                                    val componentName = componentModifierItem.name
                                    // "en-us" picks the English name, "fr" the French, and every
                                    // other language the Arabic name, each case-insensitive.
                                    val nameFinal = if (componentNameLang.equals(
                                            "en-us",
                                            ignoreCase = true
                                        )
                                    ) componentName.english!! else if (componentNameLang.equals(
                                            "fr",
                                            ignoreCase = true
                                        )
                                    ) componentName.french!! else componentName.arabic!!

                                    infoStringToShow.append(
                                        (nameFinal +
                                                "(" + DigitFormatter.localize("1") + ")")
                                    )
                                }
                                if (componentModifierItem.modifierGroups.isNotEmpty()) {
                                    for (group in componentModifierItem.modifierGroups) {
                                        for (j in group.modifierItems.indices) {
                                            val item = group.modifierItems[j]
                                            if (item.attributes.isSelected) {
                                                if (isFirst) isFirst = false else infoStringToShow.append(
                                                    ", "
                                                )
                                                infoStringToShow
                                                    .append(
                                                        (group.modifierItems[j].attributes.translatedName
                                                            .getValue(LanguageManager.getInstance().getLanguage())
                                                            .toString() + "(" + DigitFormatter.localize(
                                                            group.modifierItems[j].attributes.quantity.toString()
                                                        ) + ")")
                                                    )

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The details line is hidden when no modifier was listed.
            if (infoStringToShow.toString().isNotEmpty()) {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.itemDetails as AppCompatTextView).text =
                    infoStringToShow.toString()
                ((cartFragment.binding.content as CartPromoBinding).promoItem.itemDetails as AppCompatTextView).visibility =
                    View.VISIBLE
            } else {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.itemDetails as AppCompatTextView).visibility =
                    View.GONE
            }

            val locId = if (AppManager.getInstance().getSelectedStore() == null) null else AppManager.getInstance().getSelectedStore().id
            // A price above 0 is multiplied by quantity before formatting; for example, 250 with
            // quantity 2 formats 500. Zero or less shows the translated "free_caps" text.
            val intPrice = cartFragment.cartPresenter.getItemPrice(menuItem, -1)
            if (intPrice > 0) {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.priceText as AppCompatTextView).text =
                    PriceFormatter.format(intPrice * menuItem.attributes.quantity, true)

            } else {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.priceText as AppCompatTextView).text =
                    AppManager.getInstance().translate("free_caps")
            }

            // Only items that must be customized, or combos, get an edit button, wired with click
            // mode 3. The remove button below always gets mode 4.
            if (menuItem.isMustBeCustomized || menuItem.isCombo) {
                val editButton = (cartFragment.binding.content as CartPromoBinding).promoItem.editButton as FloatingActionButton
                editButton.visible()
                editButton.setOnClickListener(CartClickListener(cartFragment, 3))
            } else {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.editButton as FloatingActionButton).gone()
            }

            ((cartFragment.binding.content as CartPromoBinding).promoItem.removeButton as AppCompatImageButton)
                .setOnClickListener(CartClickListener(cartFragment, 4))

            ((cartFragment.binding.content as CartPromoBinding).promoItem.quantityText as AppCompatTextView).text =
                DigitFormatter.localize(menuItem.attributes.quantity.toString())

            // With notes disabled, the notes row is hidden and no watcher is attached.
            if (AppManager.getInstance().getSettings().isCartItemsNotesEnabled) {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.notesLayout as LinearLayout).visibility =
                    View.VISIBLE
                val notesInput = (cartFragment.binding.content as CartPromoBinding).promoItem.notesInput as EditText
                // The previous watcher is removed before setText. Otherwise setting this item's
                // notes would fire that watcher and write them into the item it was bound to.
                notesWatchers.remove(notesInput)?.let { notesInput.removeTextChangedListener(it) }
                notesInput.setText(menuItem.attributes.notes)
                val notesWatcher = NotesWatcher(menuItem, 6)
                notesInput.addTextChangedListener(notesWatcher)
                // Stored so the next bind of the same EditText can detach this watcher.
                notesWatchers[notesInput] = notesWatcher
            } else {
                ((cartFragment.binding.content as CartPromoBinding).promoItem.notesLayout as LinearLayout).visibility =
                    View.GONE
            }
        }
    }
}
