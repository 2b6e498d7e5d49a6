/*
 * Answers the SDK's requests in one synchronized handle, which routes by path: the vault's token
 * call, the access-token and card-bin calls, then card, payment and payout intent paths, each with
 * an optional trailing action. Intents exist only once a test opens them through the create
 * methods, and each request then advances that intent's intent_sdk_state. One access-token map
 * serves two flows: the access-token call and a CARD choice on a payment intent both fill it, and
 * the vault takes only tokens found there. So a card payment needs this order: open the intent,
 * choose CARD with update-method, store the card in the vault with that access token, then
 * submit-form with the returned card token. The create methods and handle share this store's maps
 * under the same lock, and registerOn replaces the store that current returns.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the payment SDK's services (the payment API and the card vault), which can't be had
 * here. It keeps payment, payout and card intents and vault tokens in memory, as the services do,
 * and answers unpaid: every charge and payout it is asked to make is declined, so no order is ever
 * paid through it. Only a test, by code, may set it to accept ({@link #acceptPayments}).
 */
public final class PeldalioPayments implements HttpHandler {
    public static final String API_HOST = "web.payhub.example";
    public static final String VAULT_HOST = "vault.payhub.example";

    private static final Pattern PAYMENT = Pattern.compile("/api/v1\\.4/client/payments/intents/([^/]+)/(?:([a-z-]+)/)?");
    private static final Pattern PAYOUT = Pattern.compile("/api/v1\\.4/client/payout/intents/([^/]+)/(?:([a-z-]+)/)?");
    private static final Pattern CARD = Pattern.compile("/api/v1\\.4/client/tokens/intents/([^/]+)/(?:([a-z-]+)/)?");

    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, JsonObject> payouts = new LinkedHashMap<>();
    private final Map<String, JsonObject> cardIntents = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new LinkedHashMap<>();
    private boolean acceptPayments;
    private static volatile PeldalioPayments current;

    /** Serves both hosts of the SDK from one store, new for each start of the backend. */
    public static PeldalioPayments registerOn(StubBackend backend) {
        PeldalioPayments payments = new PeldalioPayments();
        backend.register(API_HOST, payments).register(VAULT_HOST, payments);
        current = payments;
        return payments;
    }

    /** The store of the backend started last. */
    public static PeldalioPayments current() {
        return current;
    }

    /** For tests only: lets charges and payouts through. */
    public synchronized void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    /** What the merchant's server does before the app shows the SDK: opens a payment intent. */
    public synchronized String createPaymentIntent(double amount, String currency, String... methods) {
        String id = "pi_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject intent = new JsonObject();
        intent.addProperty("id", id);
        intent.addProperty("secret", UUID.randomUUID().toString());
        intent.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        intent.addProperty("formatted_amount", amount);
        intent.addProperty("amount_currency", currency);
        intent.addProperty("is_live", false);
        intent.addProperty("status", "UNPROCESSED");
        intent.addProperty("expiration_date", Instant.now().plusSeconds(3600).toString());
        JsonArray list = new JsonArray();
        for (String method : methods) {
            JsonObject item = new JsonObject();
            item.addProperty("payment_method", method);
            item.addProperty("payment_method_name", method.replace('_', ' '));
            item.addProperty("use_for_express_checkout", method.equals("GOOGLE_PAY"));
            item.add("checkout_icons", new JsonArray());
            list.add(item);
        }
        intent.add("payment_methods", list);
        JsonObject data = new JsonObject();
        data.addProperty("intent_sdk_state", "METHOD_SELECTION");
        data.add("intent", intent);
        payments.put(id, data);
        return id;
    }

    /** Opens a payout intent with the given payout methods. */
    public synchronized String createPayoutIntent(double amount, String currency, String... methods) {
        String id = "po_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject intent = new JsonObject();
        intent.addProperty("id", id);
        intent.addProperty("secret", UUID.randomUUID().toString());
        intent.addProperty("amount", amount);
        intent.addProperty("amount_currency", currency);
        intent.addProperty("max_payout_amount", amount);
        intent.addProperty("is_live", false);
        intent.addProperty("status", "UNPROCESSED");
        JsonArray list = new JsonArray();
        for (String method : methods) {
            JsonObject item = new JsonObject();
            item.addProperty("payout_method", method);
            item.addProperty("payout_method_name", method.replace('_', ' '));
            list.add(item);
        }
        intent.add("payout_methods", list);
        JsonObject data = new JsonObject();
        data.addProperty("intent_sdk_state", "METHOD_SELECTION");
        data.add("intent", intent);
        payouts.put(id, data);
        return id;
    }

    /** Opens a card intent: the customer saves a card without paying. */
    public synchronized String createCardIntent() {
        String id = "ci_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject data = new JsonObject();
        JsonObject cardIntent = new JsonObject();
        cardIntent.addProperty("id", id);
        data.add("card_intent", cardIntent);
        data.addProperty("intent_sdk_state", "URL_TO_RENDER");
        data.addProperty("next_action", "IFRAME");
        cardIntents.put(id, data);
        return id;
    }

    /** The vault's record of a token, or null. */
    public synchronized JsonObject token(String cardToken) {
        return tokens.get(cardToken);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = readBody(exchange);
        Matcher m;
        if (path.equals("/api/v1/tokens/")) {
            vault(exchange, body);
        } else if (path.equals("/api/v1.4/client/tokens/intents/access-token/")) {
            String key = exchange.getRequestHeaders().getFirst("x-api-key");
            if (key == null || key.isEmpty()) {
                error(exchange, 401, "Public key is missing");
                return;
            }
            String token = "at_" + UUID.randomUUID();
            accessTokens.put(token, key);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            ok(exchange, data);
        } else if (path.equals("/api/v1.4/client/payments/intents/card-bin-lookup/")) {
            String first6 = body.has("first6_digits") ? body.get("first6_digits").getAsString() : "";
            JsonObject data = new JsonObject();
            data.addProperty("first_six_digits", first6);
            data.addProperty("brand", first6.startsWith("4") ? "visa" : first6.startsWith("5") ? "mastercard" : "unknown");
            data.addProperty("card_type", "credit");
            ok(exchange, data);
        } else if ((m = CARD.matcher(path)).matches()) {
            cardIntent(exchange, m.group(1), m.group(2), body);
        } else if ((m = PAYMENT.matcher(path)).matches()) {
            payment(exchange, m.group(1), m.group(2), body);
        } else if ((m = PAYOUT.matcher(path)).matches()) {
            payout(exchange, m.group(1), m.group(2), body);
        } else {
            error(exchange, 404, "Not found");
        }
    }

    private void vault(HttpExchange exchange, JsonObject body) throws IOException {
        String access = exchange.getRequestHeaders().getFirst("Mh-Authorization");
        if (access == null || !accessTokens.containsKey(access)) {
            error(exchange, 401, "Invalid access token");
            return;
        }
        String number = string(body, "card_number");
        if (number == null || !number.matches("\\d{13,19}")) {
            error(exchange, 400, "Invalid card", "card_number", "Enter a valid card number.");
            return;
        }
        boolean temp = body.has("is_temp_token") && body.get("is_temp_token").getAsBoolean();
        JsonObject token = new JsonObject();
        token.addProperty("card_token", "tok_" + UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("first6_digits", number.substring(0, 6));
        if (!temp) {
            String month = string(body, "expiry_month");
            String year = string(body, "expiry_year");
            String cvv = string(body, "cvv");
            if (month == null || year == null || cvv == null) {
                error(exchange, 400, "Invalid card", month == null ? "expiry_month" : year == null ? "expiry_year" : "cvv",
                        "This field is required.");
                return;
            }
            token.addProperty("last4_digits", number.substring(number.length() - 4));
            token.addProperty("expiry_month", month);
            token.addProperty("expiry_year", year);
            if (string(body, "card_holder_name") != null) {
                token.addProperty("card_holder_name", string(body, "card_holder_name"));
            }
        }
        token.addProperty("is_temp_card_token", temp);
        tokens.put(token.get("card_token").getAsString(), token);
        reply(exchange, 201, token);
    }

    private void cardIntent(HttpExchange exchange, String id, String action, JsonObject body) throws IOException {
        JsonObject data = cardIntents.get(id);
        if (data == null) {
            error(exchange, 404, "Card intent not found");
            return;
        }
        if ("create-token".equals(action)) {
            String cardToken = string(body, "card_token");
            JsonObject actionData = new JsonObject();
            if (cardToken != null && tokens.containsKey(cardToken)) {
                data.addProperty("intent_sdk_state", "CARD_INTENT_SUCCESSFUL");
                actionData.addProperty("status", "SUCCESSFUL");
            } else {
                data.addProperty("intent_sdk_state", "CARD_INTENT_FAILED");
                actionData.addProperty("status", "FAILED");
            }
            data.add("action_data", actionData);
        }
        ok(exchange, data);
    }

    private void payment(HttpExchange exchange, String id, String action, JsonObject body) throws IOException {
        JsonObject data = payments.get(id);
        if (data == null) {
            error(exchange, 404, "Payment intent not found");
            return;
        }
        if (action == null) {
            ok(exchange, data);
            return;
        }
        switch (action) {
            case "update-method":
                if (body.has("reset_intent") && body.get("reset_intent").getAsBoolean()) {
                    data.remove("selected_method");
                    data.remove("action_data");
                    data.addProperty("intent_sdk_state", "METHOD_SELECTION");
                } else {
                    String method = string(body, "payment_method");
                    if (!offers(data.getAsJsonObject("intent").getAsJsonArray("payment_methods"), "payment_method", method)) {
                        error(exchange, 400, "Method not available", "payment_method", method + " is not offered for this intent");
                        return;
                    }
                    data.addProperty("selected_method", method);
                    if ("CARD".equals(method)) {
                        String token = "at_" + UUID.randomUUID();
                        accessTokens.put(token, id);
                        JsonObject embed = new JsonObject();
                        embed.addProperty("access_token", token);
                        JsonObject formFields = new JsonObject();
                        formFields.add("card_embed", embed);
                        JsonObject actionData = new JsonObject();
                        actionData.add("form_fields", formFields);
                        data.add("action_data", actionData);
                        data.addProperty("intent_sdk_state", "FORM_FIELDS");
                    } else if ("GOOGLE_PAY".equals(method)) {
                        JsonObject nativePay = new JsonObject();
                        JsonObject intent = data.getAsJsonObject("intent");
                        nativePay.addProperty("amount", intent.get("formatted_amount").getAsDouble());
                        nativePay.addProperty("currency_code", intent.get("amount_currency").getAsString());
                        nativePay.addProperty("country_code", "SA");
                        nativePay.addProperty("gateway", "payhub");
                        nativePay.addProperty("gateway_merchant_id", "merchant-" + id);
                        nativePay.addProperty("merchant_id", "merchant-" + id);
                        nativePay.addProperty("merchant_name", "PayHub merchant");
                        JsonObject actionData = new JsonObject();
                        actionData.add("native_pay_data", nativePay);
                        data.add("action_data", actionData);
                        data.addProperty("intent_sdk_state", "NATIVE_PAY");
                    } else {
                        charge(data, method, null);
                    }
                }
                break;
            case "submit-form": {
                JsonObject form = body.getAsJsonObject("native_form");
                JsonObject embed = form == null ? null : form.getAsJsonObject("card_embed");
                String cardToken = embed == null ? null : string(embed, "card_token");
                if (cardToken == null || !tokens.containsKey(cardToken)) {
                    error(exchange, 400, "Invalid card", "card_embed", "The card was not sent to the vault.");
                    return;
                }
                charge(data, string(data, "selected_method"), tokens.get(cardToken));
                break;
            }
            case "submit-receipt":
                if (string(body, "receipt") == null) {
                    error(exchange, 400, "Invalid receipt", "receipt", "This field is required.");
                    return;
                }
                charge(data, "GOOGLE_PAY", null);
                ok(exchange, data);
                return;
            case "use-card-token":
            case "submit-cvv":
            case "use-wallet":
                charge(data, action.equals("use-wallet") ? "SELFSERVE_WALLET" : "CARD", null);
                break;
            default:
                error(exchange, 404, "Not found");
                return;
        }
        ok(exchange, data);
    }

    /** Makes the charge: declined unless a test let payments through. */
    private void charge(JsonObject data, String method, JsonObject token) {
        JsonObject intent = data.getAsJsonObject("intent");
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", "tx_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        transaction.addProperty("amount", intent.get("formatted_amount").getAsDouble());
        transaction.addProperty("amount_currency", intent.get("amount_currency").getAsString());
        transaction.addProperty("payment_method", method);
        transaction.addProperty("payment_method_name", method == null ? null : method.replace('_', ' '));
        transaction.addProperty("created", Instant.now().toString());
        JsonArray messages = new JsonArray();
        if (acceptPayments) {
            transaction.addProperty("status", "SUCCESSFUL");
            intent.addProperty("status", "PROCESSED");
            data.addProperty("intent_sdk_state", "INTENT_PROCESSED");
        } else {
            transaction.addProperty("status", "FAILED");
            messages.add("The payment was declined.");
            data.addProperty("intent_sdk_state", "TRANSACTION_FAILED");
        }
        transaction.add("external_action_message", messages);
        if (token != null) {
            JsonObject billing = new JsonObject();
            billing.addProperty("card_last_4", string(token, "last4_digits"));
            transaction.add("billing_data", billing);
        }
        JsonObject actionData = new JsonObject();
        actionData.add("transaction", transaction);
        data.add("action_data", actionData);
    }

    private void payout(HttpExchange exchange, String id, String action, JsonObject body) throws IOException {
        JsonObject data = payouts.get(id);
        if (data == null) {
            error(exchange, 404, "Payout intent not found");
            return;
        }
        if ("update-method".equals(action)) {
            if (body.has("reset_intent") && body.get("reset_intent").getAsBoolean()) {
                data.remove("selected_method");
                data.remove("action_data");
                data.addProperty("intent_sdk_state", "METHOD_SELECTION");
            } else {
                String method = string(body, "payout_method");
                if (!offers(data.getAsJsonObject("intent").getAsJsonArray("payout_methods"), "payout_method", method)) {
                    error(exchange, 400, "Method not available", "payout_method", method + " is not offered for this intent");
                    return;
                }
                data.addProperty("selected_method", method);
                JsonObject intent = data.getAsJsonObject("intent");
                JsonObject transaction = new JsonObject();
                transaction.addProperty("id", "tx_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                transaction.addProperty("amount", intent.get("amount").getAsDouble());
                transaction.addProperty("amount_currency", intent.get("amount_currency").getAsString());
                transaction.addProperty("payout_method", method);
                transaction.addProperty("payout_method_name", method.replace('_', ' '));
                transaction.addProperty("created", Instant.now().toString());
                transaction.addProperty("status", acceptPayments ? "SUCCESSFUL" : "FAILED");
                JsonObject actionData = new JsonObject();
                actionData.add("transaction", transaction);
                data.add("action_data", actionData);
                if (acceptPayments) {
                    intent.addProperty("status", "PROCESSED");
                }
                data.addProperty("intent_sdk_state", acceptPayments ? "INTENT_PROCESSED" : "TRANSACTION_FAILED");
            }
        } else if (action != null) {
            error(exchange, 404, "Not found");
            return;
        }
        ok(exchange, data);
    }

    private static boolean offers(JsonArray methods, String key, String method) {
        if (methods == null || method == null) return false;
        for (JsonElement item : methods) {
            if (method.equals(string(item.getAsJsonObject(), key))) return true;
        }
        return false;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.isBlank()) return new JsonObject();
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    private static void ok(HttpExchange exchange, JsonObject data) throws IOException {
        JsonObject response = new JsonObject();
        response.add("data", data);
        JsonObject status = new JsonObject();
        status.addProperty("code", 200);
        status.addProperty("message", "Success");
        response.add("status", status);
        StubBackend.reply(exchange, 200, response.toString());
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        StubBackend.reply(exchange, code, body.toString());
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        status.add("errors", new JsonArray());
        JsonObject response = new JsonObject();
        response.add("status", status);
        StubBackend.reply(exchange, code, response.toString());
    }

    private static void error(HttpExchange exchange, int code, String message, String field, String fieldMessage)
            throws IOException {
        JsonObject fieldError = new JsonObject();
        fieldError.addProperty(field, fieldMessage);
        JsonArray errors = new JsonArray();
        errors.add(fieldError);
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        status.add("errors", errors);
        JsonObject response = new JsonObject();
        response.add("status", status);
        StubBackend.reply(exchange, code, response.toString());
    }
}
