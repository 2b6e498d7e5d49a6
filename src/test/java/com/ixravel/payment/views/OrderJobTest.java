/*
 * Robolectric tests that drive the app's cart, checkout, payment and order screens against a
 * backend reached over HTTP at the URL in the ixravel.backend system property. putInCart builds
 * cart items from the backend's item listings, and get and send check afterwards what the backend
 * stored, so each test compares what a screen showed with the backend's record. settle drains the
 * shared OkHttp dispatcher between steps and after every test, so late replies reach the screens
 * while the app is still up. The cart list is cleared before each test. AppPrefs and UserSession
 * are singletons the tests read and change directly.
 */
package com.ixravel.payment.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.AppRun;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.receivers.CartNotificationBroadcastReceiver;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.R;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.history.views.OrdersFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.MenuJobTest;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.analytics2.ApiClient;
import app.cart.AppPrefs;
import app.cart.CartAddTask;
import app.cart.CartStore;
import app.cart.UserSession;

/** The checkout: the cart sent to the backend as an order, from the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
    /**
     * The rule's signIn, startFromSplash, open, nextScreen and waitFor are what every test below
     * uses to start the app, open screens, follow started intents and poll for a condition.
     */
    @Rule
    public final AppRun run = new AppRun();

    /** The screens' last requests answer before the backend stops and the app's state is let go. */
    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        // JUnit runs @After methods after a failed test too, so the draining here happens whether
        // or not the test's asserts passed.
        settle();
    }

    /** Runs the replies that are due until no request has been in flight for a while (5 s at most). */
    public static void settle() throws InterruptedException {
        // Only calls made through the app's shared OkHttp client are counted here; the requests
        // made by send below go through HttpURLConnection and are never seen by this dispatcher.
        okhttp3.Dispatcher calls = ApiClient.httpClient.dispatcher();
        // The deadline uses nanoTime, which only moves forward; 5 000 000 000 ns is the 5 s bound
        // of the first phase.
        long end = System.nanoTime() + 5_000_000_000L;
        int quiet = 0;
        // quiet counts rounds in a row with no running or queued call. Each round sleeps at least
        // 10 ms, so 50 quiet rounds need about half a second of silence, and any call seen sets
        // quiet back to 0.
        while (quiet < 50 && System.nanoTime() < end) {
            // The main looper is idled before counting, so replies posted to it run and may start
            // further calls, which the count on the next line then sees.
            ShadowLooper.idleMainLooper();
            // Example: a reply that starts one more call makes the sum 1, so quiet drops to 0 and
            // the 50 rounds start again from there.
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
        // Calls still open (and those their failures start) are let go, and their failures reach
        // the screens while the app is up.
        end = System.nanoTime() + 3_000_000_000L;
        // quiet is reset because the first phase may have ended on its deadline with calls still
        // open.
        quiet = 0;
        while (quiet < 30 && System.nanoTime() < end) {
            // cancelAll is repeated every round because a cancelled call's failure handling may
            // start a new call; the loop ends after 30 rounds in a row without any, about 300 ms.
            calls.cancelAll();
            Thread.sleep(10);
            // Idling after the sleep delivers the failures of the cancelled calls to the screens
            // on the main thread before the count is taken.
            ShadowLooper.idleMainLooper();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** The cart store's list is kept for the process; each test starts as a new process would. */
    @Before
    public void emptyTheCartStore() {
        // The list is static, so without this items put in by an earlier test in the same JVM
        // would still be in the cart.
        CartStore.cartItems = null;
    }

    @Test
    public void theCartShowsItsItemAndTotalAndTheBackendAppliesAPromoCode() throws Exception {
        // Signing in first also gives send a token, which putInCart needs to read the backend's
        // listings.
        run.signIn();
        // Three units of item 1002 at 1.0 each give the 3.0 total checked below.
        putInCart("1002", 3);

        CartFragment cart = openCart();
        // Counts and totals are read only after the total label turns visible, the sign that the
        // cart's pricing has answered.
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);
        // One cart row for one item id, even with quantity 3.
        assertEquals(1, cart.binding.content.cartList.getAdapter().getItemCount());
        assertEquals(3.0, cart.cartPresenter.getCartTotal(), 1e-9);
        String before = cart.binding.content.totalValue.getText().toString();

        // The code is typed in upper case; the wait below compares the stored code with welcome10
        // in lower case.
        cart.binding.content.coupon.setText("WELCOME10");
        cart.binding.content.applyButton.performClick();
        // Both conditions must hold together: the code stored in the prefs and a total already
        // below the undiscounted 3.0.
        run.waitFor("the promo code", () -> "welcome10".equals(AppPrefs.getInstance().getCouponCode())
                && cart.cartPresenter.getCartTotal() < 3.0);
        // The cart's first pricing (without the code) may answer last: the discounted total stays.
        settle();
        // The discounted total: 3.0 less 0.3 is 2.7. It is read after settle, so a late
        // undiscounted reply would already have shown here.
        assertEquals(2.7, cart.cartPresenter.getCartTotal(), 1e-9);
        // The label itself must change from the text read before the code, not only the
        // presenter's number.
        assertNotEquals(before, cart.binding.content.totalValue.getText().toString());
    }

    @Test
    public void theBackendRefusesAnUnknownPromoCodeAndOneNotEligible() throws Exception {
        run.signIn();
        putInCart("1002", 1);
        CartFragment cart = openCart();
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);

        cart.binding.content.coupon.setText("NOSUCHCODE");
        cart.binding.content.applyButton.performClick();
        // The refusal is read from the error label's text; the coupon then stays unset and the
        // total of one unit stays 1.0.
        run.waitFor("the refusal", () -> cart.binding.content.couponError.getText().toString().contains("not valid"));
        assertEquals(View.VISIBLE, cart.binding.content.couponError.getVisibility());
        assertNull(AppPrefs.getInstance().getCouponCode());
        assertEquals(1.0, cart.cartPresenter.getCartTotal(), 1e-9);

        // The seed's VIP50 coupon is marked not eligible (the customer's coupons leave it out): refused alike.
        cart.binding.content.coupon.setText("VIP50");
        cart.binding.content.applyButton.performClick();
        // The error text names the code in lower case, which tells this refusal apart from the
        // first one still on the label.
        run.waitFor("its refusal", () -> cart.binding.content.couponError.getText().toString().contains("vip50 is not valid"));
        // settle makes sure no reply after the refusal stores the code or changes the total before
        // the checks.
        settle();
        assertNull(AppPrefs.getInstance().getCouponCode());
        assertEquals(1.0, cart.cartPresenter.getCartTotal(), 1e-9);
    }

    /** The cart screen in the app's base screen. */
    private CartFragment openCart() {
        // The intent carries no extras; the cart is hosted straight in BaseActivity's content view
        // rather than reached through navigation.
        BaseActivity host = run.open(BaseActivity.class, new Intent());
        CartFragment cart = new CartFragment();
        cart.setArguments(new Bundle());
        // commitNow adds the fragment synchronously, so its binding and presenter exist when
        // openCart returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        return cart;
    }

    @Test
    public void theCartShowsTwoBurgersWithTheirSizesAndExtrasAtTheirTotal() throws Exception {
        run.signIn();
        // Two Classic Burgers: Large with Cheese (3.250), and Large (2.750).
        putInCart("1000", 1, "Large", "Cheese");
        putInCart("1000", 1, "Large");

        CartFragment cart = openCart();
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);
        // settle after the total appears lets any later pricing reply land, so the 6.0 checked is
        // the final total: 3.25 + 2.75.
        settle();
        assertEquals(2, cart.cartPresenter.getMenuItemsList().size());
        assertEquals(6.0, cart.cartPresenter.getCartTotal(), 1e-9);
        // The label shows three decimals, so 6.0 reads as 6.000; the label's text is also the
        // failure message.
        assertTrue(cart.binding.content.totalValue.getText().toString(), cart.binding.content.totalValue.getText().toString().contains("6.000"));
    }

    @Test
    public void aRowKeepsItsPriceWhenAnotherRowsQuantityChanges() throws Exception {
        run.signIn();
        // Row 0 is item 1000, Large with Cheese at 3.25; row 1 is item 1001, Large at 2.5;
        // together 5.75.
        putInCart("1000", 1, "Large", "Cheese");
        putInCart("1001", 1, "Large");

        CartFragment cart = openCart();
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);
        // settle before reading rows, so the row prices come from the last pricing reply.
        settle();
        assertEquals(3.25, rowPrice(cart, 0), 1e-9);
        assertEquals(2.5, rowPrice(cart, 1), 1e-9);
        assertEquals(5.75, cart.cartPresenter.getCartTotal(), 1e-9);

        // One more Chicken Burger: only its row changes, and the backend's total follows.
        cart.binding.content.cartList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.plusBtnFrame).performClick();
        // The total is a double, so it is compared within 1e-9 rather than with ==.
        run.waitFor("the new total", () -> Math.abs(cart.cartPresenter.getCartTotal() - 8.25) < 1e-9);
        settle();
        // Row 0 still reads 3.25: raising one row's quantity leaves the other row's price as it
        // was.
        assertEquals(3.25, rowPrice(cart, 0), 1e-9);
        assertEquals(5.0, rowPrice(cart, 1), 1e-9);
    }

    /** What the cart's row shows for its item: the unit price times the quantity. */
    private static double rowPrice(CartFragment cart, int row) {
        // Rows are taken in the presenter's list order, the order the items were put in the cart.
        MenuItem item = cart.cartPresenter.getMenuItemsList().get(row);
        // calculateItemPrice is given -1 as its second argument and its result is used as a unit
        // price; after the plus, row 1 gives 2.5 × 2 = 5.0.
        return cart.cartPresenter.calculateItemPrice(item, -1) * item.getAttributes().getQuantity();
    }

    @Test
    public void aCashOrderIsStoredWithTheTotalThatTheScreenShowed() throws Exception {
        run.signIn();
        // Two Regular burgers at 2.5 each plus one lemonade at 1.0: a total of 6.0 over 3 units.
        putInCart("1000", 2, "Regular");
        // The catalog marks the lemonade as an upsell item; it was not added at the upsell step.
        putInCart("1002", 1);

        // checkoutFromTheCart skips the upsell step, so the lemonade in this order is the one put
        // in the cart directly.
        PaymentActivity checkout = checkoutFromTheCart(run);
        // The cash card is tapped only once the payment types are loaded and the total is above
        // zero.
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        checkout.cashCard.performClick();
        checkout.placeOrder.performClick();
        // orderId is set on the presenter once the backend has taken the order; settle then lets
        // the remaining replies land.
        run.waitFor("the placed order", () -> checkout.presenter.orderId != null);
        settle();

        JsonArray orders = get("/customers/me/orders").getAsJsonArray("data");
        // The customer's order list must hold this single order, with the id the presenter
        // received.
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(checkout.presenter.orderId, order.get("id").getAsString());
        JsonObject attributes = order.getAsJsonObject("attributes");
        assertEquals(6.0, checkout.getTotalAmount(), 1e-9);
        assertEquals(checkout.getTotalAmount(), attributes.get("total").getAsDouble(), 1e-9);
        // item-count counts units, not lines: 2 burgers + 1 lemonade = 3.
        assertEquals(3, attributes.get("item-count").getAsInt());
        assertEquals("cash", attributes.get("payment-method").getAsString());
    }

    @Test
    public void aCashDeliveryOrderIsStoredWithTheAddressChosenOnTheHome() throws Exception {
        run.signIn();
        // The home, which the customer leaves for the order type screen and comes back to.
        org.robolectric.android.controller.ActivityController<MainActivity> main = org.robolectric.Robolectric.buildActivity(
                MainActivity.class, new Intent(run.app, MainActivity.class)).setup();
        // The home fragment may be added after setup returns, so it is polled for before being
        // looked up.
        run.waitFor("the home", () -> MenuJobTest.find(main.get().getSupportFragmentManager(), NewMenuHomePageFragment.class) != null);
        NewMenuHomePageFragment home = MenuJobTest.find(main.get().getSupportFragmentManager(), NewMenuHomePageFragment.class);
        run.waitFor("the order type dialog", () -> home.getOrderTypeDialog() != null && home.getOrderTypeDialog().getView() != null);
        // The delivery card on the home's dialog starts the order type screen; main is paused
        // next, as when another screen covers it.
        home.getOrderTypeDialog().getBinding().getDeliveryCard().performClick();
        main.pause();
        // nextScreen gives the intent the delivery card started, and it is opened as a
        // NavigationActivity.
        com.ixravel.main.NavigationActivity choice = run.open(com.ixravel.main.NavigationActivity.class, run.nextScreen());
        OrderTypeFragment screen = MenuJobTest.find(choice.getSupportFragmentManager(), OrderTypeFragment.class);
        run.waitFor("the customer's address", () -> MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7") != null);
        // The customer's address is tapped by its shown text, which the wait above made sure is
        // there.
        MenuJobTest.tap(MenuJobTest.text(screen.requireView(), "Block 2, Street 5, House 7"));
        // The tap reloads the addresses (whose reply closes the screen's dialogs); CONFIRM once they are back.
        run.waitFor("the addresses again", () -> screen.orderPresenter.getAddressCount() > 0);
        screen.binding.actionButton.performClick();
        // The area's delivery minimum is shown; its OK goes on.
        run.waitFor("the area's minimum", () -> BaseActivity.getAlertDialog(choice) != null && BaseActivity.getAlertDialog(choice).isShowing());
        // BUTTON_POSITIVE is the dialog's OK; after it the choice screen finishes, main is
        // resumed, and the home's address label is polled for.
        BaseActivity.getAlertDialog(choice).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        run.waitFor("the choice to close", choice::isFinishing);
        main.resume();
        run.waitFor("the address on the home", () -> home.binding.orderTypeAddress.getText().toString().startsWith("Block 2, Street 5, House 7"));

        // The prefs now hold the delivery type, so putInCart leaves the order type and store as
        // they are.
        putInCart("1000", 2, "Regular");
        PaymentActivity checkout = checkoutFromTheCart(run);
        // placeACashDeliveryOrder answers the stored order's attributes for the checks below.
        JsonObject attributes = placeACashDeliveryOrder(checkout);
        assertEquals("deliver", attributes.get("type").getAsString());
        // 3000 is the id of the customer's Block 2 address; orders posted directly with that
        // address use the same id.
        assertEquals("3000", attributes.get("customer-address-id").getAsString());
        assertEquals("cash", attributes.get("payment-method").getAsString());
    }

    @Test
    public void aCashOrderScheduledOnThePaymentScreenIsPromisedForTheChosenTime() throws Exception {
        run.signIn();
        putInCart("1000", 1, "Regular");
        PaymentActivity checkout = checkoutFromTheCart(run);
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        checkout.cashCard.performClick();
        // android.R.id.content is the root of the activity's own views; the MenuJobTest lookups
        // below search under it.
        View screen = checkout.findViewById(android.R.id.content);

        // SCHEDULE ORDER opens the time picker; 10 minutes ahead is refused (the concept asks 30 at least).
        android.widget.TextView schedule = MenuJobTest.text(screen, "SCHEDULE ORDER");
        // A non-zero height of the button's parent shows the schedule row is laid out, not only
        // present.
        assertTrue(((View) schedule.getParent()).getHeight() > 0);
        MenuJobTest.tap(schedule);
        assertTrue(checkout.datePicker.isShown());
        // A Date ten minutes ahead, its seconds cut by minutesAhead, falls short of the 30-minute
        // minimum.
        checkout.datePicker.selectDate(minutesAhead(10));
        MenuJobTest.tap(MenuJobTest.text(screen, "CONFIRM"));
        // The exact toast text is compared, so a change in its wording fails the test.
        assertEquals("Unable to process order, scheduled order is allowed minimum of 30 min from current time.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Two hours ahead is taken and shown; the order placed is promised for it, and its screen counts down to it.
        java.util.Date chosen = minutesAhead(120);
        // The same chosen Date is used for the second schedule below and for the promised-time
        // check.
        checkout.datePicker.selectDate(chosen);
        MenuJobTest.tap(MenuJobTest.text(screen, "CONFIRM"));
        // Both conditions: the schedule label appears and the picker's OrderDialogFragment is
        // gone.
        run.waitFor("the schedule", () -> MenuJobTest.text(screen, "Order scheduled for:") != null
                && MenuJobTest.find(checkout.getSupportFragmentManager(), OrderDialogFragment.class) == null);
        String shown = MenuJobTest.text(screen, "Order scheduled for:").getText().toString();
        // The label ends with the time written by the app's own formatter, so the check uses that
        // same formatter.
        assertTrue(shown, shown.endsWith(" at " + dates.DateFormatter.getTime(chosen)));
        // The x takes the schedule back: the screen reads as before it, and the time can be set again.
        assertTrue(checkout.removeSched.isShown());
        // The x clears the schedule; the label goes and place order reads as an immediate order
        // again.
        checkout.removeSched.performClick();
        assertNull(MenuJobTest.text(screen, "Order scheduled for:"));
        assertEquals("PLACE ORDER NOW", checkout.placeOrder.getText().toString());
        MenuJobTest.tap(MenuJobTest.text(screen, "SCHEDULE ORDER"));
        checkout.datePicker.selectDate(chosen);
        MenuJobTest.tap(MenuJobTest.text(screen, "CONFIRM"));
        run.waitFor("the schedule again", () -> MenuJobTest.text(screen, "Order scheduled for:") != null
                && MenuJobTest.find(checkout.getSupportFragmentManager(), OrderDialogFragment.class) == null);
        // With a schedule set, the button reads PLACE SCHEDULED ORDER and is found by that text.
        MenuJobTest.tap(MenuJobTest.text(screen, "PLACE SCHEDULED ORDER"));
        run.waitFor("the placed order", () -> checkout.presenter.orderId != null);
        settle();
        // promised-time is compared with Instant.toString of the chosen Date, an ISO-8601 UTC form
        // with no fraction, since its milliseconds are zero.
        assertEquals(chosen.toInstant().toString(), get("/orders/" + checkout.presenter.orderId).getAsJsonObject("data")
                .getAsJsonObject("attributes").get("promised-time").getAsString());
        OrderFragment order = openOrder(checkout.presenter.orderId);
        run.waitFor("the time left", () -> order.getBinding().timerText.getText().toString().contains(":"));
        String left = order.getBinding().timerText.getText().toString();
        // The chosen time lay just under 120 minutes ahead, since its seconds were cut; time spent
        // placing and opening brings the minutes left to 119, or to 118 once a minute boundary has
        // passed.
        assertTrue(left, left.startsWith("119:") || left.startsWith("118:"));
        // The order fragment is removed with commitNow, so it is gone from its host before the
        // test ends.
        order.getParentFragmentManager().beginTransaction().remove(order).commitNow();
    }

    /** The time the given minutes from now, to the minute. */
    private static java.util.Date minutesAhead(int minutes) {
        // Calendar.getInstance holds the current time in the default zone. Example: 10:47:35 plus
        // 120 minutes gives 12:47:35, then 12:47:00 once seconds and milliseconds are zeroed.
        java.util.Calendar time = java.util.Calendar.getInstance();
        time.add(java.util.Calendar.MINUTE, minutes);
        time.set(java.util.Calendar.SECOND, 0);
        time.set(java.util.Calendar.MILLISECOND, 0);
        return time.getTime();
    }

    @Test
    public void leavingTheAppWithItemsInTheCartRemindsTheCustomerAMinuteLater() throws Exception {
        run.signIn();
        putInCart("1002", 1);
        // The navigation extra selects the cart tab; setup runs create, start and resume.
        org.robolectric.android.controller.ActivityController<com.ixravel.main.NavigationActivity> cart = org.robolectric.Robolectric.buildActivity(
                com.ixravel.main.NavigationActivity.class, new Intent(run.app, com.ixravel.main.NavigationActivity.class).putExtra("navigation", R.id.navigation_cart)).setup();
        // The customer leaves the app on the cart: the screen pauses, and the app goes to the background.
        cart.pause().stop();
        android.app.AlarmManager alarms = run.app.getSystemService(android.app.AlarmManager.class);
        // The reminder is found by the component of the intent saved in each alarm's
        // PendingIntent; orElseThrow fails the test when none targets the cart notification
        // receiver.
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(alarm -> shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(CartNotificationBroadcastReceiver.class.getName()))
                .findFirst().orElseThrow();
        // The trigger time must be one minute from now, within 5 s for the time the steps took.
        assertEquals(System.currentTimeMillis() + 60_000, reminder.triggerAtTime, 5_000);
        android.app.ActivityManager.RunningAppProcessInfo app = new android.app.ActivityManager.RunningAppProcessInfo();
        app.pid = android.os.Process.myPid();
        app.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // Only this process is reported, with IMPORTANCE_CACHED, so a look at the running
        // processes finds the app in the background when the alarm fires.
        shadowOf(run.app.getSystemService(android.app.ActivityManager.class)).setProcesses(java.util.List.of(app));

        // fireAlarm delivers the alarm's PendingIntent; idling the main looper lets the receiver
        // run and post its notification.
        shadowOf(alarms).fireAlarm(reminder);
        ShadowLooper.idleMainLooper();
        java.util.List<android.app.Notification> shown = shadowOf(run.app.getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        // Exactly one notification, read by its EXTRA_TITLE.
        assertEquals(1, shown.size());
        assertEquals("You left items in your cart", shown.get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    @Test
    public void noOrderIsPlacedWithoutAPaymentMethod() throws Exception {
        run.signIn();
        putInCart("1002", 1);

        // The payment screen is opened directly, not from the cart, since only the missing payment
        // method is checked.
        PaymentActivity checkout = run.open(PaymentActivity.class, new Intent());
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        // No payment card was tapped before place order.
        checkout.placeOrder.performClick();
        settle();

        // The toast is the translated select_payment_method text; no order id is set and the
        // backend lists no order.
        assertEquals(AppPrefs.getInstance().translate("select_payment_method"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(checkout.presenter.orderId);
        assertEquals(0, get("/customers/me/orders").getAsJsonArray("data").size());
        // place order stays clickable, so the customer can pick a method and tap it again.
        assertTrue(checkout.placeOrder.isClickable());
    }

    @Test
    public void aCardOrderGoesToThePaymentScreenAndStaysUnpaid() throws Exception {
        // The gateway name checkout sends the card order to CheckoutFlowActivity, whose intent is
        // read next.
        PaymentActivity checkout = placeACardOrderOn("checkout");
        Intent payment = run.nextScreen();

        assertEquals(CheckoutFlowActivity.class.getName(), AppRun.screen(payment));
        // The payment screen receives a non-empty payment_session_id from the checkout.
        assertFalse(payment.getStringExtra("payment_session_id").isEmpty());
        assertEquals("card", get("/orders/" + checkout.presenter.orderId).getAsJsonObject("data")
                .getAsJsonObject("attributes").get("payment-method").getAsString());

        // On the payment screen's card form the customer types a card and pays; it is declined.
        org.robolectric.android.controller.ActivityController<CheckoutFlowActivity> screen = org.robolectric.Robolectric.buildActivity(CheckoutFlowActivity.class, payment).setup();
        CheckoutFlowActivity form = screen.get();
        // The composed form's nodes exist only after composition, so pay_button is polled for;
        // each ComposedForm.find idles the main looper first.
        run.waitFor("the card form", () -> ComposedForm.find(form, "pay_button") != null);
        // ComposedForm.type runs the field's SetText semantics action, on the tagged node or the
        // first node below it that has one.
        ComposedForm.type(form, "card_number_input", "4242424242424242");
        ComposedForm.type(form, "expiry_date_input", "1239");
        ComposedForm.type(form, "cvv_input", "123");
        // tap runs the button's OnClick semantics action and then idles the main looper.
        ComposedForm.tap(form, "pay_button");
        run.waitFor("the form's answer", form::isFinishing);
        // The form's result code and data are handed to the checkout as its activity result for
        // the payment intent, as the system does on return.
        shadowOf(checkout).receiveResult(payment, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The composed screen is closed before the checks, so none of its frames stays pending.
        close(screen);
        assertTheDeclinedPaymentIsShown(checkout);
    }

    @Test
    public void aCardOrderThroughThePaymentSdkShowsTheDeclinedCard() throws Exception {
        PaymentActivity checkout = placeACardOrderOn("peldalio");
        Intent started = run.nextScreen();
        // The started screen is checked by its class name as a string, and that name is loaded
        // below with Class.forName.
        assertEquals("com.peldalio.sdk.android.payment.PaymentActivity", AppRun.screen(started));

        // The SDK's screen shows its page for the order's intent. There the customer's card is
        // declined, then Google Pay, which the SDK's screen opens, has no wallet on this device:
        // she stays on the page each time, then leaves the screen.
        @SuppressWarnings("unchecked")
        org.robolectric.android.controller.ActivityController<androidx.activity.ComponentActivity> screen = org.robolectric.Robolectric.buildActivity(
                (Class<androidx.activity.ComponentActivity>) Class.forName(AppRun.screen(started)), started).setup();
        // The loaded class is used as a ComponentActivity, which gives the test its back
        // dispatcher.
        androidx.activity.ComponentActivity sdk = screen.get();
        run.waitFor("the SDK's page", () -> SdkPage.shown(sdk) != null);
        // INTENT_ID from the started intent names the payment intent that SdkPage acts on; the
        // card payment answers FAILED.
        assertEquals("FAILED", SdkPage.payByCard(started.getStringExtra("INTENT_ID")));
        // movesOn is given the page shown after each step, after the card and again after the
        // wallet choice.
        SdkPage.movesOn(SdkPage.shown(sdk));
        SdkPage.chooseGooglePay(started.getStringExtra("INTENT_ID"));
        SdkPage.movesOn(SdkPage.shown(sdk));
        settle();
        // After both steps the SDK's screen is still open; only the back press below finishes it.
        assertFalse(sdk.isFinishing());
        sdk.getOnBackPressedDispatcher().onBackPressed();
        run.waitFor("the SDK's screen to close", sdk::isFinishing);

        // Whatever result the SDK's screen set when leaving is passed to the checkout, which must
        // still show the declined payment.
        shadowOf(checkout).receiveResult(started, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        close(screen);
        assertTheDeclinedPaymentIsShown(checkout);
    }

    @Test
    public void aCardOrderThroughBeldedorShowsTheDeclinedCard() throws Exception {
        PaymentActivity checkout = placeACardOrderOn("beldedor");
        Intent started = run.nextScreen();
        // The beldedor gateway starts the app's own BeldedorActivity, which then starts the SDK's
        // card sheet.
        assertEquals(BeldedorActivity.class.getName(), AppRun.screen(started));

        // The beldedor screen opens its card sheet, where the customer types a card and pays.
        BeldedorActivity beldedor = run.open(BeldedorActivity.class, started);
        // The sheet's intent is kept so its result can be returned to the beldedor screen under
        // that same intent.
        Intent sheetIntent = run.nextScreen();
        com.beldedor.android.sdk.ui.PaymentSheetActivity sheet = run.open(com.beldedor.android.sdk.ui.PaymentSheetActivity.class, sheetIntent);
        View form = sheet.getWindow().getDecorView();
        ((com.google.android.material.textfield.TextInputLayout) form.findViewById(com.beldedor.android.sdk.R.id.nameOnCardInput)).getEditText().setText("Sara Ahmad");
        ((com.google.android.material.textfield.TextInputLayout) form.findViewById(com.beldedor.android.sdk.R.id.cardNumberInput)).getEditText().setText("4111111111111111");
        ((com.google.android.material.textfield.TextInputLayout) form.findViewById(com.beldedor.android.sdk.R.id.cardExpiryDateInput)).getEditText().setText("12/39");
        ((com.google.android.material.textfield.TextInputLayout) form.findViewById(com.beldedor.android.sdk.R.id.cardSecurityCodeInput)).getEditText().setText("123");
        // The four card fields are filled through their TextInputLayouts' edit texts before pay is
        // tapped.
        form.findViewById(com.beldedor.android.sdk.R.id.payButton).performClick();
        run.waitFor("the card sheet's answer", sheet::isFinishing);
        // The result travels back in two hops: from the sheet to the beldedor screen, then from
        // the beldedor screen to the checkout.
        shadowOf(beldedor).receiveResult(sheetIntent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        run.waitFor("the beldedor screen's answer", beldedor::isFinishing);

        shadowOf(checkout).receiveResult(started, shadowOf(beldedor).getResultCode(), shadowOf(beldedor).getResultIntent());
        assertTheDeclinedPaymentIsShown(checkout);
    }

    /**
     * A composed screen that has answered is closed, as the system closes a finished screen: its
     * frames stop, so none is left pending when the test ends (Compose's main dispatcher would then
     * wait for it, and a later test's compositions would never run).
     */
    private static void close(org.robolectric.android.controller.ActivityController<?> screen) {
        // pause, stop and destroy in that order, as the system closes a finished activity; one
        // second of main looper time then runs the frames left.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The payment screen as the customer reaches it: the cart tab's checkout, past the upsell step. */
    public static PaymentActivity checkoutFromTheCart(AppRun run) {
        // cartTab returns only once the cart's total is visible, so the checkout button is tapped
        // on a priced cart.
        androidx.fragment.app.FragmentManager screens = cartTab(run);
        ((CartFragment) screens.getPrimaryNavigationFragment()).binding.content.checkoutButton.performClick();
        // pastTheUpsell waits for the upsell list, skips it and opens the payment screen it
        // starts.
        return pastTheUpsell(run, screens);
    }

    /** The upsell step that the cart tab's checkout reaches, skipped: the payment screen. */
    private static PaymentActivity pastTheUpsell(AppRun run, androidx.fragment.app.FragmentManager screens) {
        // The upsell fragment becomes the navigation host's primary fragment; its list adapter
        // being set shows the items have loaded.
        run.waitFor("the upsell items", () -> screens.getPrimaryNavigationFragment() instanceof com.ixravel.upsell.UpsellFragment
                && ((com.ixravel.upsell.UpsellFragment) screens.getPrimaryNavigationFragment()).binding.upsellsList.getAdapter() != null);
        ((com.ixravel.upsell.UpsellFragment) screens.getPrimaryNavigationFragment()).binding.skipButton.performClick();
        // The skip starts the payment screen's intent, which is opened with that same intent so
        // its extras reach it.
        Intent payment = run.nextScreen();
        // The started intent must target PaymentActivity; otherwise the test fails here.
        assertEquals(PaymentActivity.class.getName(), AppRun.screen(payment));
        return run.open(PaymentActivity.class, payment);
    }

    /** The screens of the cart tab, opened on the cart with its total. */
    private static androidx.fragment.app.FragmentManager cartTab(AppRun run) {
        com.ixravel.main.NavigationActivity host = run.open(com.ixravel.main.NavigationActivity.class,
                new Intent(run.app, com.ixravel.main.NavigationActivity.class).putExtra("navigation", R.id.navigation_cart));
        // The NavHostFragment in nav_host_fragment_container holds the tab's screens in its child
        // fragment manager, whose primary navigation fragment is the current screen.
        androidx.fragment.app.FragmentManager screens = ((androidx.navigation.fragment.NavHostFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getChildFragmentManager();
        CartFragment cart = (CartFragment) screens.getPrimaryNavigationFragment();
        // Callers read the cart and tap checkout only after the total is visible.
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);
        return screens;
    }

    @Test
    public void checkoutGoesOnInOneTapOnceTheBranchIsChosen() throws Exception {
        run.signIn();
        // Delivery was chosen on the home's dialog, and its screen left without an address: no branch yet.
        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
        putInCart("1000", 1, "Regular");
        // putInCart keeps the delivery type, so no store is set and the checkout goes to the order
        // type screen.
        androidx.fragment.app.FragmentManager screens = cartTab(run);
        ((CartFragment) screens.getPrimaryNavigationFragment()).binding.content.checkoutButton.performClick();
        run.waitFor("the order type", () -> screens.getPrimaryNavigationFragment() instanceof OrderTypeFragment);
        OrderTypeFragment choice = (OrderTypeFragment) screens.getPrimaryNavigationFragment();

        // Switching to pickup here lists the branches, from which one is chosen by its shown name.
        choice.binding.pickupButton.performClick();
        run.waitFor("the branches", () -> MenuJobTest.text(choice.binding.storeRecycler, "Kuwait City") != null);
        MenuJobTest.tap(MenuJobTest.text(choice.binding.storeRecycler, "Kuwait City"));
        // A single continue after choosing the branch reaches the upsell step, with no further
        // screens in between.
        choice.binding.continueButton.performClick();
        run.waitFor("the upsell step", () -> screens.getPrimaryNavigationFragment() instanceof com.ixravel.upsell.UpsellFragment);
    }

    @Test
    public void aDeliveryAddressChosenAtCheckoutGoesOnToPaymentAndIsStoredWithTheOrder() throws Exception {
        run.signIn();
        // Delivery was chosen on the home's dialog, and its screen left without an address: the checkout asks for one.
        AppPrefs.getInstance().setOrderType(OrderType.DELIVERY);
        putInCart("1000", 2, "Regular");
        androidx.fragment.app.FragmentManager screens = cartTab(run);
        ((CartFragment) screens.getPrimaryNavigationFragment()).binding.content.checkoutButton.performClick();
        run.waitFor("the order type", () -> screens.getPrimaryNavigationFragment() instanceof OrderTypeFragment);
        OrderTypeFragment choice = (OrderTypeFragment) screens.getPrimaryNavigationFragment();
        // The customer's address is chosen by its shown text, as in the delivery test that starts
        // from the home.
        run.waitFor("the customer's address", () -> MenuJobTest.text(choice.requireView(), "Block 2, Street 5, House 7") != null);
        MenuJobTest.tap(MenuJobTest.text(choice.requireView(), "Block 2, Street 5, House 7"));
        run.waitFor("the addresses again", () -> choice.orderPresenter.getAddressCount() > 0);
        choice.binding.actionButton.performClick();
        // The bag is checked against the area's branch off the main thread; the area's minimum follows, and its OK goes on.
        BaseActivity host = (BaseActivity) choice.requireActivity();
        run.waitFor("the area's minimum", () -> BaseActivity.getAlertDialog(host) != null && BaseActivity.getAlertDialog(host).isShowing());
        BaseActivity.getAlertDialog(host).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The minimum's OK leads to the upsell step, which is skipped as in checkoutFromTheCart.
        PaymentActivity checkout = pastTheUpsell(run, screens);
        JsonObject attributes = placeACashDeliveryOrder(checkout);
        assertEquals("deliver", attributes.get("type").getAsString());
        assertEquals("3000", attributes.get("customer-address-id").getAsString());
        // Two burgers of one kind make an item-count of 2.
        assertEquals(2, attributes.get("item-count").getAsInt());
    }

    /** Places the payment screen's order in cash on delivery, as the customer does, and answers the stored order. */
    private JsonObject placeACashDeliveryOrder(PaymentActivity checkout) throws Exception {
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        // The cash card on a delivery opens PaymentDialogFragment for the amount the customer pays
        // with, polled for before it is used.
        checkout.cashCard.performClick();
        // Cash on delivery: the customer says what she pays with.
        run.waitFor("the cash amount", () -> MenuJobTest.find(checkout.getSupportFragmentManager(), PaymentDialogFragment.class) != null);
        PaymentDialogFragment cash = MenuJobTest.find(checkout.getSupportFragmentManager(), PaymentDialogFragment.class);
        // 10 is typed as the cash the customer hands over; submit closes the amount step before
        // place order.
        cash.amount.setText("10");
        cash.submit.performClick();
        checkout.placeOrder.performClick();
        // Placing waits for the order id, then settle lets the remaining replies land.
        run.waitFor("the placed order", () -> checkout.presenter.orderId != null);
        settle();
        // The stored order is fetched by the presenter's id and its attributes answered for the
        // caller's checks.
        return get("/orders/" + checkout.presenter.orderId).getAsJsonObject("data").getAsJsonObject("attributes");
    }

    @Test
    public void aSignedOutCustomerSignsInFromThePaymentScreenAndHerOrderGoesOn() throws Exception {
        // startFromSplash leaves the customer signed out, unlike signIn in the other tests.
        run.startFromSplash();
        putInCart("1000", 1, "Regular");
        PaymentActivity checkout = checkoutFromTheCart(run);
        // Exactly 2.5: the price of one Regular burger.
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() == 2.5);
        // Tapping place order while signed out starts the sign-in screen instead of placing an
        // order.
        checkout.placeOrder.performClick();
        Intent signIn = run.nextScreen();
        assertEquals(com.ixravel.auth.views.SignInActivity.class.getName(), AppRun.screen(signIn));
        com.ixravel.auth.views.SignInActivity form = run.open(com.ixravel.auth.views.SignInActivity.class, signIn);
        form.email.setText(AppRun.EMAIL);
        form.password.setText(AppRun.PASSWORD);
        form.signIn.performClick();
        // The sign-in is complete once the session reports logged in; the next started screen is
        // MainActivity.
        run.waitFor("the sign-in", () -> UserSession.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));

        // Signed in, she checks her bag out again (its upsell was offered already) and orders.
        androidx.fragment.app.FragmentManager screens = cartTab(run);
        ((CartFragment) screens.getPrimaryNavigationFragment()).binding.content.checkoutButton.performClick();
        // This time the checkout goes straight to the payment screen, so nextScreen is the
        // PaymentActivity intent and pastTheUpsell is not used.
        Intent payment = run.nextScreen();
        assertEquals(PaymentActivity.class.getName(), AppRun.screen(payment));
        PaymentActivity again = run.open(PaymentActivity.class, payment);
        run.waitFor("the payment types and the total", () -> again.getPaymentTypesLoaded() && again.getTotalAmount() > 0);
        again.cashCard.performClick();
        again.placeOrder.performClick();
        run.waitFor("the placed order", () -> again.presenter.orderId != null);
        settle();
        // The first order listed for the customer is the one just placed.
        assertEquals(again.presenter.orderId, get("/customers/me/orders").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aSignedOutCustomerBackFromTheSignInCanTapPlaceOrderAgain() throws Exception {
        run.startFromSplash();
        putInCart("1000", 1, "Regular");
        PaymentActivity checkout = checkoutFromTheCart(run);
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() == 2.5);
        checkout.placeOrder.performClick();
        // Only the sign-in intent was started; the checkout screen stays where it was.
        assertEquals(com.ixravel.auth.views.SignInActivity.class.getName(), AppRun.screen(run.nextScreen()));
        // She comes back without signing in: place order still takes a tap.
        assertTrue(checkout.placeOrder.isShown());
        assertTrue(checkout.placeOrder.isClickable());
    }

    @Test
    public void aPickupCheckoutOpensAfterCardOnDeliveryWasChosenForADelivery() throws Exception {
        run.signIn();
        putInCart("1000", 1, "Regular");
        // An earlier delivery checkout of this session was paid by card on delivery, which pickup does not offer.
        AppPrefs.getInstance().setOrderPayment(com.ixravel.solosdk.api.models.objects.PaymentType.CARD_ON_DELIVERY);
        PaymentActivity checkout = checkoutFromTheCart(run);
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        // settle lets every reply land, so both cards are checked in their final state.
        settle();
        assertTrue(checkout.cashCard.isShown());
        // Both cash and card are still offered for pickup despite the stored card-on-delivery
        // payment.
        assertTrue(checkout.cardCard.isShown());
    }

    /** Signs in, checks a burger out from the cart, and places a card order on the gateway that the application names. */
    private PaymentActivity placeACardOrderOn(String gateway) throws Exception {
        run.signIn();
        putInCart("1000", 1, "Regular");
        PaymentActivity checkout = checkoutFromTheCart(run);
        run.waitFor("the payment types and the total", () -> checkout.getPaymentTypesLoaded() && checkout.getTotalAmount() > 0);
        // The gateway is changed only after settle, once the screens' own requests have answered.
        settle();
        // The seed's application names checkout; the screens loaded it, and now it names this one.
        com.ixravel.solosdk.api.models.objects.Application application = AppPrefs.getInstance().getApplication();
        // The loaded application object is changed and stored back through setApplication, so
        // later reads of the prefs see the gateway.
        application.getAttributes().setPaymentGateway(gateway);
        AppPrefs.getInstance().setApplication(application);

        // Card, then place order; callers read the screen that the placing starts.
        checkout.cardCard.performClick();
        checkout.placeOrder.performClick();
        return checkout;
    }

    /** The payment screen says the payment failed and takes a new try; the order stays unpaid. */
    private void assertTheDeclinedPaymentIsShown(PaymentActivity checkout) throws Exception {
        // Idling the main looper lets the result handling show its dialog before it is read.
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = BaseActivity.getAlertDialog(checkout);
        assertTrue(shown.isShowing());
        // The message is the translated payment_failed text, or Payment failed when there is no
        // translation.
        assertEquals(AppPrefs.getInstance().translateOrDefault("payment_failed", "Payment failed"),
                ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(checkout.placeOrder.isClickable());
        // payments.status pending: the order exists, but no payment was taken for it.
        assertEquals("pending", get("/orders/" + checkout.presenter.orderId).getAsJsonObject("data")
                .getAsJsonObject("attributes").getAsJsonObject("payments").get("status").getAsString());
    }


    @Test
    public void theHistoryListsTheCustomersOrderWithItsTotal() throws Exception {
        run.signIn();
        // The order is placed through the backend directly, not through the screens, so only the
        // history is exercised.
        String placed = placeThroughTheBackend();

        BaseActivity host = run.open(BaseActivity.class, new Intent());
        OrdersFragment history = new OrdersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        // ordersPresenter.orders fills once the history's reply has come back.
        run.waitFor("the order history", () -> !history.ordersPresenter.orders.isEmpty());

        OrderHistory order = (OrderHistory) history.ordersPresenter.orders.get(0);
        assertEquals(placed, order.getId());
        // Four units of item 1003 make a total of 1.0.
        assertEquals(1.0, order.getTotal(), 1e-9);
        assertEquals(1, history.getOrdersAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.getBinding().ordersRecycler.getVisibility());
        assertNoDialogShown();
    }

    /** Once a screen has loaded, no dialog (its loading dialog) is left over it. */
    private static void assertNoDialogShown() throws InterruptedException {
        // settle first, so the loading dialog has had every reply it waits on.
        settle();
        // Every dialog shown during the test is checked, and each must have closed.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void theCustomerCancelsAnOrderFromItsScreen() throws Exception {
        run.signIn();
        String placed = placeThroughTheBackend();

        OrderFragment screen = openOrder(placed);
        // The cancel button is tapped only once the order is loaded and the button is visible.
        run.waitFor("the order", () -> screen.ordersPresenter.order != null && screen.getBinding().cancelButton.getVisibility() == View.VISIBLE);

        screen.getBinding().cancelButton.performClick();
        // Idling lets the confirmation dialog show, so its view can be reached.
        ShadowLooper.idleMainLooper();
        // positiveButton in the dialog helper's view confirms the cancellation.
        screen.getDialogHelper().requireView().findViewById(R.id.positiveButton).performClick();
        // The backend's order is fetched on each poll until its current-status code reads
        // cancelled-by-customer.
        run.waitFor("the cancellation", () -> {
            try {
                return get("/orders/" + placed).getAsJsonObject("data").getAsJsonObject("attributes")
                        .getAsJsonObject("current-status").get("code").getAsString().equals("cancelled-by-customer");
            } catch (Exception e) {
                // A failed request is rethrown as an AssertionError, so it fails the test rather
                // than being swallowed.
                throw new AssertionError(e);
            }
        });
        // The screen's own order must show the change too, not only the backend.
        run.waitFor("the cancelled order on the screen", () -> screen.ordersPresenter.order.getOrderStatus().getSequence() == 7);
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void theCancelButtonLeavesOnceTheCancellationWindowIsOver() throws Exception {
        run.signIn();
        // An order placed straight through the backend, opened on its own screen.
        OrderFragment screen = openOrder(placeThroughTheBackend());
        // The subtotal is shown by showOrder, which also starts the cancellation window's timer.
        run.waitFor("the order on the screen", () -> screen.getBinding().subtotalValue.getText().length() > 0);
        assertEquals(View.VISIBLE, screen.getBinding().cancelButton.getVisibility());

        // The concept's order-cancellation-time is 5 minutes.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        // After 5 minutes of main looper time the window's timer has hidden the cancel button.
        assertEquals(View.GONE, screen.getBinding().cancelButton.getVisibility());
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void theCancellationWindowRunsFromThePlacingNotFromTheOpening() throws Exception {
        run.signIn();
        String placed = placeThroughTheBackend();
        // The customer opens the order a few seconds after placing it.
        Thread.sleep(3000);
        // The order screen is opened about 3 s after the placing.
        OrderFragment screen = openOrder(placed);
        run.waitFor("the order on the screen", () -> screen.getBinding().subtotalValue.getText().length() > 0);
        assertEquals(View.VISIBLE, screen.getBinding().cancelButton.getVisibility());

        // The concept's 5 minutes, counted from the placing, are over before 5 minutes from the opening.
        ShadowLooper.idleMainLooper(5 * 60 - 2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, screen.getBinding().cancelButton.getVisibility());
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void aFinishedOrderIsReorderedFromTheHistoryIntoTheCart() throws Exception {
        run.signIn();
        // The menu opened on the main screen is stored, and the reorder rebuilds the items from it.
        run.open(com.ixravel.main.MainActivity.class, new Intent());
        // The stored menu is looked up in the app database by the current location id and item
        // 1000.
        run.waitFor("the stored menu", () -> com.ixravel.database.AppDatabase.getInstance().menuItemDao()
                .find(app.adapters2.ComposeUtils.currentLocationId(), "1000") != null);
        // Two Classic Burgers, Large with Cheese.
        String placed = send("POST", "/orders", "{\"type\":\"pickup\",\"location\":\"10\",\"items\":[{\"id\":\"1000\",\"quantity\":2,"
                + "\"modifiers\":[{\"id\":\"401\",\"quantity\":1},{\"id\":\"402\",\"quantity\":1}]}]}").getAsJsonObject("data").get("id").getAsString();
        // The finished status is posted before the history opens, so the history lists a finished
        // order.
        send("POST", "/orders/" + placed + "/statuses", "{\"code\":\"finished\"}");

        BaseActivity host = run.open(BaseActivity.class, new Intent());
        OrdersFragment history = new OrdersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        run.waitFor("the order history", () -> !history.ordersPresenter.orders.isEmpty());
        androidx.recyclerview.widget.RecyclerView list = history.getBinding().ordersRecycler;
        // A row is created and bound by hand from the adapter, so its reorder button can be
        // reached without the list laying out its children.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = history.getOrdersAdapter().createViewHolder(list, history.getOrdersAdapter().getItemViewType(0));
        history.getOrdersAdapter().bindViewHolder(row, 0);
        View reorder = row.itemView.findViewById(R.id.reorder);
        // The reorder button shows on the finished order's row.
        assertEquals(View.VISIBLE, reorder.getVisibility());
        reorder.performClick();

        // The reorder fills the cart store's static list, polled until it is non-empty.
        run.waitFor("the reordered items in the cart", () -> CartStore.cartItems != null && !CartStore.cartItems.isEmpty());
        assertEquals(1, CartStore.cartItems.size());
        assertEquals("1000", CartStore.cartItems.get(0).getId());
        assertEquals(2, CartStore.cartItems.get(0).getAttributes().getQuantity());
        // chosen lists the size group's ids first, then the other groups', so the two ids come out
        // in that order.
        assertEquals(java.util.List.of("401", "402"), chosen(CartStore.cartItems.get(0)));
    }

    @Test
    public void theOrdersTimelineShowsTheTimeOfItsStatus() throws Exception {
        run.signIn();
        OrderFragment screen = openOrder(placeThroughTheBackend());
        // The first row is bound only after the presenter holds at least one status.
        run.waitFor("the order's statuses", () -> !screen.ordersPresenter.statuses.isEmpty());

        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().statusRecycler;
        // The first status row is created and bound from the adapter, as in the history test.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = screen.getStatusAdapter().createViewHolder(list, screen.getStatusAdapter().getItemViewType(0));
        screen.getStatusAdapter().bindViewHolder(row, 0);
        String time = ((android.widget.TextView) row.itemView.findViewById(R.id._date_order)).getText().toString();
        // A time such as 9:05 PM: one or two hour digits, two minute digits, then AM or PM.
        assertTrue(time, time.matches("\\d{1,2}:\\d{2} [AP]M"));
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void aPickupOrdersScreenShowsEachRowAtItsPriceWithItsChoices() throws Exception {
        run.signIn();
        // Classic Burger Large with Cheese (3.250) and Chicken Burger Large (2.500).
        OrderFragment screen = openOrder(send("POST", "/orders", "{\"type\":\"pickup\",\"location\":\"10\",\"items\":[{\"id\":\"1000\",\"quantity\":1,"
                + "\"modifiers\":[{\"id\":\"401\",\"quantity\":1},{\"id\":\"402\",\"quantity\":1}]},{\"id\":\"1001\",\"quantity\":1,"
                + "\"modifiers\":[{\"id\":\"405\",\"quantity\":1}]}]}").getAsJsonObject("data").get("id").getAsString());
        androidx.recyclerview.widget.RecyclerView rows = screen.getBinding().itemsRecycler;
        // Both rows must be on screen and the subtotal shown before any price is read.
        run.waitFor("the order's rows", () -> rows.getChildCount() == 2 && screen.getBinding().subtotalValue.getText().length() > 0);

        // 3.25 and 2.5, shown with three decimals, add to the subtotal 5.750.
        assertTrue(shownPrice(rows, 0), shownPrice(rows, 0).endsWith("3.250"));
        assertTrue(shownPrice(rows, 1), shownPrice(rows, 1).endsWith("2.500"));
        assertTrue(screen.getBinding().subtotalValue.getText().toString().endsWith("5.750"));
        // A pickup order: no arrival is told of.
        assertFalse(screen.getBinding().arrivedMessage.isShown());
        assertNoDialogShown();
        // The first row's Add-ons arrow, drawn closed from the start, lists its size and extra.
        View addOns = rows.getChildAt(0).findViewById(R.id.ic_modifier_items_drop_down);
        // The arrow is visible and has an image before it is tapped.
        assertTrue(addOns.isShown() && ((android.widget.ImageView) addOns).getDrawable() != null);
        addOns.performClick();
        androidx.recyclerview.widget.RecyclerView chosen = rows.getChildAt(0).findViewById(R.id.rv_modifier_items);
        // Two add-ons in the first row; the first label shows the size with its quantity.
        run.waitFor("the add-ons", () -> chosen.getChildCount() == 2);
        assertEquals("Large x 1", ((android.widget.TextView) chosen.getChildAt(0).findViewById(R.id.txt_modifier_label)).getText().toString());
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    private static String shownPrice(androidx.recyclerview.widget.RecyclerView rows, int row) {
        // Reads the price label of a row already laid out; getChildAt counts only the children the
        // list has on screen.
        return ((android.widget.TextView) rows.getChildAt(row).findViewById(R.id.price)).getText().toString();
    }

    @Test
    public void theTrackingMapOfADeliveryOnItsWayFitsTheCustomerAndTheDriver() throws Exception {
        run.signIn();
        // Four units of item 1003, delivered from location 10 to address 3000.
        String placed = send("POST", "/orders", "{\"type\":\"deliver\",\"location\":\"10\",\"address\":\"3000\","
                + "\"items\":[{\"id\":\"1003\",\"quantity\":4}]}").getAsJsonObject("data").get("id").getAsString();
        // The delivery-in-progress status is posted before the screen opens, so the screen loads
        // the order already on its way.
        send("POST", "/orders/" + placed + "/statuses", "{\"code\":\"delivery-in-progress\"}");
        OrderFragment screen = openOrder(placed);

        // The map shows no error of its own, and its camera fits the customer's address and the driver's place.
        run.waitFor("the route on the map", () -> screen.getLocationHelper() != null
                && screen.getLocationHelper().getCameraPosition().target.latitude != 0);
        assertNull(MenuJobTest.text(screen.getBinding().mapContainer, ""));
        // The camera centres on the midpoint of the two points: (29.3339 + 29.34) / 2 = 29.33695
        // for latitude, and (48.0761 + 48.07) / 2 = 48.07305 for longitude.
        assertEquals((29.3339 + 29.34) / 2, screen.getLocationHelper().getCameraPosition().target.latitude, 1e-9);
        assertEquals((48.0761 + 48.07) / 2, screen.getLocationHelper().getCameraPosition().target.longitude, 1e-9);
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void aCarPickupCustomerTellsOfHerArrivalOnTheOrdersScreen() throws Exception {
        run.signIn();
        // The customer's car is created first; its id is sent with the order.
        String car = send("POST", "/customers/me/cars", "{\"plate-number\":\"777\",\"color\":\"#FFFFFF\"}").getAsJsonObject("data").get("id").getAsString();
        // The order type elvetro with the car id is the car pickup order.
        String placed = send("POST", "/orders", "{\"type\":\"elvetro\",\"location\":\"10\",\"car-id\":\"" + car + "\","
                + "\"items\":[{\"id\":\"1003\",\"quantity\":1}]}").getAsJsonObject("data").get("id").getAsString();
        OrderFragment screen = openOrder(placed);
        // The subtotal is shown by showOrder, which also offers the arrival button.
        run.waitFor("the order on the screen", () -> screen.getBinding().subtotalValue.getText().length() > 0);
        // Before the tap, the arrival button shows and the message does not.
        assertTrue(screen.getBinding().arrivedButton.isShown());
        assertFalse(screen.getBinding().arrivedMessage.isShown());
        screen.getBinding().arrivedButton.performClick();

        run.waitFor("the arrival message", () -> screen.getBinding().arrivedMessage.isShown());
        // After the arrival the button is hidden and only the message is shown.
        assertFalse(screen.getBinding().arrivedButton.isShown());
        assertNoDialogShown();
        // The backend records the arrival in the order's elvetro-status code.
        assertEquals("customer-arrived", get("/orders/" + placed).getAsJsonObject("data").getAsJsonObject("attributes")
                .getAsJsonObject("elvetro-status").get("code").getAsString());
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    /** The order's screen in the app's base screen. */
    private OrderFragment openOrder(String orderId) {
        BaseActivity host = run.open(BaseActivity.class, new Intent());
        OrderFragment screen = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        // The order id is passed as the fragment's order_id argument before it is added.
        screen.setArguments(args);
        // commitNow adds the fragment synchronously, so callers can read its binding at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    /** An order of four waters for pickup, sent straight to the backend; its id. */
    public static String placeThroughTheBackend() throws Exception {
        // Location 10, item 1003, quantity 4; the reply's data.id is the new order's id.
        return send("POST", "/orders", "{\"type\":\"pickup\",\"location\":\"10\","
                + "\"items\":[{\"id\":\"1003\",\"quantity\":4}]}").getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Picks up at the first store when no order type is chosen yet, and puts the item, as the backend
     * lists it, in the cart, with the modifiers of the given names chosen (its sizes group apart, as
     * the menu keeps it).
     */
    public static void putInCart(String itemId, int quantity, String... chosen) throws Exception {
        AppPrefs prefs = AppPrefs.getInstance();
        // Only when no order type is chosen yet; a delivery set by a test is kept as it is.
        if (prefs.getOrderType() == OrderType.NONE) {
            prefs.setOrderType(OrderType.PICKUP);
            // The store is parsed from the data of location 10 through org.json, as the app's
            // Store.parseStore expects.
            prefs.setOrderStore(Store.parseStore(new JSONObject(get("/locations/10").toString()).getJSONObject("data")));
        }
        // The listing is filtered by id (%5B and %5D encode the brackets of filter[id]) and
        // includes the item's modifier groups and their modifiers.
        JsonObject listed = get("/items?filter%5Bid%5D=" + itemId + "&include=modifierGroups,modifierGroups.modifiers");
        // The first listed item is turned into a MenuItem with the app's own Gson.
        MenuItem item = json.GsonProvider.getGson().fromJson(listed.getAsJsonArray("data").get(0), MenuItem.class);
        item.getAttributes().setQuantity(quantity);
        // LinkedHashMaps keep the listing's order, so groups and their modifiers reach the cart in
        // the order the backend gave.
        java.util.Map<String, ModifierGroup> groups = new java.util.LinkedHashMap<>();
        java.util.Map<ModifierItem, String> modifiers = new java.util.LinkedHashMap<>();
        for (com.google.gson.JsonElement element : listed.getAsJsonArray("included")) {
            JsonObject resource = element.getAsJsonObject();
            JsonObject attributes = resource.getAsJsonObject("attributes");
            // Included resources are told apart by their type; any other type is skipped.
            if (resource.get("type").getAsString().equals("modifier-groups")) {
                ModifierGroup group = new ModifierGroup();
                group.setId(resource.get("id").getAsString());
                group.getAttributes().setCode(attributes.get("code").getAsString());
                groups.put(group.getId(), group);
            } else if (resource.get("type").getAsString().equals("modifiers")) {
                ModifierItem modifier = new ModifierItem();
                modifier.setId(resource.get("id").getAsString());
                modifier.getAttributes().setName(attributes.get("name").getAsString());
                modifier.getAttributes().setPrice(attributes.get("price").getAsDouble());
                // Every modifier gets quantity 1, whether or not it is chosen.
                modifier.getAttributes().setQuantity(1);
                // A modifier is chosen when its name is among the given names, so a name found in
                // two groups chooses both.
                modifier.getAttributes().setSelected(java.util.Arrays.asList(chosen).contains(attributes.get("name").getAsString()));
                modifiers.put(modifier, attributes.get("modifier-group-id").getAsString());
            }
        }
        java.util.List<ModifierGroup> options = new java.util.ArrayList<>();
        // Each group collects the modifiers whose modifier-group-id matches its id.
        for (ModifierGroup group : groups.values()) {
            java.util.List<ModifierItem> items = new java.util.ArrayList<>();
            modifiers.forEach((modifier, groupId) -> {
                if (groupId.equals(group.getId())) {
                    items.add(modifier);
                }
            });
            group.setModifierItems(items);
            // A group with the code sizes becomes the item's sizes, and every other group goes to
            // its modifier groups; a second sizes group would replace the first.
            if (group.getAttributes().getCode().equals("sizes")) {
                item.setSizes(group);
            } else {
                options.add(group);
            }
        }
        item.setModifierGroups(options);
        // The cart add is run directly by a call to run, with the prefs, the built item and 0.
        new CartAddTask(prefs, item, 0).run();
    }

    /** The ids of the chosen size and modifiers of a cart item. */
    public static java.util.List<String> chosen(MenuItem item) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        // A copy of the item's groups, so inserting the sizes does not change the item's own list.
        java.util.List<ModifierGroup> groups = new java.util.ArrayList<>(item.getModifierGroups());
        // The sizes go first, so size ids come before the ids of the other groups.
        groups.add(0, item.getSizes());
        for (ModifierGroup group : groups) {
            for (ModifierItem modifier : group.getModifierItems()) {
                // Only selected modifiers are listed, in group order and then in item order.
                if (modifier.getAttributes().isSelected()) {
                    ids.add(modifier.getId());
                }
            }
        }
        return ids;
    }

    /** A GET on the stand-in backend with the signed-in customer's token. */
    public static JsonObject get(String path) throws Exception {
        // A GET has no body, so send sets no content type.
        return send("GET", path, null);
    }

    /** A request to the stand-in backend with the signed-in customer's token. */
    public static JsonObject send(String method, String path, String body) throws Exception {
        // The base URL comes from the ixravel.backend system property, with the path appended as
        // given.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("ixravel.backend") + path).openConnection();
        connection.setRequestMethod(method);
        // The token is read at each call, so requests made before sign-in go out without an
        // Authorization header.
        String token = UserSession.getInstance().getToken();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            // setDoOutput must come before getOutputStream; the body is written as UTF-8 JSON.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException for an error status, so a refused request fails the
        // calling test.
        try (InputStream in = connection.getInputStream()) {
            // The whole reply is read and parsed; a reply that is not a JSON object makes
            // getAsJsonObject throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
