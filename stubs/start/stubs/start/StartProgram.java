package stubs.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubs.backend.StubBackend;

/**
 * The program's start, as its host would start it: Robolectric creates the manifest's application and
 * opens the launcher activity, with the stand-in backend of stubs/backend running on this machine (the
 * ixravel.backend setting points the app's clients at it). Each screen that the app moves to is opened
 * in turn and printed, with a screenshot in target/start/; on a screen that waits for the user, its proceed
 * button is pressed, as a user goes on with what it offers first. Run through the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private static final int MAX_SCREENS = 8;
    private static final Duration WAIT = Duration.ofSeconds(20);
    private static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StubBackend.start();
        System.out.println("start: stand-in backend at " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("start: application " + app.getClass().getName());
        // The answers a user gives to the device's prompts: notifications and exact alarms allowed;
        // the device is on line, its active network reaching the internet; it holds a Google account.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        DeviceAccount.add(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (next == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        File out = new File("target/start");
        out.mkdirs();
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("screen " + screen + ": " + name + " is not in the build", e);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            Activity activity = controller.get();
            System.out.println("start: screen " + screen + ": " + name);
            File png = new File(out, screen + "-" + type.getSimpleName() + ".png");
            View proceed = activity.findViewById(com.ixravel.R.id.proceed);
            boolean shot = false;
            if (proceed == null) {
                next = waitForNextScreen(app, WAIT);
            } else {
                // A screen that waits for the user (the language, the onboarding pages): shown as it
                // opens, then the user goes on with what it offers first, pressing its proceed button.
                shot = screenshot(activity, png);
                next = null;
                for (int press = 1; next == null && press <= 5; press++) {
                    System.out.println("start:   pressed proceed");
                    proceed.performClick();
                    next = waitForNextScreen(app, Duration.ofSeconds(3));
                }
            }
            if (shot || screenshot(activity, png)) {
                System.out.println("start:   screenshot " + png.getPath());
            }
        }
        System.out.println("start: no further screen");
    }

    /** Runs the main looper (and so the app's delayed steps) until the app opens another screen. */
    private static Intent waitForNextScreen(Application app, Duration wait) throws InterruptedException {
        long end = System.nanoTime() + wait.toNanos();
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            // Background work (network calls to the stand-in backend) runs on real threads.
            Thread.sleep(50);
        }
        return null;
    }

    private static boolean screenshot(Activity activity, File png) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth();
        int height = root.getHeight();
        if (width == 0 || height == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
