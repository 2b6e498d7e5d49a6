package com.ixravel.payment.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.AppRun;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.R;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.history.views.OrdersFragment;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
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
    @Rule
    public final AppRun run = new AppRun();

    /** The screens' last requests answer before the backend stops and the app's state is let go. */
    @After
    public void letTheLastRepliesLand() throws InterruptedException {
        settle();
    }

    /** Runs the replies that are due until no request has been in flight for a while (5 s at most). */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = ApiClient.httpClient.dispatcher();
        long end = System.nanoTime() + 5_000_000_000L;
        int quiet = 0;
        while (quiet < 50 && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
        // Calls still open (and those their failures start) are let go, and their failures reach
        // the screens while the app is up.
        end = System.nanoTime() + 3_000_000_000L;
        quiet = 0;
        while (quiet < 30 && System.nanoTime() < end) {
            calls.cancelAll();
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** The cart store's list is kept for the process; each test starts as a new process would. */
    @Before
    public void emptyTheCartStore() {
        CartStore.cartItems = null;
    }

    @Test
    public void theCartShowsItsItemAndTotalAndTheBackendAppliesAPromoCode() throws Exception {
        run.signIn();
        putInCart("1002", 3);

        CartFragment cart = openCart();
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);
        assertEquals(1, cart.binding.content.cartList.getAdapter().getItemCount());
        assertEquals(3.0, cart.cartPresenter.getCartTotal(), 1e-9);
        String before = cart.binding.content.totalValue.getText().toString();

        cart.binding.content.coupon.setText("WELCOME10");
        cart.binding.content.applyButton.performClick();
        run.waitFor("the promo code", () -> "welcome10".equals(AppPrefs.getInstance().getCouponCode())
                && cart.cartPresenter.getCartTotal() < 3.0);
        // The cart's first pricing (without the code) may answer last: the discounted total stays.
        settle();
        assertEquals(2.7, cart.cartPresenter.getCartTotal(), 1e-9);
        assertNotEquals(before, cart.binding.content.totalValue.getText().toString());
    }

    @Test
    public void theBackendRefusesAnUnknownPromoCode() throws Exception {
        run.signIn();
        putInCart("1002", 1);
        CartFragment cart = openCart();
        run.waitFor("the cart's total", () -> cart.binding.content.totalValue.getVisibility() == View.VISIBLE);

        cart.binding.content.coupon.setText("NOSUCHCODE");
        cart.binding.content.applyButton.performClick();
        run.waitFor("the refusal", () -> cart.binding.content.couponError.getText().toString().contains("not valid"));
        assertEquals(View.VISIBLE, cart.binding.content.couponError.getVisibility());
        assertNull(AppPrefs.getInstance().getCouponCode());
        assertEquals(1.0, cart.cartPresenter.getCartTotal(), 1e-9);
    }

    /** The cart screen in the app's base screen. */
    private CartFragment openCart() {
        BaseActivity host = run.open(BaseActivity.class, new Intent());
        CartFragment cart = new CartFragment();
        cart.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        return cart;
    }

    @Test
    public void aCashOrderIsPlacedAndTheBackendHoldsIt() throws Exception {
        run.signIn();
        putInCart("1000", 2);

        PaymentActivity checkout = run.open(PaymentActivity.class, new Intent());
        run.waitFor("the payment types", () -> checkout.getPaymentTypesLoaded());
        checkout.cashCard.performClick();
        checkout.placeOrder.performClick();
        run.waitFor("the placed order", () -> checkout.presenter.orderId != null);

        JsonArray orders = get("/customers/me/orders").getAsJsonArray("data");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(checkout.presenter.orderId, order.get("id").getAsString());
        assertEquals(5.0, order.getAsJsonObject("attributes").get("total").getAsDouble(), 1e-9);
    }

    @Test
    public void aCardOrderGoesToThePaymentScreenAndStaysUnpaid() throws Exception {
        run.signIn();
        putInCart("1000", 1);

        PaymentActivity checkout = run.open(PaymentActivity.class, new Intent());
        run.waitFor("the payment types", () -> checkout.getPaymentTypesLoaded());
        checkout.cardCard.performClick();
        checkout.placeOrder.performClick();
        Intent payment = run.nextScreen();

        assertEquals(CheckoutFlowActivity.class.getName(), AppRun.screen(payment));
        assertFalse(payment.getStringExtra("payment_session_id").isEmpty());
        // The billing stand-in takes no payment: the order's payment is still pending.
        assertEquals("pending", get("/orders/" + checkout.presenter.orderId).getAsJsonObject("data")
                .getAsJsonObject("attributes").getAsJsonObject("payments").get("status").getAsString());
    }

    @Test
    public void theHistoryListsTheCustomersOrderWithItsTotal() throws Exception {
        run.signIn();
        String placed = placeThroughTheBackend();

        BaseActivity host = run.open(BaseActivity.class, new Intent());
        OrdersFragment history = new OrdersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        run.waitFor("the order history", () -> !history.ordersPresenter.orders.isEmpty());

        OrderHistory order = (OrderHistory) history.ordersPresenter.orders.get(0);
        assertEquals(placed, order.getId());
        assertEquals(1.0, order.getTotal(), 1e-9);
        assertEquals(1, history.getOrdersAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.getBinding().ordersRecycler.getVisibility());
    }

    @Test
    public void theCustomerCancelsAnOrderFromItsScreen() throws Exception {
        run.signIn();
        String placed = placeThroughTheBackend();

        OrderFragment screen = openOrder(placed);
        run.waitFor("the order", () -> screen.ordersPresenter.order != null && screen.getBinding().cancelButton.getVisibility() == View.VISIBLE);

        screen.getBinding().cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        screen.getDialogHelper().requireView().findViewById(R.id.positiveButton).performClick();
        run.waitFor("the cancellation", () -> {
            try {
                return get("/orders/" + placed).getAsJsonObject("data").getAsJsonObject("attributes")
                        .getAsJsonObject("current-status").get("code").getAsString().equals("cancelled-by-customer");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        run.waitFor("the cancelled order on the screen", () -> screen.ordersPresenter.order.getOrderStatus().getSequence() == 7);
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void theCancelButtonLeavesOnceTheCancellationWindowIsOver() throws Exception {
        run.signIn();
        OrderFragment screen = openOrder(placeThroughTheBackend());
        run.waitFor("the order", () -> screen.ordersPresenter.order != null && screen.getBinding().cancelButton.getVisibility() == View.VISIBLE);

        // The concept's order-cancellation-time is 5 minutes.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        assertEquals(View.GONE, screen.getBinding().cancelButton.getVisibility());
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    @Test
    public void aFinishedOrderIsReorderedFromTheHistoryIntoTheCart() throws Exception {
        run.signIn();
        // The menu opened on the main screen is stored, and the reorder rebuilds the items from it.
        run.open(com.ixravel.main.MainActivity.class, new Intent());
        run.waitFor("the stored menu", () -> com.ixravel.database.AppDatabase.getInstance().menuItemDao()
                .find(app.adapters2.ComposeUtils.currentLocationId(), "1003") != null);
        String placed = placeThroughTheBackend();
        send("POST", "/orders/" + placed + "/statuses", "{\"code\":\"finished\"}");

        BaseActivity host = run.open(BaseActivity.class, new Intent());
        OrdersFragment history = new OrdersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        run.waitFor("the order history", () -> !history.ordersPresenter.orders.isEmpty());
        androidx.recyclerview.widget.RecyclerView list = history.getBinding().ordersRecycler;
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = history.getOrdersAdapter().createViewHolder(list, history.getOrdersAdapter().getItemViewType(0));
        history.getOrdersAdapter().bindViewHolder(row, 0);
        View reorder = row.itemView.findViewById(R.id.reorder);
        assertEquals(View.VISIBLE, reorder.getVisibility());
        reorder.performClick();

        run.waitFor("the reordered items in the cart", () -> CartStore.cartItems != null && !CartStore.cartItems.isEmpty());
        assertEquals(1, CartStore.cartItems.size());
        assertEquals("1003", CartStore.cartItems.get(0).getId());
        assertEquals(4, CartStore.cartItems.get(0).getAttributes().getQuantity());
    }

    @Test
    public void theOrdersTimelineShowsTheTimeOfItsStatus() throws Exception {
        run.signIn();
        OrderFragment screen = openOrder(placeThroughTheBackend());
        run.waitFor("the order's statuses", () -> !screen.ordersPresenter.statuses.isEmpty());

        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().statusRecycler;
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = screen.getStatusAdapter().createViewHolder(list, screen.getStatusAdapter().getItemViewType(0));
        screen.getStatusAdapter().bindViewHolder(row, 0);
        String time = ((android.widget.TextView) row.itemView.findViewById(R.id._date_order)).getText().toString();
        assertTrue(time, time.matches("\\d{1,2}:\\d{2} [AP]M"));
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow();
    }

    /** The order's screen in the app's base screen. */
    private OrderFragment openOrder(String orderId) {
        BaseActivity host = run.open(BaseActivity.class, new Intent());
        OrderFragment screen = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        screen.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    /** An order of four waters for pickup, sent straight to the backend; its id. */
    public static String placeThroughTheBackend() throws Exception {
        return send("POST", "/orders", "{\"type\":\"pickup\",\"location\":\"10\","
                + "\"items\":[{\"id\":\"1003\",\"quantity\":4}]}").getAsJsonObject("data").get("id").getAsString();
    }

    /** Picks up at the first store and puts the item, as the backend lists it, in the cart. */
    public static void putInCart(String itemId, int quantity) throws Exception {
        AppPrefs prefs = AppPrefs.getInstance();
        prefs.setOrderType(OrderType.PICKUP);
        prefs.setOrderStore(Store.parseStore(new JSONObject(get("/locations/10").toString()).getJSONObject("data")));
        JsonObject data = get("/items?filter%5Bid%5D=" + itemId).getAsJsonArray("data").get(0).getAsJsonObject();
        MenuItem item = json.GsonProvider.getGson().fromJson(data, MenuItem.class);
        item.getAttributes().setQuantity(quantity);
        new CartAddTask(prefs, item, 0).run();
    }

    /** A GET on the stand-in backend with the signed-in customer's token. */
    public static JsonObject get(String path) throws Exception {
        return send("GET", path, null);
    }

    /** A request to the stand-in backend with the signed-in customer's token. */
    public static JsonObject send(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("ixravel.backend") + path).openConnection();
        connection.setRequestMethod(method);
        String token = UserSession.getInstance().getToken();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
