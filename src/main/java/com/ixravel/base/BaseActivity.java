/*
 * Serves as the shared base for the app's screens. On creation it reads a stored theme color,
 * applies the theme, the status-bar color and the locale, and starts watching connectivity. On
 * resume and pause it records the visible screen in a static field and sets or cancels alarms for
 * cart reminders. Cart clearing, app-review prompts, analytics traces and a family of dialogs run
 * through it, and most dialog kinds are kept in their own field so later calls can dismiss them.
 * Dismissal is skipped once the screen is finishing, destroyed or has saved its state.
 */
package com.ixravel.base;

import helpers.ViewUtils;

import callbacks.ApiCallback;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.cart.LocaleManager;
import app.cart.UserSession;

import connection.ConnectionDialogFragment;

import app.base.ConnectivityObserver;
import app.base.DialogClickListener;
import baseui.DialogShowListener;
import app.base.DialogStyleListener;
import app.base.DialogTypefaceListener;
import app.base.SwitchAnimatorListener;
import app.base.TranslateAnimatorListener;
import app.base.WindowInsetsPaddingListener;
import app.base.YoyoLayoutListener;

import app.loyalty.ui.DismissDialogListener;

import app.analytics2.ApiClient;

import connectivity.ConnectivityLiveData;

import dialogbuilder.AlertDialogBuilder;

import dialog.AlertDialog2;
import dialog.AlertParams;

import components.AppComponents;

import perf.PerfTracker;

import perfutil.PerfClock;
import perfutil.PerfLogger;

import perftransport.PerfTransport;

import perfstate.PerfStateMonitor;

import config.FeatureFlags;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.lazy.layout.i_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.ixravel.R;
import com.ixravel.cart.receivers.CartExpiryBroadcastReceiver;
import com.ixravel.cart.receivers.CartNotificationBroadcastReceiver;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.payment.views.CheckoutFlowActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.summary.OrderSummaryActivity;
import com.ixravel.upsell.UpsellActivity;
import com.ixravel.ratings.AppRatingBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Instances that are MainActivity keep initialLoad true after initBase. Every other instance
 * clears it there.
 */
public class BaseActivity extends AppCompatActivity {
    public static AlertDialog2 cartAlertDialog;
    /**
     * Points at the screen between its onResume and its onPause, and is null otherwise. clearCart
     * and showAppReview act only while it is set.
     */
    public static BaseActivity currentActivity;
    /**
     * Set on every resume and never cleared on pause, so it keeps the last resumed screen even
     * after that screen goes to the background.
     */
    public static BaseActivity currentBaseMainActivity;
    private AlertDialog2 alertDialog;
    private AlertDialog2 deleteCartDialog;
    private String driverNumber;
    private AlertDialog2 forceUpdateDialog;
    /**
     * Starts true. initBase clears it for every screen except MainActivity, and clearInitialLoad
     * clears it from outside the class.
     */
    private boolean initialLoad = true;
    private boolean isDisconnected = false;
    /**
     * Written only through setNetworkAvailable and read by isNetworkAvailable. It stays false
     * until something calls the setter.
     */
    private boolean isNetworkAvailable;
    private AlertDialog2 loadingDialog;
    private ConnectionDialogFragment networkConnectivityDialog;
    private AlertDialog2 paymentAlertDialog;
    private AlertDialog progressDialog;
    private AlertDialog2 promoDialog;
    private String chatMessage = "";
    /** Shows the dialogs that this screen's fragments ask for. */
    public final DialogHandler dialogHandler = new DialogHandler(this);

    /**
     * This and the other static getters and setters below let classes outside this one read or
     * change a given screen's private dialog and connectivity state.
     */
    public static boolean isInitialLoad(BaseActivity baseActivity) {
        return baseActivity.initialLoad;
    }

    public static AlertDialog2 getDeleteCartDialog(BaseActivity baseActivity) {
        return baseActivity.deleteCartDialog;
    }

    /**
     * When no view has focus, a new View is created only so that getWindowToken has an object to
     * be called on. That view is never attached, so the token passed on is null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * The caller chooses the view, which must be attached to a window, instead of relying on the
     * current focus.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isDisconnected(BaseActivity baseActivity) {
        return baseActivity.isDisconnected;
    }

    public static ConnectionDialogFragment getNetworkConnectivityDialog(BaseActivity baseActivity) {
        return baseActivity.networkConnectivityDialog;
    }

    public static AlertDialog2 getPaymentAlertDialog(BaseActivity baseActivity) {
        return baseActivity.paymentAlertDialog;
    }

    public static AlertDialog2 getPromoDialog(BaseActivity baseActivity) {
        return baseActivity.promoDialog;
    }

    public static void clearInitialLoad(BaseActivity baseActivity) {
        baseActivity.initialLoad = false;
    }

    public static void markDisconnected(BaseActivity baseActivity) {
        baseActivity.isDisconnected = true;
    }

    public static void setNetworkAvailable(BaseActivity baseActivity, boolean available) {
        baseActivity.isNetworkAvailable = available;
    }

    public static void setNetworkConnectivityDialog(BaseActivity baseActivity, ConnectionDialogFragment connectionDialogFragment) {
        baseActivity.networkConnectivityDialog = connectionDialogFragment;
    }

    public static AlertDialog2 getForceUpdateDialog(BaseActivity baseActivity) {
        return baseActivity.forceUpdateDialog;
    }

    public static AlertDialog2 getAlertDialog(BaseActivity baseActivity) {
        return baseActivity.alertDialog;
    }

    /**
     * Registers a global-layout listener instead of starting at once, so the listener acts after
     * the view has been laid out. The float overload further down plays immediately.
     */
    public void animateSpringView(Techniques techniques, long duration, View view, int translation) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new YoyoLayoutListener(this, view, techniques, duration, translation));
    }

    /**
     * Plays the technique once over duration milliseconds, with a SwitchAnimatorListener built
     * with 0 attached to the animation.
     */
    public void animateView(Techniques techniques, long duration, View view) {
        YoYo.with(techniques).duration(duration).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new SwitchAnimatorListener(view, 0)).playOn(view);
    }

    /**
     * Copies the incoming configuration and pins fontScale to 1.0, so text sizes ignore the system
     * font-size setting.
     */
    @Override
    public void attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        // The override is applied before super.attachBaseContext, while no resources exist yet.
        // applyOverrideConfiguration is refused once resources have been created.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(context);
    }

    /**
     * Has three outcomes, chosen by the visible screen and the cached cart. A non-empty cart on a
     * non-checkout screen is wiped and the expiry prompt is shown. A non-empty cart on one of the
     * five excluded screens is only flagged as expired. An empty cart shows the prompt only if
     * ClearedFromBackground is set. With no visible screen nothing happens.
     */
    public void clearCart() {
        if (currentActivity != null && !AppPrefs.getInstance().getCachedCartItems().isEmpty()) {
            Activity activity = currentActivity;
            // Under the checkout, upsell, payment, summary and OTP screens the cart is not wiped.
            // Control skips this block and reaches the setCartExpired line instead.
            if (!(activity instanceof CheckoutFlowActivity) && !(activity instanceof UpsellActivity) && !(activity instanceof PaymentActivity) && !(activity instanceof OrderSummaryActivity) && !(activity instanceof MukafaaOTPActivity)) {
                String mukafaaTransactionId = AppPrefs.getInstance().getMukafaaTransactionId();
                // The stored transaction id is cleared locally first, then the cancel request goes
                // out with the id kept in the local variable.
                if (mukafaaTransactionId != null && !mukafaaTransactionId.isEmpty()) {
                    AppPrefs.getInstance().clearMukafaaTransaction();
                    ApiClient.getInstance().cancelTransaction(mukafaaTransactionId, new ApiCallback(18));
                }
                // Empties the cart and resets the coupon and campaign fields together, so no
                // coupon or campaign stays attached to an empty cart.
                AppPrefs.getInstance().setCartItems(new ArrayList<>());
                AppPrefs.getInstance().setUpsell2(true);
                AppPrefs.getInstance().setCouponCode(null);
                AppPrefs.getInstance().setCouponName(null);
                AppPrefs.getInstance().setCouponMenuItem(null);
                AppPrefs.getInstance().setCouponToAdd(null);
                AppPrefs.getInstance().setCampaignPromo(null);
                AppPrefs.getInstance().setCampaignPromotion(null);
                AppPrefs.getInstance().setCampaignPromotionMenuItem(null);
                AppPrefs.getInstance().setCampaignToAdd(null);
                // Only MainActivity and NavigationActivity get their cart view refreshed. Other
                // screens only get the prompt.
                Activity current = currentActivity;
                if (current instanceof MainActivity) {
                    ((MainActivity) current).refreshCart();
                } else if (current instanceof NavigationActivity) {
                    ((NavigationActivity) current).refreshCart();
                }
                // The return skips setCartExpired, which is reached only when the visible screen
                // is one of the five excluded ones.
                showCartExpiryPrompt();
                return;
            }
            AppPrefs.getInstance().setCartExpired(true);
        } else if (currentActivity != null && AppPrefs.getInstance().getCachedCartItems().isEmpty()) {
            SharedPreferences prefs = (SharedPreferences) AppPrefs.getInstance().prefs;
            // The flag defaults to false, so the prompt appears only after something stored true.
            // It is reset before the prompt, so a second call does nothing.
            if (prefs.getBoolean("ClearedFromBackground", false)) {
                ViewUtils.putBoolean((SharedPreferences) AppPrefs.getInstance().prefs, "ClearedFromBackground", false);
                Activity current = currentActivity;
                if (current instanceof MainActivity) {
                    ((MainActivity) current).refreshCart();
                } else if (current instanceof NavigationActivity) {
                    ((NavigationActivity) current).refreshCart();
                }
                showCartExpiryPrompt();
            }
        }
    }

    /**
     * Closes only the delete-cart dialog, and only while isCanProceedFragmentTransaction allows
     * it. Exceptions are printed and swallowed.
     */
    public void dismissDeleteCartDialog() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (isCanProceedFragmentTransaction(fragmentManager)) {
                AlertDialog2 dialog = this.deleteCartDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.deleteCartDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the general alert, force-update, loading and progress dialogs. The delete-cart and
     * promo dialogs are left to their own dismiss methods, and the payment dialog is not touched.
     */
    public void dismissDialogs() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (isCanProceedFragmentTransaction(fragmentManager)) {
                AlertDialog2 alert = this.alertDialog;
                boolean alertShowing = true;
                if (alert == null || !alert.isShowing()) {
                    alertShowing = false;
                }
                if (alertShowing) {
                    this.alertDialog.dismiss();
                }
                AlertDialog2 forceUpdate = this.forceUpdateDialog;
                boolean forceUpdateShowing = forceUpdate != null && forceUpdate.isShowing();
                if (forceUpdateShowing) {
                    this.forceUpdateDialog.dismiss();
                }
                AlertDialog2 loading = this.loadingDialog;
                boolean loadingShowing = loading != null && loading.isShowing();
                if (loadingShowing) {
                    this.loadingDialog.dismiss();
                }
                AlertDialog progress = this.progressDialog;
                boolean progressShowing = progress != null && progress.isShowing();
                if (progressShowing) {
                    this.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissPromptDialog() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (isCanProceedFragmentTransaction(fragmentManager)) {
                AlertDialog2 dialog = this.promoDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.promoDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The address, list and loyalty callbacks all end by closing the general dialogs, such as the
     * loading dialog.
     */
    public void onAddressLoaded(Address address) {
        dismissDialogs();
    }

    public void onListsLoaded(ArrayList firstList, ArrayList secondList) {
        dismissDialogs();
    }

    /**
     * Reads the snapped color that applyColorTheme stored on an earlier run and picks a theme from
     * it. It then reapplies the current main color, which stores a fresh snapped value for the
     * next run.
     */
    public void initBase() {
        if (!(this instanceof MainActivity)) {
            this.initialLoad = false;
        }
        observeNetworkConnection();
        SharedPreferences sharedPreferences = getSharedPreferences("DynamicTheme", 0);
        // The default "000000" is used before any color has been stored.
        String string = sharedPreferences.getString("color", "000000");
        int parseColor = Color.parseColor("#" + string);
        // Averages the three channels. A stored "F0F0F0" gives (240+240+240)/3 = 240 > 210 and
        // sets T_Light. "1E87FF" gives (30+135+255)/3 = 140 and does not.
        if (((Color.blue(parseColor) + Color.green(parseColor) + Color.red(parseColor)) / 3) > 210) {
            setTheme(R.style.T_Light);
        }
        // Looks up a style by name among this package's style resources, using the name that i_2.D
        // returns for "T_" and the stored hex. It runs whether or not T_Light was set above.
        setTheme(getResources().getIdentifier(i_2.D("T_", string), "style", getPackageName()));
        String colorMain = AppPrefs.getInstance().getColorMain();
        // Only a 7-character value passes, such as "#FF8800". A null value, the text "null", an
        // empty string or "FF8800" (6 characters) falls back to "#000000". The length check also
        // keeps the substring calls in applyColorTheme in range.
        if (colorMain == null || colorMain.equalsIgnoreCase("null") || colorMain.isEmpty() || colorMain.length() != 7) {
            colorMain = "#000000";
        }
        // setStatusBarColor catches its own parse errors, so this fallback to black runs only when
        // applyColorTheme throws, for example on non-hex digits in a 7-character value.
        try {
            setStatusBarColor(colorMain);
            applyColorTheme(colorMain);
        } catch (Exception e) {
            e.printStackTrace();
            setStatusBarColor("#000000");
            applyColorTheme("#000000");
        }
    }

    /**
     * Returns false when the activity is destroyed or finishing, or when the fragment manager has
     * saved state or been destroyed. Every dismiss method here except hideLoadingDialog checks it
     * first.
     */
    public boolean isCanProceedFragmentTransaction(FragmentManager fragmentManager) {
        return (isDestroyed() || isFinishing() || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) ? false : true;
    }

    public boolean isNetworkAvailable() {
        return this.isNetworkAvailable;
    }

    /**
     * Forwards its arguments unchanged to logEventAttributesMetric.
     */
    public void logEvent(String eventName, HashMap<String, String> attributes, String metricName, double metricValue) {
        logEventAttributesMetric(eventName, attributes, metricName, metricValue);
    }

    /**
     * Each call builds, starts and stops one Firebase Performance Trace named eventName, and
     * everything is recorded as string attributes between start and stop. For example, {"Item
     * Name": "Pizza", "Size": null} with metric "price" and 12.5 gives ConceptID (if a concept is
     * set), ItemName=Pizza and price=12.5. The null value is skipped.
     */
    public void logEventAttributesMetric(String eventName, HashMap<String, String> attributes, String metricName, double metricValue) {
        PerfLogger logger = PerfTracker.logger;
        ((PerfTracker) AppComponents.getInstance().get(PerfTracker.class)).getClass();
        Trace trace = new Trace(eventName, PerfTransport.instance, new PerfClock(24), PerfStateMonitor.getInstance(), GaugeManager.getInstance());
        trace.start();
        // A null map is treated as empty, so only ConceptID and the metric can be added.
        if (attributes == null) {
            attributes = new HashMap<>();
        }
        Concept concept = AppPrefs.getInstance().getConcept();
        if (concept != null && concept.getId() != null) {
            trace.putAttribute("ConceptID", concept.getId());
        }
        Iterator<String> it = attributes.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = attributes.get(key);
            if (value != null) {
                // Spaces are stripped from keys only. Values keep theirs.
                trace.putAttribute(key.replace(" ", ""), value);
            }
        }
        // The metric is stored as an attribute through String.valueOf, not as a trace metric. A
        // null or empty name drops it.
        if (metricName != null && !metricName.isEmpty()) {
            trace.putAttribute(metricName, String.valueOf(metricValue));
        }
        trace.stop();
    }

    /**
     * Passes this activity as the lifecycle owner, so ConnectivityObserver receives updates
     * according to this screen's lifecycle.
     */
    public void observeNetworkConnection() {
        new ConnectivityLiveData(getApplicationContext()).observe(this, new ConnectivityObserver(this));
    }

    /**
     * initBase runs right after super.onCreate. Theme, status bar and locale are therefore set up
     * before the rest of a subclass's onCreate that follows its super call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initBase();
    }

    /**
     * Clears the visible-screen pointer and closes the general dialogs. If the concept has a
     * positive abandoned-cart delay and the cart is not empty, it then replaces any pending cart
     * reminder with one due after that many minutes.
     */
    @Override
    public void onPause() {
        super.onPause();
        currentActivity = null;
        dismissDialogs();
        if (AppPrefs.getInstance().getConcept() != null) {
            Long abandonedCartAlertValue = AppPrefs.getInstance().getConcept().getAbandonedCartAlertValue();
            if (abandonedCartAlertValue != null && abandonedCartAlertValue.longValue() > 0) {
                SharedPreferences cartPrefs = CartStore.prefs;
                if (CartStore.getCartQuantity() != 0) {
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, CartNotificationBroadcastReceiver.class), 167772160);
                    // onResume builds a PendingIntent with the same request code 0 and the same
                    // receiver class, so its cancel removes this alarm.
                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    if (alarmManager != null) {
                        // Cancelling first keeps at most one reminder pending for this
                        // PendingIntent.
                        alarmManager.cancel(broadcast);
                        // On API 33 and above the alarm is set only if exact alarms are allowed.
                        // Otherwise the old alarm is already cancelled and nothing replaces it.
                        if (Build.VERSION.SDK_INT < 33 || alarmManager.canScheduleExactAlarms()) {
                            // The delay in minutes times 60000 gives milliseconds after the
                            // current wall-clock time. A value of 30 schedules the reminder
                            // 1,800,000 ms from now. The product is computed as a long.
                            alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + (abandonedCartAlertValue.longValue() * 60000), broadcast);
                        }
                    }
                }
            }
        }
    }

    /**
     * Records this screen as visible, may trigger the pending app review, and cancels the
     * abandoned-cart reminder set by the last onPause. It also sets the concept logo if the layout
     * has one.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
        currentBaseMainActivity = this;
        Concept concept = AppPrefs.getInstance().getConcept();
        // The AppReview flag is read with default false. showAppReview resets it, so one stored
        // true yields one review request.
        if (concept != null && concept.getPromptRatingSeconds() > 0 && ((SharedPreferences) AppPrefs.getInstance().prefs).getBoolean("AppReview", false)) {
            showAppReview();
        }
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, CartNotificationBroadcastReceiver.class), 167772160);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Moving between screens pauses one and resumes the next. The reminder therefore fires
            // only if no BaseActivity screen resumes before its due time.
            alarmManager.cancel(broadcast);
        }
        // Screens without a concept_image view skip the logo step.
        ImageView imageView = (ImageView) findViewById(R.id.concept_image);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.menu_logo_placeholder);
            String conceptId = FeatureFlags.getConceptId();
            // Two specific concept IDs get the drawable with the numeric resource id below. Every
            // other ID gets splash_logo and returns.
            if (!conceptId.equalsIgnoreCase("UKFQD1wwUBev4PRP") && !conceptId.equalsIgnoreCase("dYJux5BNAwTbEwEE")) {
                imageView.setImageResource(R.drawable.splash_logo);
                return;
            }
            imageView.setImageResource(2131231483);
        }
    }

    public void onLoyaltyLoaded(Loyalty loyalty, String message) {
        dismissDialogs();
    }

    /**
     * Uses driverNumber when it is non-empty, otherwise the LatestDriverNumber preference. An
     * empty result shows the invalid-number toast.
     */
    public void proceedToCallUser() {
        try {
            String number = this.driverNumber;
            if (number == null ? true : number.isEmpty()) {
                number = ((SharedPreferences) AppPrefs.getInstance().prefs).getString("LatestDriverNumber", "");
            }
            if (number != null) {
                if (!number.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.CALL");
                    intent.addFlags(268435456);
                    intent.setData(Uri.parse("tel:".concat(number)));
                    // Without the call permission it returns silently: no call, no toast and no
                    // permission request.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != 0) {
                        return;
                    }
                    startActivity(intent);
                    return;
                }
                Toast.makeText(this, AppPrefs.getInstance().translateOrDefault("invalid_driver_number", "Sorry, the mobile number of the driver is not valid."), 0).show();
                return;
            }
            // A null number gets the same toast as an empty one.
            Toast.makeText(this, AppPrefs.getInstance().translateOrDefault("invalid_driver_number", "Sorry, the mobile number of the driver is not valid."), 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any pending cart-expiry alarm with one due after the concept's cart-expiry minutes,
     * so 15 minutes gives 900,000 ms. A zero or negative value schedules nothing and leaves an
     * earlier alarm in place. A null concept throws inside the try and is only printed.
     */
    public void setCartExpiry() {
        try {
            Concept concept = AppPrefs.getInstance().getConcept();
            int cartExpiryMinutes = concept.getCartExpiryMinutes();
            if (cartExpiryMinutes > 0) {
                // Request code 1 is also used in startInAppRatingCountdown. The intents target
                // different receiver classes, so the two PendingIntents stay distinct and neither
                // cancel removes the other's alarm.
                PendingIntent broadcast = PendingIntent.getBroadcast(this, 1, new Intent(this, CartExpiryBroadcastReceiver.class), 167772160);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    alarmManager.cancel(broadcast);
                    if (Build.VERSION.SDK_INT < 33 || alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + (cartExpiryMinutes * 60000), broadcast);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A bad color string makes Color.parseColor throw. The exception is caught and printed here,
     * so the window is left unchanged.
     */
    public void setStatusBarColor(String color) {
        try {
            Window window = getWindow();
            if (window != null) {
                int parseColor = Color.parseColor(color);
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                // From API 35 the color goes to an insets listener on the decor view instead of to
                // Window.setStatusBarColor.
                if (Build.VERSION.SDK_INT >= 35) {
                    window.getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(parseColor));
                } else {
                    window.setStatusBarColor(parseColor);
                }
                // Light status bar icons are switched to dark on bright backgrounds
                if (1.0d - (((Color.blue(parseColor) * 0.114d) + ((Color.green(parseColor) * 0.587d) + (Color.red(parseColor) * 0.299d))) / 255.0d) < 0.5d) {
                    // Uses the weighted luminance 0.299R + 0.587G + 0.114B over 255. "#808080"
                    // gives about 0.502, and 1 − 0.502 < 0.5, so the call runs. "#7F7F7F" gives
                    // about 0.498, and it does not. Darker colors leave the current visibility as
                    // it is.
                    window.getDecorView().setSystemUiVisibility(8192);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped entirely when the screen is finishing or destroyed. The general dialogs are closed
     * first, so a replaced alertDialog is not left open. The single button uses the translated
     * "ok" text.
     */
    public void showAlertDialog(String title, String message) {
        if (!isFinishing() && !isDestroyed()) {
            try {
                dismissDialogs();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                AlertParams params = (AlertParams) alertDialogBuilder.params;
                params.cancelable = true;
                params.title = title;
                params.message = message;
                AlertDialog2 dialog = alertDialogBuilder.create();
                this.alertDialog = dialog;
                dialog.setButton(-1, AppPrefs.getInstance().translate("ok"), new DismissDialogListener(3));
                this.alertDialog.setOnShowListener(new DialogStyleListener(this, 0));
                this.alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts on the static currentActivity, which need not be this instance. The AppReview flag is
     * cleared before the request, so an exception from requestReview does not lead to another
     * attempt on the next resume.
     */
    public void showAppReview() {
        try {
            Activity activity = currentActivity;
            if (activity != null && !activity.isDestroyed() && !currentActivity.isFinishing()) {
                SharedPreferences.Editor editor = ((SharedPreferences) AppPrefs.getInstance().prefs).edit();
                editor.putBoolean("AppReview", false);
                editor.apply();
                new UserSession(currentActivity).requestReview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled and has an empty title. It is held only in a local variable,
     * so dismissDialogs cannot close it, and the user leaves it through the Continue button.
     */
    public void showCartExpiryPrompt() {
        dismissDialogs();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.cancelable = false;
        params.title = "";
        params.message = AppPrefs.getInstance().translateOrDefault("order_session_expired", "Order session has expired");
        AlertDialog2 dialog = alertDialogBuilder.create();
        dialog.setButton(-1, AppPrefs.getInstance().translateOrDefault("continue_title", "Continue"), new DialogClickListener(this, 0));
        dialog.setOnShowListener(new DialogShowListener(this, dialog));
        dialog.show();
    }

    /**
     * Replaces only an earlier delete-cart dialog and leaves other dialogs open. An empty positive
     * or negative text omits that button. A null text throws, because equals is called on it.
     */
    public void showDeleteAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        dismissDeleteCartDialog();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.cancelable = false;
        params.title = title;
        params.message = message;
        this.deleteCartDialog = alertDialogBuilder.create();
        if (!positiveText.equals("")) {
            this.deleteCartDialog.setButton(-1, positiveText, positiveListener);
        }
        if (!negativeText.equals("")) {
            this.deleteCartDialog.setButton(-2, negativeText, negativeListener);
        }
        this.deleteCartDialog.setOnShowListener(new DialogTypefaceListener(1, this, positiveText, negativeText));
        this.deleteCartDialog.show();
    }

    /**
     * Cannot be cancelled. It first closes the general dialogs, including any earlier force-update
     * dialog, and follows the same empty-text rule for its buttons.
     */
    public void showForceUpdateDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        dismissDialogs();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.cancelable = false;
        params.title = title;
        params.message = message;
        this.forceUpdateDialog = alertDialogBuilder.create();
        if (!positiveText.equals("")) {
            this.forceUpdateDialog.setButton(-1, positiveText, positiveListener);
        }
        if (!negativeText.equals("")) {
            this.forceUpdateDialog.setButton(-2, negativeText, negativeListener);
        }
        this.forceUpdateDialog.setOnShowListener(new DialogTypefaceListener(2, this, positiveText, negativeText));
        this.forceUpdateDialog.show();
    }

    /**
     * Requests a review on this screen right away, without the AppReview flag check and reset that
     * showAppReview does.
     */
    public void showInAppRating() {
        new UserSession(this).requestReview();
    }

    /** Closes the loading dialog that showLoadingDialog opened, if it still shows. */
    public void hideLoadingDialog() {
        // Unlike dismissDialogs, it does not check the fragment state, so it also runs after the
        // state is saved.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dismissDialogs also closes a previous loading dialog, so only the newest one is referenced.
     * The user cannot cancel it. It stays until hideLoadingDialog, dismissDialogs or a callback
     * such as onAddressLoaded closes it.
     */
    public void showLoadingDialog() {
        try {
            dismissDialogs();
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            AlertParams params = (AlertParams) alertDialogBuilder.params;
            params.cancelable = false;
            params.view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            AlertDialog2 dialog = alertDialogBuilder.create();
            this.loadingDialog = dialog;
            dialog.requestWindowFeature(1);
            // ColorDrawable(0) has zero alpha and so is fully transparent, which leaves only the
            // inflated dialog_loading view visible.
            this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped entirely when the screen is finishing or destroyed. Unlike the delete-cart,
     * force-update and promo dialogs, this one can be cancelled.
     */
    public void showPaymentAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        if (!isFinishing() && !isDestroyed()) {
            dismissDialogs();
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            AlertParams params = (AlertParams) alertDialogBuilder.params;
            params.cancelable = true;
            params.title = title;
            params.message = message;
            this.paymentAlertDialog = alertDialogBuilder.create();
            if (!positiveText.equals("")) {
                this.paymentAlertDialog.setButton(-1, positiveText, positiveListener);
            }
            if (!negativeText.equals("")) {
                this.paymentAlertDialog.setButton(-2, negativeText, negativeListener);
            }
            this.paymentAlertDialog.setOnShowListener(new DialogTypefaceListener(4, this, positiveText, negativeText));
            this.paymentAlertDialog.show();
        }
    }

    /**
     * Replaces only an earlier promo dialog, through dismissPromptDialog, and leaves the general
     * dialogs open. It cannot be cancelled.
     */
    public void showPromptAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        dismissPromptDialog();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.cancelable = false;
        params.title = title;
        params.message = message;
        this.promoDialog = alertDialogBuilder.create();
        if (!positiveText.equals("")) {
            this.promoDialog.setButton(-1, positiveText, positiveListener);
        }
        if (!negativeText.equals("")) {
            this.promoDialog.setButton(-2, negativeText, negativeListener);
        }
        this.promoDialog.setOnShowListener(new DialogTypefaceListener(0, this, positiveText, negativeText));
        this.promoDialog.show();
    }

    /**
     * Schedules the rating alarm promptRatingSeconds after now, so 90 seconds gives 90,000 ms. A
     * zero or negative value schedules nothing. A null concept throws inside the try and is
     * printed.
     */
    public void startInAppRatingCountdown() {
        try {
            Concept concept = AppPrefs.getInstance().getConcept();
            int promptRatingSeconds = concept.getPromptRatingSeconds();
            if (promptRatingSeconds > 0) {
                PendingIntent broadcast = PendingIntent.getBroadcast(this, 1, new Intent(this, AppRatingBroadcastReceiver.class), 167772160);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    alarmManager.cancel(broadcast);
                    if (Build.VERSION.SDK_INT < 33 || alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + (promptRatingSeconds * 1000), broadcast);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects "#RRGGBB": characters 1 to 6 are read as three hex pairs, and the leading character
     * is never checked. For "#1E90FF", 30, 144 and 255 become 30, 135 and 255, since integer
     * division by 15 truncates and Math.round of an int changes nothing. Color.rgb adds alpha ff,
     * toHexString gives "ff1e87ff", and substring(2) stores "1e87ff" for the next initBase.
     */
    public final void applyColorTheme(String color) {
        int red = Integer.valueOf(color.substring(1, 3), 16).intValue();
        int green = Integer.valueOf(color.substring(3, 5), 16).intValue();
        int blue = Integer.parseInt(color.substring(5, 7), 16);
        // Each channel is snapped to a multiple of 15 to pick a generated theme style
        String substring = Integer.toHexString(Color.rgb((Math.round(red / 15) * 15) + 0, (Math.round(green / 15) * 15) + 0, (Math.round(blue / 15) * 15) + 0)).substring(2);
        SharedPreferences.Editor edit = getSharedPreferences("DynamicTheme", 0).edit();
        edit.putString("color", substring);
        edit.apply();
        // After the color is stored, the manager's locale becomes the JVM default and is pushed
        // into the resources configuration.
        LocaleManager.getInstance().updateLocale(this);
        Locale locale = LocaleManager.getInstance().getLocale();
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, null);
        android.support.v4.media.session.a_2.B(findViewById(16908290));
    }

    /**
     * Plays immediately, unlike the int overload, with a TranslateAnimatorListener given the float
     * translation.
     */
    public void animateSpringView(Techniques techniques, long duration, View view, float translation) {
        YoYo.with(techniques).duration(duration).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new TranslateAnimatorListener(translation, 1, view)).playOn(view);
    }

    /**
     * Uses the same playback setup as the other animateView, but with the caller's listener
     * instead of SwitchAnimatorListener.
     */
    public void animateView(Techniques techniques, long duration, View view, Animator.AnimatorListener animatorListener) {
        YoYo.with(techniques).duration(duration).repeat(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(animatorListener).playOn(view);
    }

    /**
     * The caller supplies the text and listener of the only button. The dialog can be cancelled,
     * and the general dialogs are closed first.
     */
    public void showAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        if (!isFinishing() && !isDestroyed()) {
            try {
                dismissDialogs();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                AlertParams params = (AlertParams) alertDialogBuilder.params;
                params.cancelable = true;
                params.title = title;
                params.message = message;
                AlertDialog2 dialog = alertDialogBuilder.create();
                this.alertDialog = dialog;
                dialog.setButton(-1, positiveText, positiveListener);
                this.alertDialog.setOnShowListener(new DialogStyleListener(this, 1));
                this.alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The full two-button form, stored in alertDialog like the other overloads. Unlike them it has
     * no try/catch, so a null button text throws to the caller.
     */
    public void showAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        if (!isFinishing() && !isDestroyed()) {
            dismissDialogs();
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            AlertParams params = (AlertParams) alertDialogBuilder.params;
            params.cancelable = true;
            params.title = title;
            params.message = message;
            this.alertDialog = alertDialogBuilder.create();
            if (!positiveText.equals("")) {
                this.alertDialog.setButton(-1, positiveText, positiveListener);
            }
            if (!negativeText.equals("")) {
                this.alertDialog.setButton(-2, negativeText, negativeListener);
            }
            this.alertDialog.setOnShowListener(new DialogTypefaceListener(3, this, positiveText, negativeText));
            this.alertDialog.show();
        }
    }
}
