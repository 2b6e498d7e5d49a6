package com.ixravel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.analytics2.ApiClient;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;
import app.constants.CardConstants;
import app.solo.util.SoloCallbackHandler;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.database.AppDatabase;
import com.ixravel.splash.SplashActivity;
import prefs.SecureStorage;
import stubs.backend.StubBackend;
import stubs.start.DeviceAccount;

/**
 * One run of the app for a test: the stand-in backend on this machine, the device's answers that a
 * user would give (notifications allowed, exact alarms allowed), its network on line and its Google
 * account (the seeded customer's, {@link DeviceAccount}), the screens
 * that the app opens in turn; afterwards the app's process-wide singletons are let go, as a new
 * process would start.
 */
public final class AppRun extends ExternalResource {
    /** The customer that the stand-in backend's seed holds. */
    public static final String EMAIL = "sara@example.com";
    public static final String PASSWORD = "secret123";

    public StubBackend backend;
    public Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        app = ApplicationProvider.getApplicationContext();
        backend = StubBackend.start();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The device is on line: its active network reaches the internet.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        DeviceAccount.add(app);
    }

    @Override
    protected void after() {
        // The screens opened close, as the user leaves them: the work bound to them (a screen's coroutines, such as
        // the PDF viewer's download and its retries) ends with them instead of reaching the next run.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).pause().stop().destroy();
            }
        }
        // Calls still in flight end now, so that no reply of this run reaches the next one.
        ApiClient.httpClient.dispatcher().cancelAll();
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (ApiClient.httpClient.dispatcher().runningCallsCount() > 0 && System.nanoTime() < end) {
            Thread.yield();
        }
        backend.stop();
        // A country picked in this run named its application's key for the API client's calls.
        ApiClient.initialize("");
        // The client's signed-in token (set with the session's) goes with the process.
        ApiClient.getInstance().setToken("");
        AppPrefs.instance = null;
        LocaleManager.instance = null;
        UserSession.instance = null;
        SecureStorage.instance = null;
        CardConstants.sDeepLink = "";
        CardConstants.sDeepLinkId = "";
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        try {
            java.lang.reflect.Field session = SoloCallbackHandler.class.getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the intent names (created, started, resumed); it closes when the run ends. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Starts the app as its launcher does and follows it to the first screen after the splash. */
    public Intent startFromSplash() {
        open(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return nextScreen();
    }

    /**
     * Runs the main looper (the app's delayed steps and the backend's replies, which come from real
     * threads) until the app starts another screen; null if it starts none within 20 s.
     */
    public Intent nextScreen() {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Runs the main looper (the app's delayed steps) and lets the backend answer until the condition holds. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Loads the application's settings as the splash does, then signs the seeded customer in on the sign-in screen. */
    public void signIn() {
        startFromSplash();
        SignInActivity screen = open(SignInActivity.class, new Intent());
        screen.email.setText(EMAIL);
        screen.password.setText(PASSWORD);
        screen.signIn.performClick();
        waitFor("the sign-in", () -> UserSession.getInstance().isLoggedIn());
        shadowOf(app).clearNextStartedActivities();
    }

    /** The screen class that the intent opens. */
    public static String screen(Intent intent) {
        return intent == null ? "no screen" : intent.getComponent().getClassName();
    }
}
