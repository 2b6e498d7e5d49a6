/*
 * Keeps card payments in memory behind HTTP. handle requires a Basic Authorization header with a
 * non-empty user part; POST /v1/payments then goes to create, and GET /v1/payments/{id} reads the
 * map. create answers 400 unless the body has a positive amount, a currency and an object source.
 * Otherwise it stores a record under a random UUID, with its status following acceptPayments and
 * its card number masked to the last four digits. registerOn puts a new instance on the backend
 * and makes it the one current() returns.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Beldedor card payment service, which can't be had here. It keeps the payments
 * it is sent and answers unpaid: each card payment is recorded as failed ("Declined"). Only a test,
 * by code, may let payments through ({@link #acceptPayments}).
 */
public final class BeldedorPayments implements HttpHandler {
    public static final String HOST = "api.beldedor.com";

    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private boolean acceptPayments;
    private static volatile BeldedorPayments current;

    public static BeldedorPayments registerOn(StubBackend backend) {
        BeldedorPayments payments = new BeldedorPayments();
        backend.register(HOST, payments);
        current = payments;
        return payments;
    }

    public static BeldedorPayments current() {
        return current;
    }

    /** For tests only: lets card payments through. */
    public synchronized void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    public synchronized JsonObject payment(String id) {
        return payments.get(id);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = apiKey(exchange);
        if (key == null || key.isEmpty()) {
            StubBackend.reply(exchange, 401, "{\"type\":\"authentication_error\",\"message\":\"Invalid authorization credentials\"}");
            return;
        }
        if (path.equals("/v1/payments") && exchange.getRequestMethod().equals("POST")) {
            create(exchange, readBody(exchange));
        } else if (path.startsWith("/v1/payments/") && exchange.getRequestMethod().equals("GET")) {
            JsonObject payment = payments.get(path.substring("/v1/payments/".length()));
            if (payment == null) {
                StubBackend.reply(exchange, 404, "{\"type\":\"record_not_found\",\"message\":\"Payment not found\"}");
            } else {
                StubBackend.reply(exchange, 200, payment.toString());
            }
        } else {
            StubBackend.reply(exchange, 404, "{\"type\":\"not_found\",\"message\":\"Not found\"}");
        }
    }

    private void create(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject source = body.has("source") && body.get("source").isJsonObject() ? body.getAsJsonObject("source") : null;
        if (!body.has("amount") || body.get("amount").getAsInt() <= 0 || !body.has("currency") || source == null) {
            StubBackend.reply(exchange, 400, "{\"type\":\"invalid_request_error\",\"message\":\"Validation Failed\"}");
            return;
        }
        String number = source.has("number") ? source.get("number").getAsString() : "";
        JsonObject payment = new JsonObject();
        String id = UUID.randomUUID().toString();
        payment.addProperty("id", id);
        payment.addProperty("status", acceptPayments ? "paid" : "failed");
        payment.addProperty("amount", body.get("amount").getAsInt());
        payment.addProperty("currency", body.get("currency").getAsString());
        if (body.has("description")) payment.add("description", body.get("description"));
        if (body.has("metadata")) payment.add("metadata", body.get("metadata"));
        payment.addProperty("created_at", Instant.now().toString());
        JsonObject paid = new JsonObject();
        paid.addProperty("type", "creditcard");
        paid.addProperty("name", source.has("name") ? source.get("name").getAsString() : null);
        paid.addProperty("number", number.length() >= 4 ? "XXXX-XXXX-XXXX-" + number.substring(number.length() - 4) : number);
        paid.addProperty("message", acceptPayments ? "APPROVED" : "Declined");
        payment.add("source", paid);
        payments.put(id, payment);
        StubBackend.reply(exchange, 201, payment.toString());
    }

    private static String apiKey(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) return null;
        String decoded = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        return colon < 0 ? decoded : decoded.substring(0, colon);
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.isBlank()) return new JsonObject();
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }
}
