/*
 * Runs the launch screen. onCreate binds the views, registers two permission launchers and
 * installs a StartupLoader presenter. It also forwards a "deep-link" extra and, only once, moves
 * stored credentials from older preference files into UserSession and SoloCallbackHandler.
 * onResume reuses or creates a named FirebaseApp and starts a remote-config settings task.
 * startSplashFlow reads the intent extras, shows the logo, background or video through setupViews,
 * runs the exit animation and starts device sync. navigateToNextScreen then picks the next
 * activity once and reaches it through the exit animation, a delayed task or a direct start.
 * Listener classes in this package read fields such as image and videoOverlay directly.
 */
package com.ixravel.splash;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;

import tasks.SettingsTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.activity.result.contract.ActivityResultContracts;

import app.constants.CardConstants;

import app.callbacks4.DialogClickListener;
import app.callbacks4.ExitDialogListener;
import app.callbacks4.LanguageChangeRunnable;
import app.callbacks4.NotificationPermissionTask;
import app.callbacks4.ResponseHandler;
import app.callbacks4.ResultCallback;
import app.callbacks4.StartupCallback;
import app.callbacks4.StartupLoader;
import app.callbacks4.VideoCompletionListener;
import app.callbacks4.VideoPreparedListener;

import app.menu.DeferredTask;
import app.menu.item2.CallbackAdapter;
import app.menu.item2.DeferredAction;

import app.order.ui.SettingsOrStoreClickListener;

import app.solo.util.SoloCallbackHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Tasks;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.fulladdress.view.IndexedRunnable;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.util.obfuscator.Keychain;
import com.ixravel.util.obfuscator.ObfuscatorKt;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import common.Preconditions;

import flags.FeatureFlags;

import util.ViewUtils;
import links.DeepLinkHandler;
import json.GsonProvider;
import app.base.PresenterView;
import app.analytics2.ApiClient;
import security.RootChecker;
import firebase.FirebaseApp;
import firebase.FirebaseOptions;

public class SplashActivity extends BaseActivity implements PresenterView {

    /**
     * Passed as the second argument to ExitDialogListener when the cancel button of the
     * force-update dialog is set up.
     */
    public static final int NO_FLAGS = 0;
    /**
     * These flags start false. startSplashFlow fills them from the "fromChangeLanguage",
     * "concepts", "recreate" and "router" extras, and recreate() writes the "concepts" and
     * "recreate" extras for the next instance.
     */
    public boolean fromChangeLanguage = false;
    public boolean fromConcepts = false;
    public boolean isRecreate = false;
    public boolean fromRouter = false;

    /**
     * Set in onCreate through setPresenter. verifyDeviceAndSync, onResume and startSplashFlow
     * dereference it, so they need onCreate to have run first.
     */
    public StartupLoader presenter;


    public boolean splashEnabled = true;
    /**
     * Set in onCreate below API 33. When true, startSplashFlow returns before doing anything,
     * including the notification-permission task.
     */
    public boolean skipSplash = false;
    public MediaController mediaController;
    /**
     * Guard that lets navigateToNextScreen act only on its first call for this activity instance.
     */
    public boolean navigated = false;
    /**
     * Paused (through vvSplash) in onPause and released in onDestroy. Both happen only while the
     * splash-video flag is on and this field is non-null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Set by setupViews when it starts the video, so later setupViews calls don't load it again.
     * resumeSplashVideo restarts playback only when this is set.
     */
    public boolean videoStarted = false;
    /**
     * When true, navigateToNextScreen posts a 500 ms DeferredTask instead of running the exit
     * animation.
     */
    public boolean forceDelay = false;


    /**
     * The five view fields are filled by ButterKnife.bind in onCreate through
     * SplashActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.vv_splash)
    VideoView vvSplash;
    @BindView(R.id.video_overlay)
    View videoOverlay;

    /**
     * Both launchers request a single runtime permission. They are registered in onCreate, because
     * AndroidX rejects registration once the activity is started, and onDestroy drops them.
     */
    public ActivityResultLauncher secondLauncher;
    public ActivityResultLauncher firstLauncher;


    public SplashActivity() {
    }




    @Override
    public final void setupFonts() {
        throw null;
    }

    @Override
    public final void setupTranslations() {
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The first launcher's boolean result goes to a CallbackAdapter built with code 19. The
        // second launcher hands its result straight to ResultCallback.
        firstLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> new CallbackAdapter(this, 19).onResult(result));

        secondLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));


        // The presenter is created before the later steps and lifecycle methods that read it.
        setPresenter(new StartupLoader(this));

        Bundle extras = getIntent().getExtras();
        // A deep link is handled only when CardConstants.cardLabel is empty. In every other case,
        // including an empty label with no "deep-link" extra, the card brand and label are reset
        // to "".
        if (CardConstants.cardLabel.isEmpty() && extras != null
                && extras.containsKey("deep-link")) {

            String deepLink = extras.getString("deep-link");
            if (deepLink != null && !deepLink.isEmpty()) {
                String[] deepLinkArray = deepLink.split("/");

                if (deepLinkArray.length >= 2) {
                    deepLink = "https://" + "mrKXh8MYBUnmhhhL".toLowerCase() + ".page.link";
                    deepLink += "/" + deepLinkArray[1].replace("-", "/");
                }
                DeepLinkHandler.handle(deepLink);
            }
        } else {
            CardConstants.cardBrand = "";
            CardConstants.cardLabel = "";
        }

        // One-time migration gated by "isAuthCredentialMigrated". The flag is written only after
        // both blocks finish, so a run that stops earlier repeats the migration on the next
        // launch.
        if (!AppPrefs.getInstance().preferences.getBoolean("isAuthCredentialMigrated", false)) {
            // Locking the UserSession instance keeps this read-remove-set sequence from
            // interleaving with other code that synchronizes on the same object.
            synchronized (UserSession.getInstance()) {
                SharedPreferences prefs = UserSession.context.getSharedPreferences("Generic_SharedPreferences", MODE_PRIVATE);

                // Missing string keys read as "" and a missing provider reads as 0. Loyalty and
                // customer default to null, so they are set only when stored.
                final String oldPassword = prefs.getString("password", "");

                String unique_id = prefs.getString("unique_id", "");
                String device_id = prefs.getString("device_id", "");
                String firebase_token = prefs.getString("firebase", "");
                String deviceBrand = prefs.getString("device", "");
                int provider_id = prefs.getInt("provider", 0);
                String access_token = prefs.getString("token", "");
                String customer_loyalty_str = prefs.getString("customer_loyalty", null);
                if (customer_loyalty_str != null) {
                    // The stored JSON is parsed with the shared Gson into Loyalty and Customer
                    // objects before those keys are removed.
                    Loyalty customer_loyalty = GsonProvider.getGson().fromJson(customer_loyalty_str, Loyalty.class);
                    UserSession.getInstance().setLoyalty(customer_loyalty);
                }
                String customer_str = prefs.getString("customer", null);
                if (customer_str != null) {
                    Customer customer = GsonProvider.getGson().fromJson(customer_str, Customer.class);
                    UserSession.getInstance().setCustomer(customer);
                }
                // Each removal is committed synchronously with commit() before the values are
                // handed to UserSession, so the old keys are gone from disk once this block ends.
                prefs.edit().remove("password").commit();
                prefs.edit().remove("unique_id").commit();
                prefs.edit().remove("device_id").commit();
                prefs.edit().remove("customer_loyalty").commit();
                prefs.edit().remove("customer").commit();
                prefs.edit().remove("firebase").commit();
                prefs.edit().remove("device").commit();
                prefs.edit().remove("provider").commit();
                prefs.edit().remove("token").commit();

                // The values read above, which are "" or 0 when a key was absent, now live only in
                // UserSession.
                UserSession.getInstance().setUniqueId(unique_id);
                UserSession.getInstance().setDeviceId(device_id);
                UserSession.getInstance().setFirebaseToken(firebase_token);
                UserSession.getInstance().setDevice(deviceBrand);
                UserSession.getInstance().setProvider(provider_id);
                UserSession.getInstance().setPassword(oldPassword);
                UserSession.getInstance().setToken(access_token);
            }

            // Same move for the Solo preferences. A missing language falls back to "ar-sa" and a
            // missing token to "".
            synchronized (SoloCallbackHandler.getInstance()) {
                SharedPreferences prefs = SoloCallbackHandler.appContext
                        .getSharedPreferences("Solo.Preferences", MODE_PRIVATE);
                String token = prefs.getString("Solo.Token", "");
                String language = prefs.getString("Solo.Language", "ar-sa");

                prefs.edit().remove("Solo.Token").commit();
                prefs.edit().remove("Solo.Language").commit();

                SoloCallbackHandler.getInstance().setToken(token);
                SoloCallbackHandler.getInstance().setLanguage(language);
            }

            ViewUtils.putBoolean(AppPrefs.getInstance().preferences, "isAuthCredentialMigrated", true);
        }

        // On API levels below 33 the flag makes startSplashFlow a no-op for this instance.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            skipSplash = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The launchers are dropped here. The media player is released only under the video flag,
        // so with the flag off any player is left as is.
        firstLauncher= null;
        secondLauncher = null;
        if(FeatureFlags.isSplashVideoEnabled()) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public final void setupViews() {
        SupportedCountry country = AppPrefs.getInstance().getCountry();
        // The color comes from the stored country's splashColor, or "#F3CD00" without a country.
        // Color.parseColor throws IllegalArgumentException on a string it can't parse.
        container.setBackgroundColor(Color.parseColor(country != null ? country.splashColor : "#F3CD00"));

        SupportedCountry logoCountry = AppPrefs.getInstance().getCountry();
        // Without a stored country the logo is shown and the background image is not. Each flag
        // reads the country separately.
        boolean showLogo = logoCountry != null ? logoCountry.splashLogo : true;
        SupportedCountry backgroundCountry = AppPrefs.getInstance().getCountry();
        boolean showBackground = backgroundCountry != null ? backgroundCountry.splashBackground : false;


        if (!showLogo) {
            image.setVisibility(View.GONE);
        } else {
            // After a language change the logo starts at four times its size, matching the scale
            // startSplashFlow uses for a recreated screen.
            if (fromChangeLanguage) {
                image.setScaleX(4.0f);
                image.setScaleY(4.0f);
            }

            image.setVisibility(View.VISIBLE);
        }

        // Background mode clears the logo drawable, shows the background and returns, so neither
        // the video nor the splash_logo drawable is set.
        if (showBackground) {
            image.setImageResource(android.R.color.transparent);
            background.setVisibility(View.VISIBLE);
            return;
        }

        // The video is set up at most once per instance. The overlay stays visible over it until
        // VideoInfoListener hides it on the first rendered frame.
        if(!videoStarted && FeatureFlags.isSplashVideoEnabled() ) {
            videoStarted = true;
            videoOverlay.setVisibility(View.VISIBLE);
            vvSplash.setVisibility(View.VISIBLE);
            image.setVisibility(View.INVISIBLE);
            background.setVisibility(View.INVISIBLE);
            if(mediaController == null) {
                mediaController = new MediaController(this);
                mediaController.setAnchorView(vvSplash);
            }

            // An android.resource URI of the form package/resource-id points the VideoView at the
            // raw video bundled in the app.
            Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video);
            vvSplash.setVideoURI(video);

            vvSplash.requestFocus();
            vvSplash.setOnPreparedListener(new VideoPreparedListener(this));
            vvSplash.setOnCompletionListener(new VideoCompletionListener(this));
            vvSplash.start();
        } else {
            // Without video, or once videoStarted is already true, the static logo is used
            // instead.
            image.setImageResource(R.drawable.splash_logo);
        }
    }



    /**
     * The button labels are translated from the "update" and "cancel" keys. The update button's
     * listener gets storeUrl, and the cancel button's listener gets NO_FLAGS.
     */
    public final void promptForceUpdate(String title, String storeUrl) {
        showForceUpdateDialog("", title, AppPrefs.getInstance().translate("update"), new SettingsOrStoreClickListener(this, storeUrl),
                AppPrefs.getInstance().translate("cancel"), new ExitDialogListener(this, NO_FLAGS));
    }

    /** Remote config's fetch has ended (its shared string is stored by then); the splash goes on by its own steps. */
    public final void onRemoteConfigFetched() {
    }

    public final void verifyDeviceAndSync() {

        // On a rooted device an alert is shown and the method returns, so no language update,
        // device registration or settings fetch happens.
        if (RootChecker.isRooted(this)) {
            String message = AppPrefs.getInstance().translateOrDefault("rooted_device_message", "This device appears to be rooted. This application is not supported on rooted devices.");
            showAlertDialog("", message, AppPrefs.getInstance().translate("ok"), new DialogClickListener(this, 2));
            return;
        }

        // A logged-in user with a customer id gets a language update. Otherwise a stored Firebase
        // token triggers device registration, and with neither nothing is sent.
        if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getCustomerId().isEmpty()) {
            ApiClient.getInstance().updateCustomerLanguage(UserSession.getInstance().getCustomerId(),
                    LocaleManager.getInstance().getLanguage(), new ResponseHandler(2));
        } else if (!UserSession.getInstance().getFirebaseToken().isEmpty()) {
            String uniqueId = UserSession.getInstance().getUniqueId();
            // A missing unique id is generated once as a random UUID and saved, so later
            // registrations reuse it.
            if (uniqueId.isEmpty()) {
                uniqueId = UUID.randomUUID().toString();
                UserSession.getInstance().setUniqueId(uniqueId);
            }
            String countryCode;
            String mobile;
            // Mobile and country code are sent only for a logged-in user and are null otherwise.
            if (UserSession.getInstance().isLoggedIn()) {
                countryCode = ViewUtils.getCountryCode();
                mobile = UserSession.getInstance().getCustomer().getAttributes().getMobile();
            } else {
                mobile = null;
                countryCode = null;
            }
            ApiClient.getInstance().registerDevice(UserSession.getInstance().getFirebaseToken(), uniqueId, mobile,
                    countryCode, new ResponseHandler(4));
        }

        StartupLoader loader = presenter;
        // Settings are fetched only until the loader reports applicationLoaded, and the response
        // goes to a StartupCallback bound to that loader.
        if (!loader.applicationLoaded) {
            ApiClient.getSettingsInstance().fetchSettings(new StartupCallback(loader, 0));
        }

    }

    @Override
    public final void onBackPressed() {
        // Back sends the user to the home screen in a new task instead of finishing, so the splash
        // stays on its own stack.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets a later getIntent in startSplashFlow read the new
        // extras.
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The VideoView is paused only when the media player reference is non-null, so with no
        // player set the video is not paused here.
        if(FeatureFlags.isSplashVideoEnabled()) {
            if (mediaPlayer != null) {
                vvSplash.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Keychain keychain = Keychain.INSTANCE;
        // The project values are read from Keychain through reveal. applicationId and apiKey are
        // passed through Preconditions.checkNotEmpty before FirebaseOptions is built.
        String projectId = ObfuscatorKt.reveal(keychain.getSHARED_PROJECT_ID());
        String applicationId = ObfuscatorKt.reveal(keychain.getSHARED_PROJECT_APPLICATION_ID());
        Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");
        String apiKey = ObfuscatorKt.reveal(keychain.getSHARED_PROJECT_API_KEY());
        Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
        FirebaseOptions options = new FirebaseOptions(applicationId, apiKey, null, null, null, null, projectId);
        String appName = ObfuscatorKt.reveal(keychain.getSHARED_PROJECT_PACKAGE_NAME());

        // Reuse the shared project's app if it was already initialized
        ArrayList apps;
        // The registered apps are copied while holding FirebaseApp.LOCK, so the search below runs
        // on a snapshot without the lock.
        synchronized (FirebaseApp.LOCK) {
            apps = new ArrayList<>(FirebaseApp.INSTANCES.values());
        }
        FirebaseApp sharedApp = null;
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            FirebaseApp app = (FirebaseApp) iterator.next();
            // checkNotDeleted is called on each app visited, up to and including the one whose
            // name matches appName.
            app.checkNotDeleted();
            if (app.name.equals(appName)) {
                sharedApp = app;
                break;
            }
        }
        // A new app is created under appName only when none matched, so repeated onResume calls
        // reuse the same FirebaseApp.
        if (sharedApp == null) {
            sharedApp = FirebaseApp.initializeApp(this, appName, options);
        }

        StartupLoader loader = presenter;
        // The remote config comes from the shared app's component under the "firebase" key, not
        // from RemoteConfig.getInstance() as in startSplashFlow.
        RemoteConfig remoteConfig = ((RemoteConfigComponent) sharedApp.get(RemoteConfigComponent.class)).get("firebase");
        ConfigSettings builder = new ConfigSettings();
        // A minimum fetch interval of 0. SettingsTask applies the settings on the remote config's
        // own executor, and IndexedRunnable 19 is then posted to this thread's looper with the
        // loader and config.
        builder.setMinimumFetchInterval(0L);
        ConfigSettings settings = new ConfigSettings(builder);
        Tasks.call(remoteConfig.executor, new SettingsTask(1, remoteConfig, settings));
        new Handler().post(new IndexedRunnable(19, loader, remoteConfig));
    }

    public final void startSplashFlow() {
        if (skipSplash) {
            return;
        }

        setStatusBarColor(AppPrefs.getInstance().getColorMain());

        // Each flag changes only when its key is present, so a missing key keeps the current
        // value. "router" alone is read with a false default every time.
        BaseBundle extras = (BaseBundle) getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("fromChangeLanguage")) {
                fromChangeLanguage = extras.getBoolean("fromChangeLanguage");
            }

            if (extras.containsKey("concepts")) {
                fromConcepts = extras.getBoolean("concepts");
            }

            if (extras.containsKey("recreate")) {
                isRecreate = extras.getBoolean("recreate");
            }

            fromRouter = extras.getBoolean("router", false);
        }

        boolean videoEnabled = FeatureFlags.isSplashVideoEnabled();
        // A language change without video sets up the views, clears the flag and runs
        // LanguageChangeRunnable after 500 ms. The loader steps in the other branch are skipped.
        if(!videoEnabled && fromChangeLanguage) {
            setupViews();
            fromChangeLanguage = false;
            new Handler(Looper.getMainLooper()).postDelayed(new LanguageChangeRunnable(this), 500);
        } else {
            // A recreated screen without video starts with a visible logo at four times its size,
            // the size the recreate branch of startExitAnimation shrinks from.
            if(!videoEnabled && isRecreate) {
                image.setScaleX(4.0f);
                image.setScaleY(4.0f);
                image.setVisibility(View.VISIBLE);
            }
            StartupLoader loader = presenter;
            // The loader's activity reference is used for the view calls. animationStarted limits
            // the initial exit animation to one start per loader.
            SplashActivity view = loader.activity;
            view.setupViews();
            if (!loader.animationStarted) {
                loader.animationStarted = true;
                // Plays exit_to_bottom with no next intent. startExitAnimation returns at once for
                // a recreated screen, because afterRecreate is true here.
                view.startExitAnimation(true, null);
            }
            // The loader gets the default RemoteConfig instance, applies a zero fetch interval on
            // its executor, then posts DeferredAction 12 before device checks and sync run.
            loader.remoteConfig = RemoteConfig.getInstance();
            ConfigSettings builder = new ConfigSettings();
            builder.setMinimumFetchInterval(0L);
            ConfigSettings settings = new ConfigSettings(builder);
            RemoteConfig remoteConfig = loader.remoteConfig;
            Tasks.call(remoteConfig.executor, new SettingsTask(1, remoteConfig, settings));
            new Handler().post(new DeferredAction(loader, 12));
            view.verifyDeviceAndSync();
        }

        final Handler handler = new Handler();
        // Posted in both branches: NotificationPermissionTask code 0 runs 1500 ms later.
        handler.postDelayed(new NotificationPermissionTask(this, 0), 1500);

    }


    public final void startExitAnimation(boolean afterRecreate, Intent nextIntent) {

        // Nothing is animated once the activity is finishing or destroyed, or when no application
        // context is available.
        if(isFinishing() || isDestroyed() || getApplicationContext() == null) return;

        // The initial animation call passes afterRecreate true, so a recreated screen skips it.
        if(afterRecreate && this.isRecreate) return;

        // For this concept key there is never an exit animation. navigateToNextScreen starts the
        // next screen with a fade for the same key.
        if(AppPrefs.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9")) return;

        AnimationSet set = null;
        Animation slideHome;

        // afterRecreate uses exit_to_bottom. Otherwise exit_to_top is used, or for a recreated
        // screen a 1000 ms set that shrinks the logo to 40% around its center while fading it from
        // 1 to 0.
        if (afterRecreate) {
            slideHome = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.exit_to_bottom);
        } else {
            slideHome = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.exit_to_top);

            if (this.isRecreate) {
                set = new AnimationSet(true);

                final float hScale = 0.4f;
                final float wScale = 0.4f;
                Animation scaleAnimation = new ScaleAnimation(1.0f, wScale, 1.0f, hScale,
                        Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setFillAfter(true);
                set.addAnimation(scaleAnimation);

                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(1000);
                alphaAnimation.setFillAfter(true);
                set.addAnimation(alphaAnimation);

                // slideHome now refers to the alpha member of the set, so the fill and listener
                // below are set on that animation.
                slideHome = alphaAnimation;
            }

        }
        slideHome.setFillAfter(true);
        // The listener gets afterRecreate and the next intent. It schedules the DeferredTask and
        // decides whether the logo is hidden at the end.
        slideHome.setAnimationListener(new SplashAnimationListener(this, afterRecreate, nextIntent));
        if (set == null) {
            image.startAnimation(slideHome);
        } else {
            image.startAnimation(set);
        }
    }

    @Override
    public final void recreate() {
        // Instead of the platform recreate, a new SplashActivity is started with "concepts" and
        // "recreate" set to true and this one finishes. The fromChangeLanguage and router extras
        // are not carried over.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("concepts", this.fromConcepts);
        intent.putExtra("recreate", true);
        startActivity(intent);
        finish();
    }

    public final void navigateToNextScreen(boolean startWithSlider, boolean isDefaultLanguageSet, boolean forceLocation) {

        if (navigated) {
            return;
        }

        navigated = true;
        // CardConstants.extras survives only when this screen was opened from the router.
        if (!this.fromRouter) CardConstants.extras = null;

        AppPrefs.getInstance().setModeKey(1);

        // Example: with startWithSlider false, LanguageActivity is started. With it true and no
        // default language, OnboardingActivity is started if the country allows it (true with no
        // country), otherwise MainActivity with home. With both true, MainActivity with home is
        // started.
        Intent intent = new Intent(this, MainActivity.class);
        if (!startWithSlider) {
            intent = new Intent(this, LanguageActivity.class);
        } else if (!isDefaultLanguageSet) {
            SupportedCountry country = AppPrefs.getInstance().getCountry();
            boolean onboardingEnabled = country != null ? country.onboardingEnabled : true;
            if (onboardingEnabled) {
                intent = new Intent(this, OnboardingActivity.class);
            } else {
                intent.putExtra("home", true);
            }

        } else {
            intent.putExtra("home", true);
        }

        // forceLocation is added to whichever intent was chosen.
        intent.putExtra("forceLocation", forceLocation);

        // For this concept key the next screen starts at once with a system fade and the splash
        // finishes.
        if(AppPrefs.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9") ) {
            startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
            finish();
        } else {
            SupportedCountry country = AppPrefs.getInstance().getCountry();
            boolean showBackground = country != null ? country.splashBackground : false;
            // With background mode or forceDelay, a DeferredTask with code 2 and false runs 500 ms
            // later.
            if (showBackground || forceDelay) {
                new Handler().postDelayed(new DeferredTask(2, this, false, intent), 500);
            } else {
                // With the video flag on, this branch makes no call, though navigated is already
                // true.
                if(!FeatureFlags.isSplashVideoEnabled()) {
                    startExitAnimation(false, intent);
                }
            }
        }

    }

    public final void resumeSplashVideo() {
        if(FeatureFlags.isSplashVideoEnabled() ) {
            // Playback restarts only for a video this instance already started. The notification
            // task below runs either way.
            if(vvSplash != null && videoStarted) {
                vvSplash.start();
            }
        }
        final Handler handler = new Handler();
        // NotificationPermissionTask with code 1 runs 600 ms later.
        handler.postDelayed(new NotificationPermissionTask(this, 1), 600);
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Any object that isn't a StartupLoader throws ClassCastException here.
        this.presenter = (StartupLoader) presenter;
    }
}
