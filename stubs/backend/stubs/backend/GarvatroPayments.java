package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the card payment components' billing service (api.garvatro.com), which can't be had
 * here: it tokenizes cards (POST /tokens), tells a BIN's scheme (POST /metadata/card), describes a
 * payment session (GET /payment-sessions/{id}) and answers payment submissions
 * (POST /payment-sessions/{id}/submit) with the tokens it issued as unpaid: declined. Only a test
 * may set it to approve payments ({@link #setPaid}).
 */
public final class GarvatroPayments implements HttpHandler {
    private static volatile boolean paid;

    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();

    /** Whether submitted payments are approved; set by tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.matches("/payment-sessions/[^/]+")) {
            session(exchange, path.split("/")[2]);
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            StubBackend.reply(exchange, 405, "{\"error_type\":\"method_not_allowed\"}");
        } else if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
            StubBackend.reply(exchange, 401, "{\"error_type\":\"unauthorised\"}");
        } else if (path.equals("/tokens")) {
            tokenize(exchange, body(exchange));
        } else if (path.equals("/metadata/card")) {
            metadata(exchange, body(exchange));
        } else if (path.matches("/payment-sessions/[^/]+/submit")) {
            submit(exchange, path.split("/")[2], body(exchange));
        } else {
            StubBackend.reply(exchange, 404, "{\"error_type\":\"not_found\"}");
        }
    }

    private void session(HttpExchange exchange, String sessionId) throws IOException {
        if (exchange.getRequestHeaders().getFirst("Authorization") == null
                || exchange.getRequestHeaders().getFirst("cko-payment-session-secret") == null) {
            StubBackend.reply(exchange, 401, "{\"error_type\":\"unauthorised\"}");
            return;
        }
        JsonObject card = new JsonObject();
        card.addProperty("type", "card");
        com.google.gson.JsonArray schemes = new com.google.gson.JsonArray();
        schemes.add("Visa");
        schemes.add("Mastercard");
        schemes.add("American Express");
        card.add("schemes", schemes);
        com.google.gson.JsonArray methods = new com.google.gson.JsonArray();
        methods.add(card);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", sessionId);
        reply.add("payment_methods", methods);
        StubBackend.reply(exchange, 200, reply.toString());
    }

    private void tokenize(HttpExchange exchange, JsonObject card) throws IOException {
        String number = string(card, "number");
        if (number == null || number.length() < 12 || !card.has("expiry_month") || !card.has("expiry_year")) {
            StubBackend.reply(exchange, 422, "{\"error_type\":\"request_invalid\",\"error_codes\":[\"card_number_invalid\"]}");
            return;
        }
        String token = "tok_" + UUID.randomUUID().toString().replace("-", "");
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "card");
        reply.addProperty("token", token);
        reply.addProperty("expires_on", java.time.Instant.now().plusSeconds(15 * 60).toString());
        reply.addProperty("expiry_month", card.get("expiry_month").getAsInt());
        reply.addProperty("expiry_year", card.get("expiry_year").getAsInt());
        reply.addProperty("scheme", scheme(number));
        reply.addProperty("last4", number.substring(number.length() - 4));
        reply.addProperty("bin", number.substring(0, 6));
        if (string(card, "name") != null) {
            reply.addProperty("name", string(card, "name"));
        }
        tokens.put(token, reply);
        StubBackend.reply(exchange, 201, reply.toString());
    }

    private void metadata(HttpExchange exchange, JsonObject request) throws IOException {
        String bin = string(request, "number");
        if (bin == null || bin.length() < 6) {
            StubBackend.reply(exchange, 422, "{\"error_type\":\"request_invalid\"}");
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("bin", bin);
        reply.addProperty("scheme", scheme(bin));
        StubBackend.reply(exchange, 200, reply.toString());
    }

    private void submit(HttpExchange exchange, String sessionId, JsonObject request) throws IOException {
        JsonObject source = request.has("source") ? request.getAsJsonObject("source") : new JsonObject();
        String token = string(source, "token");
        if (token == null || !tokens.containsKey(token)) {
            StubBackend.reply(exchange, 422, "{\"error_type\":\"request_invalid\",\"error_codes\":[\"token_invalid\"]}");
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "pay_" + sessionId + "_" + token.substring(4, 12));
        reply.addProperty("type", "card");
        if (paid) {
            reply.addProperty("status", "Approved");
        } else {
            reply.addProperty("status", "Declined");
            reply.addProperty("decline_reason", "try_again");
        }
        StubBackend.reply(exchange, 200, reply.toString());
    }

    /** The scheme of a card number by its leading digits. */
    private static String scheme(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        }
        if (number.matches("^(5[1-5]|2[2-7]).*")) {
            return "Mastercard";
        }
        if (number.matches("^3[47].*")) {
            return "American Express";
        }
        return "Unknown";
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
