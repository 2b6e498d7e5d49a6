/*
 * Carries the splash start-up after the application response arrives. loadContent subscribes a
 * content request built from the application's content URIs. openNextScreen clears per-session
 * order, coupon and campaign preferences, starts background database work, settles the app
 * language and device registration, and then lets the splash activity navigate. StartupCallback
 * sets applicationLoaded and retryCount on this object, and its application and slider branches
 * call loadContent and openNextScreen. The constructor registers the loader as the activity's
 * presenter so the activity can reach it.
 */
package app.callbacks4;

import remoteconfig.RemoteConfig;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.LocaleManager;
import app.cart.UserSession;

import events.EventRequestBuilder;

import app.adapters2.ComposeUtils;

import android.content.SharedPreferences;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.splash.SplashActivity;

import app.analytics2.ApiClient;
import app.solo.util.SoloCallbackHandler;
import io.reactivex.exceptions.Exceptions;
import app.tasks.DispatchingCallback;

import actions.ActionHandler;
import analytics.AnalyticsTracker;
import io.reactivex.Single;
import streams.ContentSource;
import streams.GuardedSubscriber;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import streams.SubscriptionTask;
import subscriptions.SubscriptionSet;
import support.FeatureFlags;
import ui.ViewUtils;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StartupLoader {
    /**
     * Set by the step 0 success branch; a step 0 error checks it to decide whether to request the
     * application again.
     */
    public boolean applicationLoaded;
    /**
     * The splash screen that receives navigation, dialogs, video resumes and UI-thread image work.
     */
    public final SplashActivity activity;
    /**
     * Checked at the top of loadContent, which returns immediately when it is set.
     */
    public boolean contentStarted;
    public boolean ready;
    /** Set once the splash has started its exit animation, so that it starts at most once. */
    public boolean animationStarted;
    /** The remote config that the splash fetches for this start. */
    public RemoteConfig remoteConfig;
    /**
     * Number of consecutive application load errors; StartupCallback raises it on each error and
     * resets it on success.
     */
    public int retryCount = 0;
    public AnalyticsTracker tracker;
    /**
     * Holds the content observer created in loadContent.
     */
    public final SubscriptionSet subscriptions;

    public StartupLoader(SplashActivity activity) {
        new ArrayList<>();
        SubscriptionSet compositeDisposable = new SubscriptionSet(0);
        this.subscriptions = compositeDisposable;
        this.applicationLoaded = false;
        this.contentStarted = false;
        this.ready = false;
        this.activity = activity;
        // Registering here lets the activity reach this loader through its presenter field.
        activity.presenter = this;
    }

    public final void loadContent() {
        if (this.contentStarted) {
            return;
        }
        // Seconds since the epoch, appended as a query parameter so each start requests a distinct
        // URL.
        long timestamp = System.currentTimeMillis() / 1000;
        String appContentFile = AppPrefs.getInstance().getApplication().getAttributes().getDefaultContentUri() + "?timestamp=" + timestamp;
        String defaultContentUri = "";
        if (AppPrefs.getInstance().getApplication() != null) {
            defaultContentUri = AppPrefs.getInstance().getApplication().getAttributes().getContentUri();
        }
        // When the application has no content URI, a fallback URL is built from the app id with
        // the same timestamp; otherwise the given URI is used unchanged, without a timestamp.
        String contentUri = defaultContentUri.isEmpty() ? "https://cdn.content-host.example/content/production/app-" + FeatureFlags.getAppId() + ".json?timestamp=" + timestamp : defaultContentUri;
        // The default content file feeds the request builder, while the chosen content URI goes to
        // the dispatching callback.
        EventRequestBuilder requestBuilder = new EventRequestBuilder(this, appContentFile);
        Single<Object> contentSource = new ContentSource(requestBuilder);
        ActionHandler actionHandler = new ActionHandler(27);
        DispatchingCallback contentCallback = new DispatchingCallback(29, this, contentUri);
        ActivityComponent successHandler = new ActivityComponent(this, 0);
        ActivityComponent errorHandler = new ActivityComponent(this, 1);
        // ActivityComponent mode 0 receives the success result and mode 1 the error.
        ConsumerSingleObserver<Object> handlers = new ConsumerSingleObserver<>(successHandler, errorHandler);
        try {
            // NullPointerExceptions are rethrown as they are; fatal throwables are rethrown by
            // throwIfFatal; any other throwable is wrapped in a NullPointerException with it as
            // the cause.
            GuardedSubscriber subscriber = new GuardedSubscriber(handlers, contentCallback);
            try {
                contentSource.subscribe(new SubscriptionTask(0, subscriber, actionHandler));
                // Added only after subscribe returns, so a subscription that throws leaves nothing
                // in the set.
                this.subscriptions.add(handlers);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(th2);
            throw nullPointerException2;
        }
    }

    public final void openNextScreen() {
        SplashActivity activity = this.activity;
        // The cleanup runs on its own thread. shutdown lets the queued task finish while this
        // method carries on without waiting.
        ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();
        cleanupExecutor.execute(new DatabaseCleanupTask());
        cleanupExecutor.shutdown();
        AppPrefs.getInstance().setUpsell2(true);
        SharedPreferences sharedPreferences2 = (SharedPreferences) AppPrefs.getInstance().prefs;
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        // Cleared on every start, independent of the cart.
        editor.putString("different_menu_id", "");
        editor.apply();
        // The order setup is kept only while order type menus are used and the cart is not empty
        if (!AppPrefs.getInstance().hasOrderTypeMenus() || CartStore.getCartQuantity() == 0) {
            AppPrefs.getInstance().setOrderType(OrderType.NONE);
            AppPrefs.getInstance().setOrderStore(null);
            AppPrefs.getInstance().setElvetroCar(null);
            AppPrefs.getInstance().setOrderAddress(null);
            AppPrefs.getInstance().setOrderDeliveryAddress(null);
            AppPrefs.getInstance().setOrderDeliveryLatitude(null);
            AppPrefs.getInstance().setOrderDeliveryLongitude(null);
            AppPrefs.getInstance().setOrderDeliveryTelephone(null);
            AppPrefs.getInstance().setOrderDeliveryLabel(null);
            androidx.compose.ui.semantics.a_2.u((SharedPreferences) AppPrefs.getInstance().prefs, "OrderDeliveryInstructions", null);
        }
        // Payment, coupon and campaign selections are reset on every start, whatever the cart
        // holds.
        AppPrefs.getInstance().setOrderPayment(PaymentType.NONE);
        AppPrefs.getInstance().setCouponCode(null);
        AppPrefs.getInstance().setCouponName(null);
        AppPrefs.getInstance().setCouponMenuItem(null);
        AppPrefs.getInstance().setCouponToAdd(null);
        AppPrefs.getInstance().setCampaignPromo(null);
        AppPrefs.getInstance().setFenvaFen("");
        AppPrefs.getInstance().setCampaignPromotion(null);
        AppPrefs.getInstance().setCampaignPromotionMenuItem(null);
        AppPrefs.getInstance().setCampaignToAdd(null);
        SharedPreferences sharedPreferences3 = (SharedPreferences) AppPrefs.getInstance().prefs;
        SharedPreferences.Editor editor2 = sharedPreferences3.edit();
        editor2.putBoolean("OrderRatings", true);
        editor2.apply();
        AppPrefs.getInstance().setPreselectedBranch(false);
        SharedPreferences sharedPreferences4 = (SharedPreferences) AppPrefs.getInstance().prefs;
        SharedPreferences.Editor editor3 = sharedPreferences4.edit();
        // Writing null through the editor removes the lastOrderId key.
        editor3.putString("lastOrderId", null);
        editor3.apply();
        AppDatabase database = AppDatabase.getInstance();
        String locationId = ComposeUtils.currentLocationId();
        ExecutorService syncExecutor = Executors.newSingleThreadExecutor();
        // A second single-thread executor runs SyncTask with the database and current location id,
        // again without waiting for it.
        syncExecutor.execute(new SyncTask(this, database, locationId));
        syncExecutor.shutdown();
        boolean forceLocation = AppPrefs.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        // Example: forceLocation attribute 1, order type menus on, cart quantity 0 gives
        // forceLocation false.
        if (AppPrefs.getInstance().hasOrderTypeMenus() && CartStore.getCartQuantity() == 0) {
            forceLocation = false;
        }
        String primaryLanguage = AppPrefs.getInstance().getConcept().getPrimaryLanguage();
        String secondaryLanguage = AppPrefs.getInstance().getConcept().getSecondaryLanguage();
        // With a secondary language, the language is left as stored and the splash navigates now.
        if (secondaryLanguage != null && !secondaryLanguage.isEmpty()) {
            activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(), forceLocation);
            return;
        }
        // Read before "Language" is written below, so false means this is the first start that
        // sets the language.
        boolean language = AppPrefs.getInstance().getLanguage();
        // A primary language such as "en-US" gives "en" to LocaleManager, while the full tag goes
        // to SoloCallbackHandler.
        LocaleManager.getInstance().setLanguage(primaryLanguage.split("-")[0]);
        SoloCallbackHandler.getInstance().setLanguage(primaryLanguage);
        SharedPreferences sharedPreferences = (SharedPreferences) AppPrefs.getInstance().prefs;
        ViewUtils.putBoolean(sharedPreferences, "Language", true);
        // Only on that first start is the language sent to the server (step 3 callback) or the
        // device registered (step 4 callback). Each of those callbacks navigates later, so this
        // method returns without navigating.
        if (!language) {
            SharedPreferences sharedPreferences5 = (SharedPreferences) AppPrefs.getInstance().prefs;
            SharedPreferences.Editor editor4 = sharedPreferences5.edit();
            editor4.putBoolean("Language", true);
            editor4.apply();
            if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getCustomerToken().isEmpty()) {
                String languageCode = LocaleManager.getInstance().getLanguageCode();
                ApiClient.devices().updateLanguage(UserSession.getInstance().getCustomerToken(), languageCode, new StartupCallback(this, 3));
                return;
            }
            if (!UserSession.getInstance().getPushToken().isEmpty()) {
                String deviceId = UserSession.getInstance().getDeviceId();
                if (deviceId.isEmpty()) {
                    // A device id is generated once and persisted, so later registrations reuse
                    // it.
                    deviceId = UUID.randomUUID().toString();
                    UserSession.getInstance().setDeviceId(deviceId);
                }
                String mobile;
                String deviceInfo;
                if (UserSession.getInstance().isLoggedIn()) {
                    deviceInfo = ViewUtils.getDeviceInfo();
                    // For the one concept key checked here, the stored mobile loses its first
                    // character and gets the concept's dialing code prefixed.
                    mobile = AppPrefs.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0") ? AppPrefs.getInstance().getConcept().getDialingCode() + UserSession.getInstance().getCustomer().getAttributes().getMobile().substring(1) : UserSession.getInstance().getCustomer().getAttributes().getMobile();
                } else {
                    // A logged-out registration sends neither a mobile number nor device info.
                    mobile = null;
                    deviceInfo = null;
                }
                ApiClient.devices().registerDevice(UserSession.getInstance().getPushToken(), deviceId, mobile, deviceInfo, new StartupCallback(this, 4));
                return;
            }
        }
        // Reached when the language was already set, or when there is no push token to register.
        activity.navigateToNextScreen(AppPrefs.getInstance().getLanguage(), AppPrefs.getInstance().isOnboarding(), forceLocation);
    }
}
