/*
 * handle routes each request by method and path. GET session and consumer reads are matched first,
 * any other non-POST gets 405, and a POST without an Authorization header gets 401 before its path
 * is examined. The tokens map joins tokenize and merchantToken, which issue card tokens, to
 * submit, which answers 422 for any token it does not hold. A remember_me submit first needs a
 * valid customer token, and it may add the card to that customer's wallet. respondChallenge signs
 * the customer token with HMAC-SHA256 under a random per-instance key, so consumerOf accepts only
 * tokens from the same instance. paid and SENT_CODES are static and shared by all instances.
 */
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
 * may set it to approve payments ({@link #setPaid}). It also keeps the customers' remember-me
 * accounts: the one-time code sent to an email (POST /remember-me/challenges, checked at
 * .../respond, which signs the customer in with a signed token and opens an account for a new
 * email), the account look-up, the wallet (GET /consumers/{id}), a saved card's token for a
 * merchant (POST /consumers/{id}/payment-methods/{pm}/merchant-token), and cards saved by a
 * remember-me payment that asks to store them.
 */
public final class GarvatroPayments implements HttpHandler {
    private static volatile boolean paid;

    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> consumersByEmail = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> wallets = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> challenges = new ConcurrentHashMap<>();
    private static final Map<String, String> SENT_CODES = new ConcurrentHashMap<>();
    private final byte[] signingKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /** The last one-time code sent to the email (the customer's inbox, for tests). */
    public static String sentCode(String email) {
        return SENT_CODES.get(email);
    }

    /** Whether submitted payments are approved; set by tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.matches("/payment-sessions/[^/]+")) {
            session(exchange, path.split("/")[2]);
        } else if ("GET".equals(exchange.getRequestMethod()) && path.matches("/consumers/[^/]+")) {
            wallet(exchange, path.split("/")[2]);
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            StubBackend.reply(exchange, 405, "{\"error_type\":\"method_not_allowed\"}");
        } else if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
            StubBackend.reply(exchange, 401, "{\"error_type\":\"unauthorised\"}");
        } else if (path.equals("/tokens")) {
            tokenize(exchange, body(exchange));
        } else if (path.equals("/metadata/card")) {
            metadata(exchange, body(exchange));
        } else if (path.equals("/remember-me/accounts/lookup")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("available", consumersByEmail.containsKey(String.valueOf(string(body(exchange), "email"))));
            StubBackend.reply(exchange, 200, reply.toString());
        } else if (path.equals("/remember-me/challenges")) {
            createChallenge(exchange, body(exchange));
        } else if (path.matches("/remember-me/challenges/[^/]+/respond")) {
            respondChallenge(exchange, path.split("/")[3], body(exchange));
        } else if (path.matches("/consumers/[^/]+/payment-methods/[^/]+/merchant-token")) {
            merchantToken(exchange, path.split("/")[2], path.split("/")[4]);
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
        if ("remember_me".equals(string(request, "type"))) {
            // The customer's token signs them in; the card is the instrument token, kept in their
            // wallet when they ask to store it.
            String consumerId = consumerOf(token);
            token = string(source, "instrument_token");
            if (consumerId == null) {
                StubBackend.reply(exchange, 401, "{\"error_type\":\"unauthorised\"}");
                return;
            }
            if (token != null && tokens.containsKey(token) && source.has("store_source_for_future_use")
                    && source.get("store_source_for_future_use").getAsBoolean()) {
                JsonObject card = tokens.get(token);
                JsonObject method = new JsonObject();
                method.addProperty("id", "src_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                for (String field : new String[] {"scheme", "last4", "bin", "expiry_month", "expiry_year"}) {
                    method.add(field, card.get(field));
                }
                Map<String, JsonObject> wallet = wallets.computeIfAbsent(consumerId, id -> new java.util.LinkedHashMap<>());
                method.addProperty("is_default", wallet.isEmpty());
                wallet.put(method.get("id").getAsString(), method);
            }
        }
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

    private void createChallenge(HttpExchange exchange, JsonObject request) throws IOException {
        String email = string(request, "email");
        if (email == null || !email.contains("@")) {
            StubBackend.reply(exchange, 422, "{\"error_type\":\"request_invalid\",\"error_codes\":[\"email_invalid\"]}");
            return;
        }
        JsonObject challenge = new JsonObject();
        challenge.addProperty("id", "chl_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        challenge.addProperty("type", "email");
        challenge.addProperty("expires_at", java.time.Instant.now().plusSeconds(10 * 60).toString());
        challenge.addProperty("attempts_remaining", 3);
        String code = String.format("%06d", random.nextInt(1_000_000));
        SENT_CODES.put(email, code);
        JsonObject kept = challenge.deepCopy();
        kept.addProperty("email", email);
        kept.addProperty("code", code);
        challenges.put(challenge.get("id").getAsString(), kept);
        StubBackend.reply(exchange, 201, challenge.toString());
    }

    private void respondChallenge(HttpExchange exchange, String challengeId, JsonObject request) throws IOException {
        JsonObject kept = challenges.get(challengeId);
        if (kept == null) {
            StubBackend.reply(exchange, 404, "{\"error_type\":\"not_found\"}");
            return;
        }
        int attempts = kept.get("attempts_remaining").getAsInt();
        boolean success = attempts > 0 && kept.get("code").getAsString().equals(string(request, "code"));
        kept.addProperty("attempts_remaining", success ? attempts : Math.max(0, attempts - 1));
        JsonObject challenge = new JsonObject();
        for (String field : new String[] {"id", "type", "expires_at", "attempts_remaining"}) {
            challenge.add(field, kept.get(field));
        }
        JsonObject reply = new JsonObject();
        reply.add("challenge", challenge);
        reply.addProperty("success", success);
        if (success) {
            challenges.remove(challengeId);
            String email = kept.get("email").getAsString();
            String consumerId = consumersByEmail.computeIfAbsent(email,
                    e -> "cus_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            reply.addProperty("client_token", signedToken(consumerId, email));
        } else {
            reply.add("client_token", com.google.gson.JsonNull.INSTANCE);
        }
        StubBackend.reply(exchange, 200, reply.toString());
    }

    private void wallet(HttpExchange exchange, String consumerId) throws IOException {
        if (!consumerId.equals(consumerOf(exchange.getRequestHeaders().getFirst("Authorization")))) {
            StubBackend.reply(exchange, 401, "{\"error_type\":\"unauthorised\"}");
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", consumerId);
        consumersByEmail.forEach((email, id) -> {
            if (id.equals(consumerId)) {
                reply.addProperty("email", email);
            }
        });
        com.google.gson.JsonArray methods = new com.google.gson.JsonArray();
        wallets.getOrDefault(consumerId, Map.of()).values().forEach(methods::add);
        reply.add("payment_methods", methods);
        StubBackend.reply(exchange, 200, reply.toString());
    }

    private void merchantToken(HttpExchange exchange, String consumerId, String methodId) throws IOException {
        JsonObject method = wallets.getOrDefault(consumerId, Map.of()).get(methodId);
        if (!consumerId.equals(consumerOf(exchange.getRequestHeaders().getFirst("Authorization"))) || method == null) {
            StubBackend.reply(exchange, 404, "{\"error_type\":\"not_found\"}");
            return;
        }
        JsonObject reply = method.deepCopy();
        reply.remove("id");
        reply.remove("is_default");
        reply.addProperty("type", "card");
        reply.addProperty("token", "tok_" + UUID.randomUUID().toString().replace("-", ""));
        reply.addProperty("expires_on", java.time.Instant.now().plusSeconds(15 * 60).toString());
        tokens.put(reply.get("token").getAsString(), reply);
        StubBackend.reply(exchange, 201, reply.toString());
    }

    /** A token that names the customer, signed with this service's key. */
    private String signedToken(String consumerId, String email) {
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", consumerId);
        claims.addProperty("email", email);
        String unsigned = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64.encodeToString(sign(unsigned));
    }

    /** The customer a signed token names, or null when its signature is not this service's. */
    private String consumerOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            if (parts.length != 3 || !java.security.MessageDigest.isEqual(
                    java.util.Base64.getUrlDecoder().decode(parts[2]), sign(parts[0] + "." + parts[1]))) {
                return null;
            }
            String claims = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return string(JsonParser.parseString(claims).getAsJsonObject(), "sub");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private byte[] sign(String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
