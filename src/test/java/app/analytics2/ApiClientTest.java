/*
 * Runs ApiClient against a local StubBackend under Robolectric and checks that real request paths
 * and reply parsing work end to end. Each test gets a new backend and client. Reply records
 * whichever callback fires, and send or await polls it while idling the main looper, failing after
 * ten seconds. The tests cover a sign-up, verification, login, address and order flow, then error
 * replies, empty and refused replies, header building, and reading the settings and the menu file
 * into the model classes.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.CustomerApi;
import app.api.MenuItemApi;
import app.network.ApiResponse;
import app.solo.util.HeadersResponseCallback;
import app.solo.util.ResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import serialization.GsonProvider;
import stubs.backend.BackendOverride;
import stubs.backend.OrderingApi;
import stubs.backend.StubBackend;

/**
 * Robolectric supplies the Looper and the other Android classes, so callbacks posted to the main
 * thread can run inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Started anew before each test and stopped after it.
     */
    private StubBackend backend;
    private ApiClient client;

    /** What a call's callback received. */
    private static final class Reply implements ResponseCallback, HeadersResponseCallback {
        /**
         * Set only on success, so it stays null when onError fires, and the tests use that to tell
         * the two outcomes apart.
         */
        Object success;
        Object error;
        ApiResponse response;
        /**
         * Volatile because the polling loop in send or await reads this flag while the callback
         * may run on another thread. Each callback writes it last, so the other fields are visible
         * once it reads true.
         */
        volatile boolean done;

        @Override
        public void onSuccess(Object response) {
            success = response;
            done = true;
        }

        /**
         * The header-aware path stores the response first, then reuses the one-argument onSuccess
         * so that done is set in one place. reply.response stays null for calls that use only the
         * plain callback.
         */
        @Override
        public void onSuccess(ApiResponse response, Object body) {
            this.response = response;
            onSuccess(body);
        }

        @Override
        public void onError(Object error) {
            this.error = error;
            done = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        client = new ApiClient();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Enqueues the call, then polls every 5 ms for up to 10 000 ms, idling the main looper each
     * round so that callbacks posted there run. A missing reply fails with "no reply" rather than
     * hanging.
     */
    private Reply send(Call<ResponseBody> call) throws InterruptedException {
        Reply reply = new Reply();
        client.enqueue(call, reply);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!reply.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no reply", reply.done);
        return reply;
    }

    /**
     * Meant for calls that must succeed with a JSON object body: any error fails the test, and a
     * success of another type throws ClassCastException.
     */
    private JSONObject ok(Call<ResponseBody> call) throws InterruptedException {
        Reply reply = send(call);
        assertEquals(null, reply.error);
        return (JSONObject) reply.success;
    }

    /**
     * The same service object is also cast to OrderApi and MenuItemApi below, so these tests rely
     * on it implementing all three interfaces.
     */
    private CustomerApi customers() {
        return (CustomerApi) client.service;
    }

    @Test
    public void customerSignsUpAddsAnAddressAndPlacesAnOrderThatShowsInTheHistory() throws Exception {
        JSONObject signUp = ok(customers().createCustomer(client.headers(),
                new CreateCustomerBody("Omar", "Saleh", "omar@example.com", "+96551234567", "pass1234")));
        Customer customer = GsonProvider.getGson().fromJson(signUp.getJSONObject("data").toString(), Customer.class);
        assertEquals("unverified", signUp.getJSONObject("data").getJSONObject("attributes").getString("status"));
        // A new account starts unverified but already carries a token, which the verification call
        // below needs in its headers.
        client.setToken(signUp.getJSONObject("data").getJSONObject("attributes").getString("token"));

        // The backend records each outgoing text. The code is the first run of four digits in the
        // latest one, so 1234 would be taken from a message that ends in it.
        Matcher code = Pattern.compile("\\d{4}").matcher(lastText());
        assertTrue(code.find());
        ok(customers().verifyCustomerSms(client.headers(), customer.getId(), new CustomerSMSVerificationBody(code.group())));

        // The token is cleared before logging in. The login reply's token then replaces it, this
        // time for a verified customer.
        client.setToken("");
        JSONObject login = ok(customers().login(client.headers(), new LoginBody("omar@example.com", "pass1234")));
        assertEquals("verified", login.getJSONObject("data").getJSONObject("attributes").getString("status"));
        client.setToken(login.getJSONObject("data").getJSONObject("attributes").getString("token"));

        JSONObject created = ok(customers().createCustomerAddress(client.headers(), customer.getId(),
                new CreateCustomerAddressBody("", "Work", "KW", "", "", "", "", "Tower 3, Floor 9", 29.37, 47.98, "+96551234567", "Gate B", ""), null));
        Address address = Address.parseAddress(created.getJSONObject("data"));
        JSONArray addresses = ok(customers().getCustomerAddresses(client.headers(), customer.getId(), null)).getJSONArray("data");
        // Exactly one address shows that the address just created is stored and listed under this
        // customer.
        assertEquals(1, addresses.length());
        assertEquals("Tower 3, Floor 9", Address.parseAddress(addresses.getJSONObject(0)).getAttributes().getLine1());

        JsonObject order = new JsonObject();
        order.addProperty("type", "deliver");
        order.addProperty("address", address.getId());
        order.addProperty("source", "Android");
        // The order lists a single line: item 1000 with quantity 2 and modifier 401 once,
        // delivered to the new address.
        JsonArray items = new JsonArray();
        JsonObject burger = new JsonObject();
        burger.addProperty("id", "1000");
        burger.addProperty("quantity", 2);
        JsonArray modifiers = new JsonArray();
        JsonObject large = new JsonObject();
        large.addProperty("id", "401");
        large.addProperty("quantity", 1);
        modifiers.add(large);
        burger.add("modifiers", modifiers);
        items.add(burger);
        order.add("items", items);
        OrderDetails placed = OrderDetails.parse(ok(((app.api.OrderApi) client.service).createOrder(client.headers(), order)).getJSONObject("data"));
        // Two burgers at the large size's price of 2.75 (a size is priced as the whole item), and the concept's delivery charge of 0.5.
        assertEquals(5.5, placed.getSubtotal(), 0.0001);
        assertEquals(6.0, placed.getTotal(), 0.0001);
        // A new order is expected at the POSTED stage, which is compared through its sequence
        // value.
        assertEquals(OrderStatusType.POSTED.getValue(), placed.getOrderStatus().getSequence());

        // The history is read newest first with a limit of 10, and its single entry must match the
        // placed order's id and total.
        JSONArray history = ok(customers().getCustomerOrders(client.headers(), customer.getId(), "desc", 10)).getJSONArray("data");
        assertEquals(1, history.length());
        OrderHistory listed = OrderHistory.parse(history.getJSONObject(0));
        assertEquals(placed.getId(), listed.getId());
        assertEquals(6.0, listed.getTotal(), 0.0001);
    }

    private String lastText() {
        // This throws if the outbox is empty, so it works only after a call that sent a text.
        List<JsonObject> outbox = ((OrderingApi) backend.orderingApi()).outbox();
        return outbox.get(outbox.size() - 1).get("text").getAsString();
    }

    @Test
    public void errorRepliesReachOnErrorParsed() throws Exception {
        // A wrong password reaches onError with the reply body parsed into a JSONObject, not a
        // string.
        Reply wrongPassword = send(customers().login(client.headers(), new LoginBody("sara@example.com", "nope")));
        assertNull(wrongPassword.success);
        assertEquals("The login name or password is wrong.",
                ((JSONObject) wrongPassword.error).getJSONObject("error").getString("detail"));

        // Another customer's resources are refused to a token that is not theirs.
        JSONObject login = ok(customers().login(client.headers(), new LoginBody("sara@example.com", "secret123")));
        client.setToken(login.getJSONObject("data").getJSONObject("attributes").getString("token"));
        // Customer id 999 is not the logged-in customer, so the answer is 403, which arrives as
        // the string "403" in error.status.
        Reply foreign = send(customers().getCustomerAddresses(client.headers(), "999", null));
        assertEquals("403", ((JSONObject) foreign.error).getJSONObject("error").getString("status"));
    }

    @Test
    public void aReplyWithoutABodyIsEmptyTextAndACallWithoutAReplyReachesOnError() throws Exception {
        // A reply with no body is delivered to onSuccess as the empty string, not as null.
        assertEquals("", send(customers().logout(client.headers())).success);

        // Nothing listens on port 1: the connection is refused, and the failure's message is the error.
        System.setProperty(BackendOverride.PROPERTY, "http://127.0.0.1:1");
        Reply refused = send(customers().getLoyaltyTiers(client.headers()));
        assertNull(refused.success);
        // Unlike the HTTP errors above, a transport failure arrives as a String, so onError can
        // receive either type.
        assertTrue(refused.error instanceof String && !((String) refused.error).isEmpty());
    }

    @Test
    public void headersCarryTheTokenAndLanguageAndRepliesTheirHeaders() throws Exception {
        client.setLanguage("ar-sa");
        Map<String, String> headers = client.headers();
        // Before any token is set, the Authorization header is absent altogether rather than
        // empty.
        assertFalse(headers.containsKey("Authorization"));
        assertEquals("ar-sa", headers.get("Accept-Language"));
        client.setToken("abc");
        assertEquals("Bearer abc", client.headers().get("Authorization"));
        // initialize is static, yet the key shows up in this existing instance's headers. Passing
        // null removes the header rather than sending an empty value.
        ApiClient.initialize("demo-app-key");
        assertEquals("demo-app-key", client.headers().get("Application-Key"));
        ApiClient.initialize(null);
        assertFalse(client.headers().containsKey("Application-Key"));

        // The call's own query (filter[id], include) selects the item and its modifier groups.
        Reply reply = send(((MenuItemApi) client.service).getMenuItemsWithDetails(client.headers(), "1", "1000"));
        JSONObject items = (JSONObject) reply.success;
        assertEquals(1, items.getJSONArray("data").length());
        // reply.response is set only through the two-argument onSuccess, so this line also shows
        // that enqueue delivers the reply headers.
        assertTrue(reply.response.headerNames().contains("content-type"));
        JSONArray included = items.getJSONArray("included");
        int groups = 0;
        for (int i = 0; i < included.length(); i++) {
            if (included.getJSONObject(i).getString("type").equals("modifier-groups")) {
                ModifierGroup group = GsonProvider.getGson().fromJson(included.getJSONObject(i).toString(), ModifierGroup.class);
                assertFalse(group.getAttributes().getName().isEmpty());
                groups++;
            }
        }
        // The two modifier groups match the two group ids that the burger lists in the menu file
        // test.
        assertEquals(2, groups);
    }

    @Test
    public void settingsAndTheMenuFileReadIntoTheModels() throws Exception {
        // loadApplication and fetchMenu take the callback directly instead of a Call, so their
        // replies are awaited with await rather than send.
        Reply settings = new Reply();
        client.loadApplication(settings);
        JSONObject applications = (JSONObject) await(settings).success;
        Application application = new Application().parse(applications.getJSONObject("data"));
        assertTrue(application.getAttributes().getOrderTypes().containsAll(List.of(OrderType.DELIVERY, OrderType.PICKUP, OrderType.DINE_IN)));
        assertTrue(application.getAttributes().getDeliverPaymentTypes().contains(PaymentType.CARD_ON_DELIVERY));
        // The concept comes from the first included entry, and its currency is KWD.
        Concept concept = new Concept().parse(applications.getJSONArray("included").getJSONObject(0));
        assertEquals("KWD", concept.getCurrencyCode());

        Reply menu = new Reply();
        client.fetchMenu(application.getAttributes().getMenuRef(), menu);
        JSONObject file = (JSONObject) await(menu).success;
        JSONObject included = file.getJSONObject("included");
        // The menu file uses its own CDN shapes. convert turns a group into the API model and
        // picks the name for the given language, here the Arabic one.
        ModifierGroup sizes = ModifierGroupCdn.convert(GsonProvider.getGson().fromJson(
                included.getJSONArray("modifierGroups").getJSONObject(0).toString(), ModifierGroupCdn.class), "ar-sa");
        assertEquals("الحجم", sizes.getAttributes().getName());
        assertEquals(1, sizes.getMin());
        // The second modifier, converted for "fr", is the large size. Its price of 2.75 is the
        // figure that the order test's subtotal is built on.
        ModifierItem large = ModifierItemCdn.convert(GsonProvider.getGson().fromJson(
                included.getJSONArray("modifiers").getJSONObject(1).toString(), ModifierItemCdn.class), "fr");
        assertEquals("Grand", large.getAttributes().getName());
        assertEquals(2.75, large.getPrice(), 0.0001);
        MenuItem burger = GsonProvider.getGson().fromJson(file.getJSONArray("data").getJSONObject(0)
                .getJSONObject("attributes").getJSONArray("items").getJSONObject(0).toString(), MenuItem.class);
        assertEquals("Burger classique", burger.getName("fr"));
        assertEquals(2, burger.getModifierGroupIds().size());
        // getPrice depends on the id it is given: "10" gives 2.5 and "11" gives 2.75. That is the
        // large modifier's own price, not 2.5 plus 2.75 = 5.25.
        assertEquals(2.5, burger.getPrice("10"), 0.0001);
        assertEquals(2.75, burger.getPrice("11"), 0.0001);
    }

    /**
     * Uses the same ten-second polling as send, for callbacks passed straight to the client, and
     * also fails the test on any error.
     */
    private static Reply await(Reply reply) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!reply.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no reply", reply.done);
        assertNull(reply.error);
        return reply;
    }
}
