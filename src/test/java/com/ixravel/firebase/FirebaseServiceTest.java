/*
 * Checks that the messaging service turns a push payload into a posted notification, and that the
 * notification leads into the app through the splash screen. The first test reads the
 * notification's title and text extras, and the component of the intent saved in its pending
 * intent. The second test opens that intent and follows the splash to the main screen, which must
 * show the cart that the payload's link names.
 */
package com.ixravel.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.AppRun;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cart.AppPrefs;

/** A push message reaching the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void aPushMessageIsShownAsANotificationThatOpensTheApp() {
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Your order");
        payload.putString("gcm.n.body", "Your order is on its way");
        // setupService creates the service, so onMessageReceived runs on an instance that has been
        // through onCreate.
        FirebaseService service = Robolectric.setupService(FirebaseService.class);

        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // One message was received, so exactly one notification must be posted.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Your order", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your order is on its way", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent; its shadow gives back the intent it wraps, whose
        // component is checked.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aPushWithALinkToTheCartOpensTheCartWhenTheAppIsOpenedFromIt() {
        // Language and onboarding are marked done so the splash moves on to the main screen.
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Your cart");
        payload.putString("gcm.n.body", "Your items are waiting");
        // The open/cart link is what the main screen must turn into the cart.
        payload.putString("deep-link", "open/cart");
        Robolectric.setupService(FirebaseService.class).onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // The splash is opened with the notification's saved intent, as a tap on the notification
        // would open it.
        run.open(SplashActivity.class, opens);
        MainActivity main = run.open(MainActivity.class, run.nextScreen());
        // The cart fragment may be added after the main screen opens, so it is polled for.
        run.waitFor("the cart", () -> MenuJobTest.find(main.getSupportFragmentManager(), CartFragment.class) != null);
    }
}
