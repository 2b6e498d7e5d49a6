/*
 * The constructor splits the seed: each array becomes a table of resources keyed by id, with any
 * password moved into passwords, and every other entry goes to settings. defineRoutes registers
 * path patterns, which route tries in order under the instance lock; it answers 405 when only the
 * method differs and 404 when no path matches. customer() on a Request maps the bearer token
 * through tokens, which signUp and login fill. A thrown Failure becomes an error body, and an
 * Integer reply becomes an empty body with that status. placeOrder prices the cart with quote,
 * stores the order at status 2 and records its earned points, which cancel reverses.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ordering API (the JSON:API server behind https://api.solo.ixravel.com/), which
 * can't be had here. It keeps its data in memory, loaded from stubs/backend/seed.json: what the
 * app sends (a sign-up, an address, an order) changes what it reads afterwards. A customer's own
 * resources need the customer's token ("Authorization: Bearer ..."); "me" in a path names the
 * token's customer. Errors come back as {"error": {"status", "title", "detail"}} (a provider's also with its
 * "code" and "message", and "messages"). Text messages
 * (verification codes, password resets) are not sent but kept in {@link #outbox()}. A loyalty provider
 * (Mukafa'a) refuses redemptions unless a test sets it to authorise them ({@link #setProviderAuthorising}). The app's content
 * files (its texts in each language, which the application's settings name) come from stubs/backend/content.
 */
public final class OrderingApi implements HttpHandler {
    private static final Gson GSON = new Gson();
    private static final String[] STATUS_CODES = {"", "initiated", "posted", "in-kitchen",
            "delivery-in-progress", "arrived-at-customer", "finished", "cancelled-by-customer"};

    private final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings = new JsonObject();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** The one-time codes that loyalty providers texted, by customer and provider. */
    private final Map<String, String> providerCodes = new LinkedHashMap<>();
    /** Whether the loyalty providers authorise redemptions; set by tests only. */
    private volatile boolean providerAuthorising;
    private final List<JsonObject> outbox = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final List<Route> routes = new ArrayList<>();
    /** Where the files of the app's texts are. */
    private static final Path CONTENT = Paths.get("stubs/backend/content");

    /** A failed request: the status and the message the reply carries. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String detail) {
            this(status, detail, null);
        }

        Failure(int status, String detail, String code) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: its path parameters, query, body and the customer that its token names. */
    final class Request {
        final Matcher path;
        final Map<String, String> query;
        final JsonObject body;
        final String token;
        /** The application that the app names (its Application-Key header), or null. */
        final String applicationKey;

        Request(Matcher path, Map<String, String> query, JsonObject body, String token, String applicationKey) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.applicationKey = applicationKey;
        }

        String param(int group) {
            return path.group(group);
        }

        String query(String name, String fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        String body(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        /**
         * The customer that the path's id (or, for a group below 0, the token alone) names, who
         * must be the one the token belongs to.
         */
        String customer(int group) {
            String owner = token == null ? null : tokens.get(token);
            if (owner == null) {
                throw new Failure(401, "A customer token is needed.");
            }
            String id = group < 0 ? owner : param(group);
            if (!id.equals("me") && !id.equals(owner)) {
                throw new Failure(403, "The token belongs to another customer.");
            }
            return owner;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final BiFunction<OrderingApi, Request, Object> action;

        Route(String method, String pattern, BiFunction<OrderingApi, Request, Object> action) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.action = action;
        }
    }

    private OrderingApi(JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                settings.add(entry.getKey(), entry.getValue());
                continue;
            }
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject resource = element.getAsJsonObject().deepCopy();
                JsonElement password = resource.remove("password");
                if (password != null) {
                    passwords.put(resource.get("id").getAsString(), password.getAsString());
                }
                table(entry.getKey()).put(resource.get("id").getAsString(), resource);
            }
        }
        defineRoutes();
    }

    /** The API with the data of stubs/backend/seed.json (or the file that ixravel.seed names). */
    public static OrderingApi fromSeed() throws IOException {
        Path file = Paths.get(System.getProperty("ixravel.seed", "stubs/backend/seed.json"));
        return new OrderingApi(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
    }

    /** Whether the loyalty providers authorise redemptions (they refuse them unless a test sets this). */
    public void setProviderAuthorising(boolean value) {
        providerAuthorising = value;
    }

    /** The text messages the API would have sent: each has "to" and "text". */
    public synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    private Map<String, JsonObject> table(String type) {
        return tables.computeIfAbsent(type, key -> new LinkedHashMap<>());
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private static String now() {
        return Instant.now().toString();
    }

    private void on(String method, String pattern, BiFunction<OrderingApi, Request, Object> action) {
        routes.add(new Route(method, "/" + pattern, action));
    }

    // Requests

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        int status = 200;
        Object reply;
        try {
            JsonObject body = parseBody(raw, exchange.getRequestHeaders().getFirst("Content-Type"));
            reply = route(exchange.getRequestMethod(), path, query, body, token, exchange.getRequestHeaders().getFirst("Application-Key"));
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = error(failure.status, failure.getMessage());
            if (failure.code != null) {
                // A provider's error as the app reads it: its code and message, under "error" and "messages".
                error.getAsJsonObject("error").addProperty("code", failure.code);
                error.getAsJsonObject("error").addProperty("message", failure.getMessage());
                JsonObject messages = new JsonObject();
                messages.addProperty("message", failure.getMessage());
                messages.addProperty("errorCode", failure.code);
                error.add("messages", messages);
            }
            reply = error;
        }
        if (reply instanceof Integer) {
            StubBackend.reply(exchange, (Integer) reply, "");
            return;
        }
        StubBackend.reply(exchange, status, GSON.toJson((JsonElement) reply));
    }

    private synchronized Object route(String method, String path, Map<String, String> query, JsonObject body, String token, String applicationKey) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.method.equals(method)) {
                    return route.action.apply(this, new Request(matcher, query, body, token, applicationKey));
                }
            }
        }
        throw new Failure(pathKnown ? 405 : 404, (pathKnown ? "No " + method + " on " : "No resource at ") + path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            query.put(key, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A JSON body, or the fields of a multipart form; an empty body is an empty object. */
    private static JsonObject parseBody(String raw, String contentType) {
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            JsonObject form = new JsonObject();
            Matcher part = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(raw);
            while (part.find()) {
                form.addProperty(part.group(1), part.group(2));
            }
            return form;
        }
        if (raw.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(raw);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, "The body is not JSON.");
        }
    }

    static JsonObject error(int status, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("title", status == 401 ? "Unauthorized" : status == 404 ? "Not Found" : status == 422 ? "Unprocessable Entity" : "Error");
        error.addProperty("detail", detail);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    // Documents

    /** A resource as the API shows it, without the fields it keeps for itself. */
    private static JsonObject show(JsonObject resource) {
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"type", "id", "attributes", "relationships"}) {
            if (resource.has(key)) {
                shown.add(key, resource.get(key).deepCopy());
            }
        }
        return shown;
    }

    private static JsonObject document(JsonElement data) {
        JsonObject document = new JsonObject();
        document.add("data", data);
        return document;
    }

    private static JsonObject one(JsonObject resource) {
        return document(show(resource));
    }

    /** One page of a list, with meta.pagination. */
    private static JsonObject page(List<JsonObject> resources, Request request) {
        int size = Math.max(1, Integer.parseInt(request.query("size", request.query("page[size]", "20"))));
        int number = Math.max(1, Integer.parseInt(request.query("page", request.query("page[number]", "1"))));
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(resources.size(), number * size); i++) {
            data.add(show(resources.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", resources.size());
        pagination.addProperty("count", data.size());
        pagination.addProperty("per_page", size);
        pagination.addProperty("current_page", number);
        pagination.addProperty("total_pages", Math.max(1, (resources.size() + size - 1) / size));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject document = document(data);
        document.add("meta", meta);
        return document;
    }

    private static JsonObject attributes(JsonObject resource) {
        return resource.getAsJsonObject("attributes");
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsDouble();
    }

    private static double money(double amount) {
        return Math.round(amount * 1000) / 1000.0;
    }

    private JsonObject find(String type, String id) {
        JsonObject resource = table(type).get(id);
        if (resource == null) {
            throw new Failure(404, "No " + type + " " + id);
        }
        return resource;
    }

    private List<JsonObject> owned(String type, String customer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject resource : table(type).values()) {
            if (customer.equals(text(resource, "customer"))) {
                list.add(resource);
            }
        }
        return list;
    }

    private JsonObject ownedOne(String type, String customer, String id) {
        JsonObject resource = find(type, id);
        if (!customer.equals(text(resource, "customer"))) {
            throw new Failure(404, "No " + type + " " + id);
        }
        return resource;
    }

    private static List<String> related(JsonObject resource, String name) {
        List<String> list = new ArrayList<>();
        JsonObject relationships = resource.getAsJsonObject("relationships");
        JsonElement relation = relationships == null ? null : relationships.get(name);
        JsonElement data = relation == null ? null : relation.getAsJsonObject().get("data");
        if (data != null && data.isJsonArray()) {
            for (JsonElement element : data.getAsJsonArray()) {
                list.add(element.getAsJsonObject().get("id").getAsString());
            }
        } else if (data != null && data.isJsonObject()) {
            list.add(data.getAsJsonObject().get("id").getAsString());
        }
        return list;
    }

    private static JsonObject resource(String type, String id, JsonObject attributes) {
        JsonObject resource = new JsonObject();
        resource.addProperty("type", type);
        resource.addProperty("id", id);
        resource.add("attributes", attributes);
        return resource;
    }

    /** Copies the body's fields that the resource has into its attributes. */
    private static void merge(JsonObject attributes, JsonObject body, String... keys) {
        for (String key : keys) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                attributes.add(key, body.get(key).deepCopy());
            }
        }
    }

    private void send(String to, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("text", text);
        outbox.add(message);
    }

    // Routes

    private void defineRoutes() {
        on("GET", "applications", (api, r) -> api.applications(r.applicationKey));
        on("GET", "content/([^/]+)\\.json", (api, r) -> api.content(r.param(1)));
        on("GET", "cms/sliders", (api, r) -> page(new ArrayList<>(api.table("sliders").values()), r));
        on("GET", "cms/pages", (api, r) -> page(new ArrayList<>(api.table("cms-pages").values()), r));
        on("GET", "cms/sliders/([^/]+)/slides", (api, r) -> page(api.children("slides", "slider", api.find("sliders", r.param(1)).get("id").getAsString()), r));
        on("GET", "integration-options/([^/]+)/(?:public_key|publishable-key)", (api, r) -> api.integration(r.param(1)));
        // The checkout reads the reply itself as the prayer time (whether the store is at prayer), with no data wrapper.
        on("GET", "prayer-times", (api, r) -> api.settings.get("prayer-times").deepCopy());
        on("POST", "logs", (api, r) -> 204);

        on("GET", "menus/([^/]+)/categories", (api, r) -> page(api.categories(r.param(1)), r));
        on("GET", "menus/([^/]+)/categories/([^/]+)/items", (api, r) -> api.items(api.itemsWhere("category-id", r.param(2)), r));
        on("GET", "menus/([^/]+)/items", (api, r) -> api.items(api.filterItems(r), r));
        on("GET", "items", (api, r) -> api.items(api.filterItems(r), r));
        on("GET", "menus/([^/]+)/cdn", (api, r) -> api.menuFile(r.param(1)));

        on("GET", "locations", (api, r) -> api.locationsWithFacilities(r));
        on("GET", "locations/([^/]+)", (api, r) -> one(api.find("locations", r.param(1))));
        on("GET", "customers/([^/]+)/addresses/([^/]+)/locations", (api, r) -> api.addressLocations(r));
        on("GET", "facilities", (api, r) -> page(new ArrayList<>(api.table("facilities").values()), r));
        on("GET", "governorates", (api, r) -> page(new ArrayList<>(api.table("governorates").values()), r));
        on("GET", "governorates/([^/]+)/neighborhoods", (api, r) -> page(api.children("neighborhoods", "governorate", r.param(1)), r));
        on("GET", "neighborhoods/([^/]+)/blocks", (api, r) -> page(api.children("blocks", "neighborhood", r.param(1)), r));
        on("GET", "neighborhoods/([^/]+)/streets", (api, r) -> page(api.children("streets", "neighborhood", r.param(1)), r));

        on("POST", "customers", (api, r) -> api.signUp(r));
        on("POST", "customers/([^/]+)/verify", (api, r) -> api.verify(r));
        on("POST", "resendsms", (api, r) -> api.resendCode(r));
        on("POST", "login", (api, r) -> api.login(r));
        on("POST", "login/guest", (api, r) -> api.login(r));
        on("POST", "logout", (api, r) -> api.logout(r));
        on("POST", "forgotPassword", (api, r) -> api.forgotPassword(r));
        on("GET", "customers/([^/]+)", (api, r) -> api.withToken(r.customer(1), null));
        on("PATCH", "customers/([^/]+)", (api, r) -> api.updateCustomer(r));
        on("DELETE", "customer", (api, r) -> api.deleteCustomer(r));

        on("GET", "customers/([^/]+)/addresses", (api, r) -> page(api.owned("customer-addresses", r.customer(1)), r));
        on("POST", "customers/([^/]+)/addresses", (api, r) -> api.createAddress(r));
        on("GET", "customers/([^/]+)/addresses/([^/]+)", (api, r) -> one(api.ownedOne("customer-addresses", r.customer(1), r.param(2))));
        on("PATCH", "customers/([^/]+)/addresses/([^/]+)", (api, r) -> api.updateOwned("customer-addresses", r, ADDRESS_FIELDS));
        on("DELETE", "customers/([^/]+)/addresses/([^/]+)", (api, r) -> api.deleteOwned("customer-addresses", r));
        on("GET", "customers/([^/]+)/favorites/items", (api, r) -> page(api.owned("favorites", r.customer(1)), r));
        on("POST", "customers/([^/]+)/favorites/items", (api, r) -> api.addFavorite(r));
        on("DELETE", "customers/([^/]+)/favorites/items", (api, r) -> api.removeFavorite(r));
        on("GET", "customers/([^/]+)/cards", (api, r) -> page(api.owned("customer-cards", r.customer(1)), r));
        on("DELETE", "customers/([^/]+)/cards/([^/]+)", (api, r) -> api.deleteOwned("customer-cards", r));
        on("GET", "customers/([^/]+)/cars", (api, r) -> page(api.owned("customer-cars", r.customer(1)), r));
        on("POST", "customers/([^/]+)/cars", (api, r) -> api.addCar(r));
        on("PATCH", "customers/([^/]+)/cars/([^/]+)", (api, r) -> api.updateCar(r));
        on("DELETE", "customers/([^/]+)/cars/([^/]+)", (api, r) -> api.deleteOwned("customer-cars", r));
        on("GET", "cars/makers", (api, r) -> page(new ArrayList<>(api.table("car-makers").values()), r));
        on("GET", "cars/colors", (api, r) -> page(new ArrayList<>(api.table("car-colors").values()), r));

        on("GET", "customers/([^/]+)/(?:loyalty|pos/loyalty)", (api, r) -> one(api.loyalty(r.customer(1))));
        on("GET", "loyalty/customers/([^/]+)", (api, r) -> one(api.loyalty(r.customer(1))));
        on("GET", "loyalty/customers/([^/]+)/transactions", (api, r) -> page(api.transactions(r.customer(1)), r));
        on("POST", "loyalty/customers/([^/]+)/pos-redemptions", (api, r) -> api.redeemPoints(r));
        on("GET", "loyalty/tiers", (api, r) -> page(new ArrayList<>(api.table("loyalty-tiers").values()), r));
        on("POST", "loyalties/providers/([^/]+)/(?:authorize|otp)", (api, r) -> api.providerCode(r));
        on("POST", "loyalties/providers/([^/]+)/redeem", (api, r) -> api.providerTransaction(r));
        on("DELETE", "loyalties/providers/([^/]+)/refunds/([^/]+)", (api, r) -> api.refund(r));

        on("GET", "customers/([^/]+)/orders", (api, r) -> page(api.orders(r.customer(1)), r));
        on("GET", "orders", (api, r) -> page(api.orders(r.customer(-1)), r));
        on("POST", "orders", (api, r) -> api.placeOrder(r));
        on("GET", "orders/recent-ordered-items", (api, r) -> api.recentItems(r));
        on("GET", "orders/([^/]+)", (api, r) -> api.order(r));
        on("PATCH", "orders/([^/]+)/cancellation", (api, r) -> api.cancel(r));
        on("GET", "orders/([^/]+)/statuses", (api, r) -> page(api.statuses(api.ownOrder(r)), r));
        on("POST", "orders/([^/]+)/statuses", (api, r) -> api.postStatus(r));
        on("GET", "orders/([^/]+)/feedback-topics", (api, r) -> page(new ArrayList<>(api.table("feedback-topics").values()), r));
        on("GET", "orders/([^/]+)/feedbacks", (api, r) -> api.feedbackDocument(api.ownOrder(r)));
        on("POST", "orders/([^/]+)/feedbacks", (api, r) -> api.postFeedback(r));
        on("GET", "orders/([^/]+)/employees", (api, r) -> api.orderEmployees(r));
        on("GET", "employees/([^/]+)/bearings", (api, r) -> one(api.find("employees", r.param(1))));
        on("POST", "orders/([^/]+)/upsells", (api, r) -> api.addUpsells(r));
        // A billing service: no charge is ever taken here, so a charge's verification is refused.
        on("POST", "payments/providers/([^/]+)/verify", (api, r) -> {
            throw new Failure(402, "The charge was not captured.");
        });
        on("POST", "payments/providers/([^/]+)/(?:intent|invoices)", (api, r) -> api.payment(r));
        // The checkout sends the order itself here and reads the reply as the placed order (unpaid until its card step).
        on("POST", "payments/providers/([^/]+)/payment-sessions", (api, r) -> api.placeOrder(r));
        on("GET", "integrations/([^/]+)/v2/locations", (api, r) -> api.integrationLocations(r));

        on("GET", "guest-digital-coupons", (api, r) -> api.coupons(false));
        on("POST", "digital-coupons", (api, r) -> api.coupons(true));
        on("POST", "promotions/validation", (api, r) -> api.quote(r.body));

        on("GET", "notifications", (api, r) -> page(api.notifications(r), r));
        on("GET", "notifications/([^/]+)", (api, r) -> api.readNotification(r));
        on("DELETE", "notifications/([^/]+)", (api, r) -> api.deleteNotification(r.param(1), r));
        on("DELETE", "notifications", (api, r) -> api.deleteNotification(r.query("filter[id]", "all"), r));
        on("POST", "feedback", (api, r) -> api.feedback(r));
        on("POST", "push-notifications/devices", (api, r) -> api.device(newId(), r));
        on("PATCH", "push-notifications/devices/([^/]+)", (api, r) -> api.device(r.param(1), r));
    }

    private static final String[] CUSTOMER_FIELDS = {"first-name", "last-name", "email", "mobile", "gender", "birth-date", "language"};
    private static final String[] ADDRESS_FIELDS = {"label", "country", "city", "area", "block", "street", "line1", "line2",
            "lat", "long", "telephone", "instructions", "avenue", "building", "floor", "apartment"};
    private static final String[] CAR_FIELDS = {"car-maker-id", "car-maker-name", "plate-number", "color"};

    // Application, CMS and menus

    /**
     * The application that the app's key names (the app reads it as one object), with its concept;
     * without a key, or with one that names none, the first application.
     */
    private JsonObject applications(String key) {
        JsonObject application = null;
        for (JsonObject candidate : table("applications").values()) {
            if (key != null && key.equals(text(attributes(candidate), "key"))) {
                application = candidate;
                break;
            }
            if (application == null) {
                application = candidate;
            }
        }
        if (application == null) {
            throw new Failure(404, "No application.");
        }
        JsonArray included = new JsonArray();
        for (String concept : related(application, "concept")) {
            // The application's concept is included under the singular type, as the splash reads it.
            JsonObject shown = show(find("concepts", concept));
            shown.addProperty("type", "concept");
            included.add(shown);
        }
        // Its popups too, under the type that the splash keeps them by (the last one is shown).
        for (String popup : related(application, "popups")) {
            JsonObject shown = show(find("popups", popup));
            shown.addProperty("type", "popup");
            included.add(shown);
        }
        JsonObject document = document(show(application));
        document.add("included", included);
        return document;
    }

    /** A file of the app's texts (stubs/backend/content/NAME.json): each key with its languages. */
    private JsonElement content(String name) {
        Path file = CONTENT.resolve(name + ".json");
        if (!Files.isRegularFile(file)) {
            throw new Failure(404, "No content file " + name);
        }
        try {
            return JsonParser.parseString(Files.readString(file));
        } catch (IOException e) {
            throw new Failure(500, e.toString());
        }
    }

    /** The resources of a type that belong to the given parent (a slider's slides, a neighborhood's streets). */
    private List<JsonObject> children(String type, String parentKey, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject child : table(type).values()) {
            if (parent.equals(text(child, parentKey))) {
                list.add(child);
            }
        }
        return list;
    }

    private JsonObject integration(String gateway) {
        String key = text(settings.getAsJsonObject("integration-options"), gateway);
        if (key.isEmpty()) {
            throw new Failure(404, "No integration for " + gateway);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", "integration-options");
        data.addProperty("id", gateway);
        data.addProperty("value", key);
        return document(data);
    }

    private List<JsonObject> categories(String menu) {
        find("menus", menu);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : table("menu-categories").values()) {
            if (related(category, "menu").contains(menu)) {
                list.add(category);
            }
        }
        return list;
    }

    private List<JsonObject> itemsWhere(String attribute, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : table("items").values()) {
            if (value.equals(text(attributes(item), attribute))) {
                list.add(item);
            }
        }
        return list;
    }

    /** The items that the filter[...] parameters of the query select. */
    private List<JsonObject> filterItems(Request request) {
        List<JsonObject> list = new ArrayList<>();
        String id = request.query("filter[id]", "");
        String name = request.query("filter[name]", "").toLowerCase();
        for (JsonObject item : table("items").values()) {
            JsonObject attributes = attributes(item);
            boolean keep = id.isEmpty() || List.of(id.split(",")).contains(text(item, "id"));
            keep &= name.isEmpty() || text(attributes, "name").toLowerCase().contains(name);
            keep &= !request.query.containsKey("filter[upsell]") || attributes.get("is-upsell").getAsBoolean();
            keep &= !request.query.containsKey("filter[is-loyalty-reward]") || number(attributes, "loyalty-point-price") > 0;
            keep &= !request.query.containsKey("filter[enabled]") || number(attributes, "enabled") == 1;
            if (keep) {
                list.add(item);
            }
        }
        int top = Integer.parseInt(request.query("filter[top]", "0"));
        return top > 0 ? list.subList(0, Math.min(top, list.size())) : list;
    }

    /** Items with the resources that the include parameter asks for. */
    private JsonObject items(List<JsonObject> items, Request request) {
        JsonObject document = page(items, request);
        String include = request.query("include", "");
        JsonArray included = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject item : items) {
            if (include.contains("ingredients")) {
                includeAll(included, seen, "ingredients", related(item, "ingredients"));
            }
            if (include.contains("allergen")) {
                includeAll(included, seen, "allergens", related(item, "allergens"));
            }
            if (include.contains("modifierGroups")) {
                for (String group : related(item, "modifier-groups")) {
                    includeAll(included, seen, "modifier-groups", List.of(group));
                    if (include.contains("modifiers")) {
                        includeAll(included, seen, "modifiers", related(find("modifier-groups", group), "modifiers"));
                    }
                }
            }
        }
        document.add("included", included);
        return document;
    }

    private void includeAll(JsonArray included, List<String> seen, String type, List<String> ids) {
        for (String id : ids) {
            if (!seen.contains(type + "/" + id)) {
                seen.add(type + "/" + id);
                included.add(show(find(type, id)));
            }
        }
    }

    /** The whole menu in one file, as the app stores it: categories with their items, and the shared parts. */
    private JsonObject menuFile(String menu) {
        JsonArray data = new JsonArray();
        for (JsonObject category : categories(menu)) {
            JsonObject source = attributes(category);
            JsonObject entry = source.deepCopy();
            entry.addProperty("id", Long.parseLong(text(category, "id")));
            JsonArray items = new JsonArray();
            for (JsonObject item : itemsWhere("category-id", text(category, "id"))) {
                items.add(menuFileItem(item));
            }
            JsonObject attributes = new JsonObject();
            attributes.add("category", entry);
            attributes.add("items", items);
            data.add(resource("menu-category-items", text(category, "id"), attributes));
        }
        JsonObject included = new JsonObject();
        included.add("allergens", numbered("allergens"));
        JsonArray ingredients = numbered("ingredients");
        ingredients.forEach(ingredient -> translate(ingredient.getAsJsonObject().getAsJsonObject("attributes")));
        included.add("ingredients", ingredients);
        JsonArray groups = numbered("modifier-groups");
        for (JsonElement group : groups) {
            JsonArray modifiers = new JsonArray();
            related(find("modifier-groups", group.getAsJsonObject().get("id").getAsString()), "modifiers").forEach(modifiers::add);
            group.getAsJsonObject().getAsJsonObject("attributes").add("modifiers", modifiers);
            translate(group.getAsJsonObject().getAsJsonObject("attributes"));
        }
        included.add("modifierGroups", groups);
        JsonArray modifiers = numbered("modifiers");
        modifiers.forEach(modifier -> translate(modifier.getAsJsonObject().getAsJsonObject("attributes")));
        included.add("modifiers", modifiers);
        JsonObject document = document(data);
        document.add("included", included);
        return document;
    }

    private JsonObject menuFileItem(JsonObject item) {
        JsonObject entry = show(item);
        JsonObject attributes = attributes(entry);
        entry.addProperty("id", Long.parseLong(text(item, "id")));
        entry.add("name", attributes.get("name-translations").deepCopy());
        entry.add("prices", attributes.has("prices") ? attributes.remove("prices") : new JsonArray());
        // A combo meal: its flag and its combos (one per size, each with its components' choices).
        entry.addProperty("is-combo", attributes.has("is-combo") && attributes.remove("is-combo").getAsBoolean());
        entry.add("combo", attributes.has("combo") ? attributes.remove("combo") : new JsonArray());
        // Its custom field (labels and flags) beside its name, as the menu file has it.
        if (attributes.has("custom-field")) entry.add("custom-field", attributes.remove("custom-field"));
        entry.add("excluded-locations", new JsonArray());
        JsonArray allergens = new JsonArray();
        related(item, "allergens").forEach(allergens::add);
        entry.add("allergens-ids", allergens);
        JsonArray ingredients = new JsonArray();
        for (String id : related(item, "ingredients")) {
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("id", id);
            ingredient.addProperty("ingredient-id", id);
            ingredients.add(ingredient);
        }
        entry.add("ingredient-ids", ingredients);
        JsonArray groups = new JsonArray();
        for (String id : related(item, "modifier-groups")) {
            JsonObject source = attributes(find("modifier-groups", id));
            JsonObject group = new JsonObject();
            group.addProperty("id", id);
            group.add("min", source.get("minimum"));
            group.add("max", source.get("maximum"));
            group.add("display-order", source.get("display-order"));
            group.add("free-modifiers-count", source.get("free-modifiers-count"));
            JsonArray modifiers = new JsonArray();
            for (String modifier : related(find("modifier-groups", id), "modifiers")) {
                modifiers.add(show(find("modifiers", modifier)));
            }
            group.add("modifiers", modifiers);
            groups.add(group);
        }
        entry.add("modifier-group-ids", groups);
        return entry;
    }

    /** The resources of a type with numeric ids, as the menu file has them. */
    private JsonArray numbered(String type) {
        JsonArray list = new JsonArray();
        for (JsonObject resource : table(type).values()) {
            JsonObject shown = show(resource);
            shown.addProperty("id", Long.parseLong(text(resource, "id")));
            list.add(shown);
        }
        return list;
    }

    /** The menu file names things in every language: the translations take the name's place. */
    private static void translate(JsonObject attributes) {
        if (attributes.has("name-translations")) {
            attributes.add("name", attributes.remove("name-translations"));
        }
    }

    // Locations

    /** A page of the locations, with their facilities where the include parameter asks for them. */
    private JsonObject locationsWithFacilities(Request request) {
        List<JsonObject> list = locations(request);
        JsonObject document = page(list, request);
        JsonArray included = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject location : request.query("include", "").contains("facilities") ? list : List.<JsonObject>of()) {
            includeAll(included, seen, "facilities", related(location, "facilities"));
        }
        document.add("included", included);
        return document;
    }

    private List<JsonObject> locations(Request request) {
        List<JsonObject> list = new ArrayList<>(table("locations").values());
        String lat = request.query("_lat", request.query("filter[delivery-area.lat]", ""));
        String lng = request.query("_long", request.query("filter[delivery-area.long]", ""));
        if (request.query.containsKey("filter[delivery-area.lat]")) {
            list.removeIf(location -> !attributes(location).has("delivery-area") || !attributes(location).get("open-deliver").getAsBoolean());
        }
        if (!lat.isEmpty() && !lng.isEmpty()) {
            double fromLat = Double.parseDouble(lat);
            double fromLng = Double.parseDouble(lng);
            for (JsonObject location : list) {
                JsonObject attributes = attributes(location);
                double distance = Math.hypot(number(attributes, "lat") - fromLat, number(attributes, "lng") - fromLng) * 111.0;
                attributes.addProperty("distance", Math.round(distance * 10) / 10.0);
            }
            if (request.query.containsKey("filter[delivery-area.lat]")) {
                // A store delivers to the point when the point lies within its delivery area's radius.
                list.removeIf(location -> number(attributes(location), "distance") > number(attributes(location).getAsJsonObject("delivery-area"), "radius-km"));
            }
            list.sort((a, b) -> Double.compare(number(attributes(a), "distance"), number(attributes(b), "distance")));
        }
        return list;
    }

    /** The stores as the POS integration lists them, each with the card payment key (beldedor's) that it takes. */
    private JsonObject integrationLocations(Request request) {
        JsonObject document = page(locations(request), request);
        String key = text(settings.getAsJsonObject("integration-options"), "beldedor");
        document.getAsJsonArray("data").forEach(store -> attributes(store.getAsJsonObject()).addProperty("api_key", key));
        return document;
    }

    /** The location that delivers to the customer's address (the nearest; none: null). */
    private JsonObject addressLocations(Request request) {
        JsonObject address = ownedOne("customer-addresses", request.customer(1), request.param(2));
        Map<String, String> query = new LinkedHashMap<>(request.query);
        query.put("filter[delivery-area.lat]", text(attributes(address), "lat"));
        query.put("filter[delivery-area.long]", text(attributes(address), "long"));
        List<JsonObject> near = locations(new Request(request.path, query, request.body, request.token, request.applicationKey));
        return document(near.isEmpty() ? JsonNull.INSTANCE : show(near.get(0)));
    }

    // Customers and signing in

    /** The customer with its points balance, and the token when one was just issued. */
    private JsonObject withToken(String customer, String token) {
        JsonObject shown = show(find("customers", customer));
        attributes(shown).addProperty("current-balance", points(customer));
        if (token != null) {
            attributes(shown).addProperty("token", token);
        }
        return document(shown);
    }

    private String issueToken(String customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        return token;
    }

    /** The customer whose email or mobile number (with or without its leading "+") the login name is. */
    private String customerBy(String login) {
        for (JsonObject customer : table("customers").values()) {
            JsonObject attributes = attributes(customer);
            if (!login.replace("+", "").isEmpty() && (login.equalsIgnoreCase(text(attributes, "email"))
                    || login.replace("+", "").equals(text(attributes, "mobile").replace("+", "")))) {
                return text(customer, "id");
            }
        }
        return null;
    }

    private void sendCode(String customer) {
        String code = String.format("%04d", (int) (Math.random() * 10000));
        codes.put(customer, code);
        send(text(attributes(find("customers", customer)), "mobile"), "Your verification code is " + code);
    }

    /** A new customer (or guest): it is unverified until the texted code comes back. */
    private JsonObject signUp(Request request) {
        String mobile = request.body("mobile");
        String email = request.body("email");
        boolean guest = "guest".equals(request.body("account-type"));
        if (mobile.isEmpty()) {
            throw new Failure(422, "A mobile number is needed.");
        }
        if (!guest && (customerBy(mobile) != null || customerBy(email) != null)) {
            throw new Failure(422, "This mobile number or email is already registered.");
        }
        JsonObject attributes = new JsonObject();
        merge(attributes, request.body, CUSTOMER_FIELDS);
        attributes.addProperty("account-type", guest ? "guest" : "full");
        attributes.addProperty("provider", "email");
        attributes.addProperty("status", "unverified");
        String id = newId();
        table("customers").put(id, resource("customers", id, attributes));
        if (!guest) {
            passwords.put(id, request.body("password"));
        }
        sendCode(id);
        return withToken(id, issueToken(id));
    }

    private JsonObject verify(Request request) {
        String customer = request.customer(1);
        if (!request.body("code").equals(codes.get(customer))) {
            throw new Failure(422, "The verification code is not valid.");
        }
        codes.remove(customer);
        attributes(find("customers", customer)).addProperty("status", "verified");
        return withToken(customer, request.token);
    }

    private JsonObject resendCode(Request request) {
        String customer = customerBy(request.body("mobile"));
        if (customer == null) {
            customer = customerBy(request.body("email"));
        }
        if (customer == null) {
            throw new Failure(404, "No customer with this mobile number.");
        }
        sendCode(customer);
        return new JsonObject();
    }

    /**
     * Sign-in by login name and password, or (providers) by a provider's token, which here names the customer's email:
     * an email that no customer has makes a new customer of that provider, unverified until a texted code comes back.
     */
    private JsonObject login(Request request) {
        String customer;
        if (request.body.has("provider")) {
            customer = customerBy(request.body("access-token"));
            if (customer == null && !request.body("access-token").isEmpty()) {
                JsonObject attributes = new JsonObject();
                attributes.addProperty("email", request.body("access-token"));
                attributes.addProperty("account-type", "full");
                attributes.addProperty("provider", request.body("provider"));
                attributes.addProperty("status", "unverified");
                customer = newId();
                table("customers").put(customer, resource("customers", customer, attributes));
            }
        } else {
            customer = customerBy(request.body("username"));
            if (customer != null && !request.body("password").equals(passwords.get(customer))) {
                customer = null;
            }
        }
        if (customer == null) {
            throw new Failure(401, "The login name or password is wrong.");
        }
        return withToken(customer, issueToken(customer));
    }

    private Object logout(Request request) {
        if (request.token != null) {
            tokens.remove(request.token);
        }
        return 204;
    }

    private JsonObject forgotPassword(Request request) {
        String customer = customerBy(request.body("username"));
        if (customer == null) {
            throw new Failure(404, "No customer with this login name.");
        }
        String password = UUID.randomUUID().toString().substring(0, 8);
        passwords.put(customer, password);
        send(text(attributes(find("customers", customer)), "mobile"), "Your new password is " + password);
        return new JsonObject();
    }

    private JsonObject updateCustomer(Request request) {
        String customer = request.customer(1);
        JsonObject attributes = attributes(find("customers", customer));
        // A mobile that is empty or only the concept's dial code is refused, as on signing up.
        String dialCode = text(attributes(table("concepts").values().iterator().next()), "dialing-code").replace("+", "");
        if (request.body.has("mobile") && List.of("", dialCode).contains(request.body("mobile").replace("+", ""))) {
            throw new Failure(422, "A mobile number is needed.");
        }
        if (request.body.has("password")) {
            if (request.body.has("current-password") && !request.body("current-password").equals(passwords.get(customer))) {
                throw new Failure(422, "The current password is wrong.");
            }
            passwords.put(customer, request.body("password"));
        }
        merge(attributes, request.body, CUSTOMER_FIELDS);
        return withToken(customer, null);
    }

    private Object deleteCustomer(Request request) {
        String customer = request.customer(-1);
        table("customers").remove(customer);
        tokens.values().removeIf(customer::equals);
        return 204;
    }

    private JsonObject createAddress(Request request) {
        String customer = request.customer(1);
        JsonObject attributes = new JsonObject();
        merge(attributes, request.body, ADDRESS_FIELDS);
        if (text(attributes, "line1").isEmpty()) {
            throw new Failure(422, "An address needs its first line.");
        }
        String id = newId();
        JsonObject address = resource("customer-addresses", id, attributes);
        address.addProperty("customer", customer);
        table("customer-addresses").put(id, address);
        return one(address);
    }

    private JsonObject updateOwned(String type, Request request, String[] fields) {
        JsonObject resource = ownedOne(type, request.customer(1), request.param(2));
        JsonObject body = request.body.has("attributes") ? request.body.getAsJsonObject("attributes") : request.body;
        merge(attributes(resource), body, fields);
        return one(resource);
    }

    private Object deleteOwned(String type, Request request) {
        ownedOne(type, request.customer(1), request.param(2));
        table(type).remove(request.param(2));
        return 204;
    }

    private JsonObject addFavorite(Request request) {
        String customer = request.customer(1);
        String itemId = request.body.has("item") ? request.body("item") : request.body("id");
        JsonObject item = attributes(find("items", itemId));
        JsonObject attributes = new JsonObject();
        attributes.addProperty("created-at", now());
        attributes.addProperty("item-id", itemId);
        attributes.addProperty("category-id", text(item, "category-id"));
        attributes.add("name", item.get("name"));
        attributes.add("image-uri", item.get("image-uri"));
        attributes.add("price", item.get("price"));
        attributes.add("total", item.get("price"));
        attributes.add("modifiers", request.body.has("modifiers") ? request.body.get("modifiers") : new JsonArray());
        attributes.add("ingredients", request.body.has("ingredients") ? request.body.get("ingredients") : new JsonArray());
        String id = newId();
        JsonObject favorite = resource("favorites", id, attributes);
        favorite.addProperty("customer", customer);
        table("favorites").put(id, favorite);
        return one(favorite);
    }

    private Object removeFavorite(Request request) {
        String customer = request.customer(1);
        String item = request.query("filter[item]", "");
        table("favorites").values().removeIf(favorite -> customer.equals(text(favorite, "customer"))
                && item.equals(text(attributes(favorite), "item-id")));
        return 204;
    }

    private JsonObject addCar(Request request) {
        String customer = request.customer(1);
        JsonObject body = request.body.has("attributes") ? request.body.getAsJsonObject("attributes") : request.body;
        JsonObject attributes = new JsonObject();
        merge(attributes, body, CAR_FIELDS);
        nameMaker(attributes);
        String id = newId();
        JsonObject car = resource("customer-cars", id, attributes);
        car.addProperty("customer", customer);
        table("customer-cars").put(id, car);
        return one(car);
    }

    /** A car's edit: its fields, and the name and logo of the maker that its maker id names, as on adding (a typed maker's name alone: no maker id nor logo). */
    private JsonObject updateCar(Request request) {
        JsonObject car = ownedOne("customer-cars", request.customer(1), request.param(2));
        if (!request.body.has("car-maker-id") && request.body.has("car-maker-name")) {
            attributes(car).remove("car-maker-id");
            attributes(car).remove("car-maker-image-uri");
        }
        updateOwned("customer-cars", request, CAR_FIELDS);
        nameMaker(attributes(car));
        return one(car);
    }

    /** The car's maker name and logo, from the maker that its maker id names (none: kept as given). */
    private void nameMaker(JsonObject attributes) {
        String maker = text(attributes, "car-maker-id");
        if (!maker.isEmpty()) {
            JsonObject makerAttributes = attributes(find("car-makers", maker));
            attributes.add("car-maker-name", makerAttributes.get("name"));
            attributes.add("car-maker-image-uri", makerAttributes.get("image-uri"));
        }
    }

    // Loyalty

    /** The points collected less those taken (each transaction's points are positive, as the app shows them). */
    private int points(String customer) {
        int points = 0;
        for (JsonObject transaction : owned("loyalty-transactions", customer)) {
            int amount = (int) number(attributes(transaction), "points");
            points += text(attributes(transaction), "type").equals("collection") ? amount : -amount;
        }
        return points;
    }

    private void addPoints(String customer, int points, String kind, String reference) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("created-at", now().replace('T', ' ').substring(0, 19));
        attributes.addProperty("points", points);
        attributes.addProperty("type", kind);
        attributes.addProperty("reference", reference);
        String id = newId();
        JsonObject transaction = resource("loyalty-transactions", id, attributes);
        transaction.addProperty("customer", customer);
        table("loyalty-transactions").put(id, transaction);
    }

    /** The customer's balance: the points earned on orders less those redeemed, and their tier. */
    private JsonObject loyalty(String customer) {
        JsonObject rules = settings.getAsJsonObject("loyalty");
        int points = points(customer);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("membership-id", "IX" + customer);
        attributes.addProperty("current-balance", points);
        attributes.addProperty("conversion-rate", number(rules, "conversion-rate"));
        attributes.addProperty("current-balance-amount", money(points / number(rules, "conversion-rate")));
        attributes.addProperty("points-expire-in-days", (int) number(rules, "points-expire-in-days"));
        for (JsonObject tier : table("loyalty-tiers").values()) {
            JsonObject tierAttributes = attributes(tier);
            if (points >= number(tierAttributes, "start-point") && points <= number(tierAttributes, "end-point")) {
                JsonObject current = new JsonObject();
                current.add("name", tierAttributes.get("name"));
                current.add("image-url", tierAttributes.get("image-url"));
                attributes.add("loyalty-tier", current);
            }
        }
        JsonObject account = new JsonObject();
        account.add("points-denominations", GSON.toJsonTree(new int[]{100, 250, 500}));
        account.add("amounts-denominations", GSON.toJsonTree(new int[]{1, 2, 5}));
        attributes.add("loyalty-account", account);
        JsonObject issuance = new JsonObject();
        issuance.addProperty("min-loyalty-amount", 100);
        attributes.add("issuance-options", issuance);
        return resource("loyalty", customer, attributes);
    }

    private List<JsonObject> transactions(String customer) {
        List<JsonObject> list = owned("loyalty-transactions", customer);
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject redeemPoints(Request request) {
        String customer = request.customer(1);
        int points = (int) number(request.body, "points");
        if (points <= 0 || points > points(customer)) {
            throw new Failure(422, "Not enough points.");
        }
        addPoints(customer, points, "redemption", "pos");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("points", points);
        attributes.addProperty("value", money(points / number(settings.getAsJsonObject("loyalty"), "conversion-rate")));
        attributes.addProperty("code", "P" + ids.get());
        attributes.addProperty("expires-at", Instant.now().plusSeconds(900).toString());
        JsonObject qr = new JsonObject();
        qr.addProperty("code", UUID.randomUUID().toString());
        attributes.add("qr-data", qr);
        return document(resource("pos-redemptions", newId(), attributes));
    }

    /** The loyalty provider texts a one-time code to the mobile number given (or the customer's own). */
    private JsonObject providerCode(Request request) {
        String customer = request.customer(-1);
        String mobile = request.body("mobile");
        if (mobile.isEmpty()) {
            mobile = text(attributes(find("customers", customer)), "mobile");
        }
        String code = String.format("%04d", (int) (Math.random() * 10000));
        providerCodes.put(customer + "/" + request.param(1), code);
        send(mobile, "Your " + request.param(1) + " code is " + code);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("provider", request.param(1));
        attributes.addProperty("mobile", mobile);
        return document(resource("provider-otps", newId(), attributes));
    }

    /** A redemption with the provider's texted code; the reply names its transaction at the top too. */
    private JsonObject providerTransaction(Request request) {
        String customer = request.customer(-1);
        if (!request.body("otp").equals(providerCodes.get(customer + "/" + request.param(1)))) {
            throw new Failure(422, "The code is not valid.");
        }
        if (!providerAuthorising) {
            throw new Failure(402, "The provider refused the redemption.", "402");
        }
        providerCodes.remove(customer + "/" + request.param(1));
        JsonObject attributes = new JsonObject();
        attributes.addProperty("provider", request.param(1));
        attributes.addProperty("status", "authorized");
        attributes.add("amount", request.body.has("amount") ? request.body.get("amount") : JsonNull.INSTANCE);
        String id = newId();
        attributes.addProperty("transaction-id", id);
        JsonObject transaction = resource("provider-transactions", id, attributes);
        transaction.addProperty("customer", customer);
        table("provider-transactions").put(id, transaction);
        JsonObject reply = one(transaction);
        reply.addProperty("transaction-id", id);
        return reply;
    }

    private JsonObject refund(Request request) {
        JsonObject transaction = ownedOne("provider-transactions", request.customer(-1), request.param(2));
        attributes(transaction).addProperty("status", "refunded");
        return one(transaction);
    }

    // Orders

    /** The customer that a "me"-less request's token names. */
    private String tokenCustomer(Request request) {
        return request.customer(-1);
    }

    private List<JsonObject> orders(String customer) {
        List<JsonObject> list = owned("orders", customer);
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject ownOrder(Request request) {
        return ownedOne("orders", tokenCustomer(request), request.param(1));
    }

    /**
     * Prices a cart as the app sends it: each item at its menu price, or its chosen size's price (a
     * size is priced as the whole item), plus its other modifiers' prices and a meal's chosen parts'
     * prices (its combo-items, by the id of their entry in the meal), times its quantity (a line
     * of none is left out); the delivery charge for "deliver"; the discount of the campaign or coupon
     * code; VAT at the concept's rate; less the authorised amount of the provider (Mukafa'a) transaction that
     * the coupon code names, which counts in the discount and comes back as "loyalty" "amount". Each line answers its item's own price and its unit's total.
     */
    private JsonObject quote(JsonObject cart) {
        JsonObject concept = attributes(table("concepts").values().iterator().next());
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        int count = 0;
        JsonArray items = cart.has("items") ? cart.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) {
            throw new Failure(422, "The cart is empty.");
        }
        for (JsonElement element : items) {
            JsonObject line = element.getAsJsonObject();
            if (line.has("quantity") && number(line, "quantity") <= 0) {
                continue;
            }
            JsonObject item = find("items", text(line, "id"));
            JsonObject itemAttributes = attributes(item);
            if (number(itemAttributes, "enabled") != 1) {
                throw new Failure(422, text(itemAttributes, "name") + " is not available.");
            }
            int quantity = Math.max(1, (int) number(line, "quantity"));
            double price = price(itemAttributes, text(cart, "location"));
            double unit = price;
            JsonArray modifiers = new JsonArray();
            if (line.has("modifiers")) {
                for (JsonElement modifierLine : line.getAsJsonArray("modifiers")) {
                    JsonObject chosen = modifierLine.getAsJsonObject();
                    JsonObject modifier = find("modifiers", text(chosen, "id"));
                    int modifierQuantity = Math.max(1, (int) number(chosen, "quantity"));
                    if (isSize(modifier)) {
                        unit += price(attributes(modifier), text(cart, "location")) - price;
                    } else {
                        unit += number(attributes(modifier), "price") * modifierQuantity;
                    }
                    JsonObject shown = show(modifier);
                    attributes(shown).addProperty("quantity", modifierQuantity);
                    modifiers.add(shown);
                }
            }
            if (line.has("combo-items")) {
                for (JsonElement part : line.getAsJsonArray("combo-items")) {
                    unit += comboPartPrice(itemAttributes, text(part.getAsJsonObject(), "id"));
                }
            }
            boolean promotion = line.has("is-promotion") && line.get("is-promotion").getAsBoolean();
            double total = money(unit * quantity);
            JsonObject priced = show(item);
            JsonObject attributes = attributes(priced);
            attributes.addProperty("price", money(price));
            attributes.addProperty("quantity", quantity);
            attributes.addProperty("is-promotion", promotion);
            attributes.addProperty("notes", text(line, "notes"));
            priced.addProperty("total", money(unit));
            priced.add("order-modifiers", modifiers);
            priced.add("ingredients", line.has("ingredients") ? line.get("ingredients") : new JsonArray());
            lines.add(priced);
            subtotal += total;
            count += quantity;
        }
        String type = text(cart, "type");
        double delivery = type.equals("deliver") ? number(concept, "default-delivery-charge") : 0;
        double discount = 0;
        String promotionName = null;
        // A coupon code that names a provider's (Mukafa'a) transaction pays its authorised amount.
        JsonObject transaction = table("provider-transactions").get(text(cart, "coupon-code"));
        JsonObject promotion = transaction == null ? promotionOf(cart) : null;
        if (promotion != null) {
            JsonObject rules = attributes(promotion);
            promotionName = text(rules, "code");
            if (text(rules, "type").equals("delivery")) {
                discount = delivery;
            } else if (text(rules, "discount-type").equals("percentage")) {
                discount = subtotal * number(rules, "discount-value") / 100;
                if (rules.has("discount-max") && number(rules, "discount-max") > 0) {
                    discount = Math.min(discount, number(rules, "discount-max"));
                }
            } else {
                discount = Math.min(subtotal, number(rules, "discount-value"));
            }
        }
        double vat = (subtotal - discount) * number(concept, "vat-rate") / 100;
        double redeemed = transaction == null || !text(attributes(transaction), "status").equals("authorized") ? 0
                : Math.min(number(attributes(transaction), "amount"), subtotal - discount + delivery + vat);
        discount += redeemed;
        JsonObject quote = new JsonObject();
        quote.add("items", lines);
        quote.addProperty("item-count", count);
        quote.addProperty("subtotal", money(subtotal));
        quote.addProperty("delivery-charge", money(delivery));
        quote.addProperty("discount", money(discount));
        quote.addProperty("discount-display", money(discount));
        quote.addProperty("vat-amount", money(vat));
        quote.addProperty("vat-rate", number(concept, "vat-rate"));
        quote.addProperty("round", 0);
        quote.addProperty("total", money(subtotal - discount + delivery + vat));
        if (redeemed > 0) {
            JsonObject loyalty = new JsonObject();
            loyalty.addProperty("amount", money(redeemed));
            quote.add("loyalty", loyalty);
        }
        quote.addProperty("promotion-name", promotionName);
        quote.add("charges", new JsonArray());
        quote.add("error", JsonNull.INSTANCE);
        JsonObject rules = settings.getAsJsonObject("loyalty");
        quote.addProperty("loyalty-points-earnable", (int) ((subtotal - discount) * number(rules, "points-per-currency-unit")));
        return quote;
    }

    /** The price of the meal's part with the id (an entry of a component of the item's combo, at any of its sizes). */
    private static double comboPartPrice(JsonObject item, String id) {
        for (JsonElement size : item.has("combo") ? item.getAsJsonArray("combo") : new JsonArray()) {
            for (JsonElement component : size.getAsJsonObject().getAsJsonArray("components")) {
                for (JsonElement entry : component.getAsJsonObject().getAsJsonArray("items")) {
                    if (text(entry.getAsJsonObject(), "id").equals(id)) {
                        return number(entry.getAsJsonObject(), "price");
                    }
                }
            }
        }
        return 0;
    }

    /** Whether the modifier is one of its item's sizes (its group is the sizes group). */
    private boolean isSize(JsonObject modifier) {
        JsonObject group = attributes(find("modifier-groups", text(attributes(modifier), "modifier-group-id")));
        return text(group, "code").equalsIgnoreCase("sizes") || text(group, "type").equalsIgnoreCase("sizes");
    }

    /** The item's (or size's) price at the location, where it has one, else its own price. */
    private static double price(JsonObject item, String location) {
        if (item.has("prices")) {
            for (JsonElement price : item.getAsJsonArray("prices")) {
                // An item's entry names its location as "location", a modifier's as "location_id".
                if (text(price.getAsJsonObject(), price.getAsJsonObject().has("location") ? "location" : "location_id").equals(location)) {
                    return number(price.getAsJsonObject(), "price");
                }
            }
        }
        return number(item, "price");
    }

    /**
     * The promotion of the cart's typed coupon code or, without one, its campaign (digital coupon),
     * if any; a coupon that is not eligible is refused, as its list leaves it out.
     */
    private JsonObject promotionOf(JsonObject cart) {
        String campaign = text(cart, "campaign-id");
        if (!campaign.isEmpty() && text(cart, "coupon-code").isEmpty()) {
            JsonObject coupon = find("digital-coupons", campaign);
            if (!attributes(coupon).get("eligible").getAsBoolean()) {
                throw new Failure(422, "The coupon " + campaign + " is not valid.");
            }
            return find("promotions", related(coupon, "promotion").get(0));
        }
        String code = text(cart, "coupon-code");
        if (code.isEmpty()) {
            return null;
        }
        for (JsonObject promotion : table("promotions").values()) {
            if (code.equalsIgnoreCase(text(attributes(promotion), "code")) && eligible(promotion)) {
                return promotion;
            }
        }
        throw new Failure(422, "The coupon code " + code + " is not valid.");
    }

    /** Whether no digital coupon of the promotion (a coupon code's) is marked not eligible. */
    private boolean eligible(JsonObject promotion) {
        for (JsonObject coupon : table("digital-coupons").values()) {
            if (related(coupon, "promotion").contains(text(promotion, "id")) && !attributes(coupon).get("eligible").getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    private JsonObject placeOrder(Request request) {
        String customer = tokenCustomer(request);
        JsonObject cart = request.body;
        String type = text(cart, "type");
        if (type.isEmpty()) {
            throw new Failure(422, "An order needs its type.");
        }
        JsonObject location = text(cart, "location").isEmpty() ? null : find("locations", text(cart, "location"));
        JsonObject address = null;
        if (type.equals("deliver")) {
            address = ownedOne("customer-addresses", customer, text(cart, "address"));
            if (location == null) {
                location = table("locations").values().iterator().next();
            }
        }
        if (location == null) {
            throw new Failure(422, "An order needs its location.");
        }
        JsonObject car = type.equals("elvetro") && !text(cart, "car-id").isEmpty() ? ownedOne("customer-cars", customer, text(cart, "car-id")) : null;
        JsonObject quote = quote(cart);
        String id = newId();
        JsonObject attributes = new JsonObject();
        attributes.addProperty("created-at", now());
        attributes.addProperty("updated-at", now());
        attributes.addProperty("reference", "R" + id);
        attributes.addProperty("display-id", id.substring(id.length() - 4));
        attributes.addProperty("code", id);
        attributes.addProperty("source", text(cart, "source"));
        attributes.addProperty("type", type);
        // A scheduled order is promised for its time (UTC, "yyyy-MM-dd HH:mm:ss"), any other in 45 minutes.
        attributes.addProperty("promised-time", text(cart, "promised-time").isEmpty() ? Instant.now().plusSeconds(45 * 60).toString()
                : LocalDateTime.parse(text(cart, "promised-time").replace(' ', 'T')).toInstant(ZoneOffset.UTC).toString());
        for (String key : new String[]{"subtotal", "delivery-charge", "discount", "discount-display", "vat-amount", "vat-rate", "total", "item-count"}) {
            attributes.add(key, quote.get(key));
        }
        attributes.addProperty("coupon-code", text(cart, "coupon-code"));
        attributes.addProperty("payment-method", cart.has("payment-method") ? text(cart, "payment-method") : "cash");
        attributes.addProperty("notes", text(cart, "notes"));
        attributes.addProperty("location-id", Long.parseLong(text(location, "id")));
        attributes.addProperty("location-name", text(attributes(location), "name"));
        attributes.addProperty("customer-address-id", address == null ? 0 : Long.parseLong(text(address, "id")));
        attributes.addProperty("customer-lat", address == null ? 0 : number(attributes(address), "lat"));
        attributes.addProperty("customer-lng", address == null ? 0 : number(attributes(address), "long"));
        attributes.addProperty("car-id", car == null ? 0 : Long.parseLong(text(car, "id")));
        attributes.addProperty("table-label", text(cart, "table-label"));
        attributes.addProperty("is-reorderable", true);
        attributes.add("charges", new JsonArray());
        attributes.add("taxes", new JsonArray());
        JsonObject payments = new JsonObject();
        payments.addProperty("status", "pending");
        payments.addProperty("status-description", "");
        attributes.add("payments", payments);
        JsonObject order = resource("orders", id, attributes);
        order.addProperty("customer", customer);
        order.add("lines", quote.get("items"));
        order.add("statuses", new JsonArray());
        table("orders").put(id, order);
        setStatus(order, 2);
        addPoints(customer, quote.get("loyalty-points-earnable").getAsInt(), "collection", id);
        return order(order, "items");
    }

    /** Moves the order to the status of the given sequence; the earlier ones are done. */
    private void setStatus(JsonObject order, int sequence) {
        JsonObject status = new JsonObject();
        status.addProperty("code", STATUS_CODES[sequence]);
        status.addProperty("sequence", sequence);
        status.addProperty("description", STATUS_CODES[sequence].replace('-', ' '));
        status.addProperty("changed-at", now().substring(0, 19));
        status.addProperty("type", text(attributes(order), "type"));
        order.getAsJsonArray("statuses").add(status);
        JsonObject attributes = attributes(order);
        attributes.add("current-status", status.deepCopy());
        attributes.addProperty("updated-at", now());
        JsonObject concept = attributes(table("concepts").values().iterator().next());
        attributes.addProperty("can-cancel", sequence <= number(concept, "order-cancellation-max-status"));
    }

    private JsonObject order(Request request) {
        String include = request.query("include", "");
        return order(ownOrder(request), include);
    }

    /** The order with its relationships, and the included items, modifiers and statuses. */
    private JsonObject order(JsonObject order, String include) {
        JsonObject shown = show(order);
        JsonObject relationships = new JsonObject();
        JsonArray itemRefs = new JsonArray();
        JsonArray included = new JsonArray();
        int line = 0;
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject priced = element.getAsJsonObject();
            String lineId = text(order, "id") + "-" + (++line);
            itemRefs.add(ref("order-item", lineId));
            JsonObject attributes = attributes(priced).deepCopy();
            attributes.addProperty("item-id", text(priced, "id"));
            attributes.addProperty("is-active", number(attributes, "enabled") == 1);
            attributes.add("total", priced.get("total"));
            // The line's unit price with its choices (the app adds a promotion's choices itself).
            if (!attributes.get("is-promotion").getAsBoolean()) {
                attributes.add("price", priced.get("total"));
            }
            JsonObject itemRelationships = new JsonObject();
            JsonArray modifierRefs = new JsonArray();
            for (JsonElement modifier : priced.getAsJsonArray("order-modifiers")) {
                JsonObject shownModifier = modifier.getAsJsonObject();
                modifierRefs.add(ref("modifier", text(shownModifier, "id")));
                if (include.contains("items")) {
                    JsonObject modifierAttributes = attributes(shownModifier).deepCopy();
                    JsonObject group = new JsonObject();
                    group.addProperty("id", text(modifierAttributes, "modifier-group-id"));
                    modifierAttributes.add("modifier-group", group);
                    included.add(resource("modifier", text(shownModifier, "id"), modifierAttributes));
                }
            }
            JsonObject modifiers = new JsonObject();
            modifiers.add("data", modifierRefs);
            itemRelationships.add("modifiers", modifiers);
            JsonObject orderItem = resource("order-item", lineId, attributes);
            orderItem.add("relationships", itemRelationships);
            if (include.contains("items")) {
                included.add(orderItem);
            }
        }
        relationships.add("items", data(itemRefs));
        JsonArray statusRefs = new JsonArray();
        List<JsonObject> statuses = statuses(order);
        for (JsonObject status : statuses) {
            statusRefs.add(ref("order-statuses", text(status, "id")));
            if (include.contains("statuses")) {
                included.add(show(status));
            }
        }
        relationships.add("statuses", data(statusRefs));
        relationships.add("location", data(ref("locations", text(attributes(order), "location-id"))));
        shown.add("relationships", relationships);
        if (include.contains("location")) {
            included.add(show(find("locations", text(attributes(order), "location-id"))));
        }
        JsonObject document = document(shown);
        document.add("included", included);
        return document;
    }

    private static JsonObject ref(String type, String id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("type", type);
        ref.addProperty("id", id);
        return ref;
    }

    private static JsonObject data(JsonElement value) {
        JsonObject relation = new JsonObject();
        relation.add("data", value);
        return relation;
    }

    /** The order's statuses, oldest first; the last one is current. */
    private List<JsonObject> statuses(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray statuses = order.getAsJsonArray("statuses");
        for (int i = 0; i < statuses.size(); i++) {
            JsonObject attributes = statuses.get(i).getAsJsonObject().deepCopy();
            attributes.addProperty("is-done", true);
            attributes.addProperty("is-current", i == statuses.size() - 1);
            attributes.addProperty("updated-at", text(attributes, "changed-at"));
            list.add(resource("order-statuses", text(order, "id") + "-" + (i + 1), attributes));
        }
        return list;
    }

    private JsonObject cancel(Request request) {
        JsonObject order = ownOrder(request);
        if (!attributes(order).get("can-cancel").getAsBoolean()) {
            throw new Failure(422, "This order can no longer be cancelled.");
        }
        setStatus(order, 7);
        String customer = text(order, "customer");
        for (JsonObject transaction : owned("loyalty-transactions", customer)) {
            JsonObject earned = attributes(transaction);
            if (text(earned, "type").equals("collection") && text(earned, "reference").equals(text(order, "id"))) {
                addPoints(customer, (int) number(earned, "points"), "reversal", text(order, "id"));
            }
        }
        return order(order, "");
    }

    /** A status change that the app reports (the customer has arrived); it only moves forward. */
    private JsonObject postStatus(Request request) {
        JsonObject order = ownOrder(request);
        String code = request.body.has("order-status") ? request.body("order-status") : request.body("code");
        int sequence = code.equals("customer-arrived") ? 5 : List.of(STATUS_CODES).indexOf(code);
        if (sequence < 1) {
            throw new Failure(422, "No status " + code);
        }
        if (sequence > number(attributes(order).getAsJsonObject("current-status"), "sequence")) {
            setStatus(order, sequence);
        }
        if (code.equals("customer-arrived")) {
            JsonObject arrived = new JsonObject();
            arrived.addProperty("code", code);
            arrived.addProperty("changed-at", now());
            attributes(order).add("elvetro-status", arrived);
        }
        return order(order, "");
    }

    private List<JsonObject> feedbacks(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject feedback : table("order-feedbacks").values()) {
            if (text(order, "id").equals(text(feedback, "order"))) {
                list.add(feedback);
            }
        }
        return list;
    }

    /** Ratings of an order, one per topic; a topic rated again replaces its earlier rating. */
    private JsonObject postFeedback(Request request) {
        JsonObject order = ownOrder(request);
        JsonArray ratings = request.body.has("ratings") ? request.body.getAsJsonArray("ratings") : new JsonArray();
        for (JsonElement element : ratings) {
            JsonObject rating = element.getAsJsonObject();
            String topic = text(rating, "topic");
            table("order-feedbacks").values().removeIf(old -> text(order, "id").equals(text(old, "order")) && topic.equals(text(attributes(old), "topic")));
            JsonObject attributes = new JsonObject();
            attributes.addProperty("topic", topic);
            attributes.addProperty("rating", (int) number(rating, "rating"));
            attributes.addProperty("comment", text(request.body, "comment"));
            String id = newId();
            JsonObject feedback = resource("ratings", id, attributes);
            feedback.addProperty("order", text(order, "id"));
            table("order-feedbacks").put(id, feedback);
        }
        double sum = 0;
        List<JsonObject> all = feedbacks(order);
        for (JsonObject feedback : all) {
            sum += number(attributes(feedback), "rating");
        }
        attributes(order).addProperty("average-rating", all.isEmpty() ? 0 : sum / all.size());
        return feedbackDocument(order);
    }

    /** The order's feedback: one resource that names its ratings, which are included. */
    private JsonObject feedbackDocument(JsonObject order) {
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        List<JsonObject> ratings = feedbacks(order);
        if (!ratings.isEmpty()) {
            JsonObject feedback = ref("order-feedbacks", text(order, "id"));
            JsonArray ids = new JsonArray();
            for (JsonObject rating : ratings) {
                ids.add(text(rating, "id"));
                included.add(show(rating));
            }
            feedback.add("rating-ids", ids);
            data.add(feedback);
        }
        JsonObject document = document(data);
        document.add("included", included);
        return document;
    }

    private JsonObject orderEmployees(Request request) {
        JsonObject order = ownOrder(request);
        JsonArray data = new JsonArray();
        int sequence = (int) number(attributes(order).getAsJsonObject("current-status"), "sequence");
        if (sequence >= 4 && sequence <= 5) {
            table("employees").values().forEach(employee -> data.add(show(employee)));
        }
        return document(data);
    }

    private JsonObject addUpsells(Request request) {
        JsonObject order = ownOrder(request);
        JsonObject cart = new JsonObject();
        cart.add("items", request.body.getAsJsonArray("items"));
        cart.addProperty("type", text(attributes(order), "type"));
        JsonObject quote = quote(cart);
        quote.getAsJsonArray("items").forEach(order.getAsJsonArray("lines")::add);
        JsonObject attributes = attributes(order);
        double added = number(quote, "subtotal");
        attributes.addProperty("subtotal", money(number(attributes, "subtotal") + added));
        attributes.addProperty("total", money(number(attributes, "total") + added));
        attributes.addProperty("item-count", (int) number(attributes, "item-count") + (int) number(quote, "item-count"));
        return order(order, "items");
    }

    private JsonObject recentItems(Request request) {
        String customer = tokenCustomer(request);
        List<String> seen = new ArrayList<>();
        JsonArray data = new JsonArray();
        for (JsonObject order : orders(customer)) {
            for (JsonElement line : order.getAsJsonArray("lines")) {
                String item = text(line.getAsJsonObject(), "id");
                if (!seen.contains(item)) {
                    seen.add(item);
                    data.add(show(find("items", item)));
                }
            }
        }
        return document(data);
    }

    /** A payment of an order: marked paid, with the provider's reference. */
    private JsonObject payment(Request request) {
        String customer = tokenCustomer(request);
        String orderId = request.body.has("order-id") ? request.body("order-id") : request.body("order_id");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("provider", request.param(1));
        // A billing service: the payment is never taken here, so the answer and the order stay unpaid.
        attributes.addProperty("status", "unpaid");
        String id = newId();
        if (request.param(1).equals("money-hash") && PeldalioPayments.current() != null) {
            // The payment SDK's intent is opened at its service, which the SDK then asks for it.
            id = PeldalioPayments.current().createPaymentIntent(number(request.body, "amount"),
                    text(attributes(table("concepts").values().iterator().next()), "currency-code"), "CARD", "GOOGLE_PAY");
        }
        attributes.addProperty("token", "tok_" + id);
        attributes.addProperty("secret", UUID.randomUUID().toString());
        // The card components' payment session, under the names that the invoice's reader takes.
        attributes.add("payment_session_token", attributes.get("token"));
        attributes.add("payment_session_secret", attributes.get("secret"));
        if (!orderId.isEmpty()) {
            JsonObject order = ownedOne("orders", customer, orderId);
            attributes.add("amount", attributes(order).get("total"));
        }
        JsonObject data = resource("payments", id, attributes);
        data.add("status", attributes.get("status"));
        data.add("amount", attributes.has("amount") ? attributes.get("amount") : request.body.get("amount"));
        return document(data);
    }

    // Coupons and promotions

    private JsonObject coupons(boolean eligibleOnly) {
        JsonArray data = new JsonArray();
        JsonArray included = new JsonArray();
        for (JsonObject coupon : table("digital-coupons").values()) {
            if (eligibleOnly && !attributes(coupon).get("eligible").getAsBoolean()) {
                continue;
            }
            data.add(show(coupon));
            for (String promotion : related(coupon, "promotion")) {
                included.add(show(find("promotions", promotion)));
            }
        }
        JsonObject document = document(data);
        document.add("included", included);
        return document;
    }

    // Notifications, feedback and devices

    private List<JsonObject> notifications(Request request) {
        List<JsonObject> list = owned("notifications", tokenCustomer(request));
        if (request.query.containsKey("filter[unread]")) {
            list.removeIf(notification -> !attributes(notification).get("read-at").isJsonNull());
        }
        return list;
    }

    private JsonObject readNotification(Request request) {
        JsonObject notification = ownedOne("notifications", tokenCustomer(request), request.param(1));
        if (attributes(notification).get("read-at").isJsonNull()) {
            attributes(notification).addProperty("read-at", now());
        }
        return one(notification);
    }

    private Object deleteNotification(String which, Request request) {
        String customer = tokenCustomer(request);
        if (which.equals("all")) {
            table("notifications").values().removeIf(notification -> customer.equals(text(notification, "customer")));
        } else {
            for (String id : which.split(",")) {
                ownedOne("notifications", customer, id);
                table("notifications").remove(id);
            }
        }
        return 204;
    }

    private JsonObject feedback(Request request) {
        if (request.body("email").isEmpty() && request.body("telephone").isEmpty()) {
            throw new Failure(422, "Feedback needs an email or a telephone number.");
        }
        JsonObject attributes = request.body.deepCopy();
        attributes.addProperty("created-at", now());
        String id = newId();
        table("feedback").put(id, resource("feedback", id, attributes));
        return document(show(find("feedback", id)));
    }

    private JsonObject device(String id, Request request) {
        JsonObject device = table("push-devices").computeIfAbsent(id, key -> resource("push-devices", key, new JsonObject()));
        merge(attributes(device), request.body, "token", "device-id", "mobile", "info", "language", "customer-id", "dial-code");
        return one(device);
    }
}
