/*
 * Follows a digital coupon from a push message to the cart. The messaging service posts a
 * notification, and the intent that the notification saved is opened as the splash. The splash's
 * next screen, the main screen, then shows the coupon fragment that the link names. Tapping apply
 * stores the coupon as the campaign promo and closes its screen. Static cart and link state is
 * reset after the test.
 */
package com.ixravel.fenvafen.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.splash.SplashActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cart.AppPrefs;
import app.cart.CartStore;
import app.constants.CardConstants;

/** A digital coupon, opened from a push's promotions link, applied to the cart from its screen. */
@RunWith(RobolectricTestRunner.class)
public class DigitalCouponJobTest {
    @Rule
    public final AppRun run = new AppRun();

    /** The cart store's list and the pending link are kept for the process; each test starts as a new process would. */
    @After
    public void forgetTheCartAndTheLink() {
        CartStore.cartItems = null;
        CardConstants.sDeepLink = "";
        CardConstants.sDeepLinkId = "";
    }

    @Test
    public void aCouponOpenedFromItsLinkIsAppliedToTheCart() throws Exception {
        // Language and onboarding are marked done, so the splash goes on to the main screen rather
        // than to the first-run screens.
        AppPrefs.getInstance().preferences.edit().putBoolean("Language", true).putBoolean("Onboarding", true).commit();
        run.signIn();
        // The cart holds item 1002 before the coupon is applied to it.
        OrderJobTest.putInCart("1002", 1);
        // A push linking the coupon, tapped: the app opens on the coupon's screen.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "A gift for you");
        payload.putString("gcm.n.body", "10% off your next order");
        // The part of the link after promos- is the coupon id that the test later finds stored,
        // WELCOME10.
        payload.putString("deep-link", "open/promos-WELCOME10");
        // setupService creates the service, so onMessageReceived runs on a started instance and
        // posts the notification.
        Robolectric.setupService(FirebaseService.class).onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's pending intent is unwrapped to the intent it saved, and that intent
        // is opened as the splash.
        run.open(SplashActivity.class, shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        MainActivity main = run.open(MainActivity.class, run.nextScreen());

        // The fragment is awaited first and then its view; the title is read only once both exist.
        run.waitFor("the coupon's screen", () -> MenuJobTest.find(main.getSupportFragmentManager(), DigitalCouponFragment.class) != null);
        DigitalCouponFragment coupon = MenuJobTest.find(main.getSupportFragmentManager(), DigitalCouponFragment.class);
        run.waitFor("its view", () -> coupon.getView() != null);
        assertEquals("Welcome 10%", ((android.widget.TextView) coupon.requireView().findViewById(R.id.coupon_title)).getText().toString());

        coupon.requireView().findViewById(R.id.coupon_apply_button).performClick();
        // Applying keeps the coupon as the campaign promo, which is read back by its id.
        run.waitFor("the coupon kept for the order", () -> AppPrefs.getInstance().getCampaignPromo() != null);
        assertEquals("WELCOME10", AppPrefs.getInstance().getCampaignPromo().getId());
        // Once applied, the coupon fragment is removed from the main screen's fragments.
        run.waitFor("the coupon's screen closed", () -> MenuJobTest.find(main.getSupportFragmentManager(), DigitalCouponFragment.class) == null);
        assertNull(MenuJobTest.find(main.getSupportFragmentManager(), DigitalCouponFragment.class));
    }
}
