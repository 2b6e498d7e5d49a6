package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers that the app talks to, which can't be had here: one HTTP server on a free
 * loopback port. The app's clients reach it through the setting of {@link BackendOverride}, which keeps
 * each request's original host in X-Forwarded-Host; the request goes to the service registered for that
 * host, else to the ordering API.
 */
public final class StubBackend {
    private final HttpServer server;
    private final Map<String, HttpHandler> services = new LinkedHashMap<>();
    private HttpHandler orderingApi = exchange -> reply(exchange, 404, "{\"message\":\"not found\"}");

    private StubBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts the backend and points the app's clients at it (the {@code ixravel.backend} property). */
    public static StubBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubBackend backend = new StubBackend(server);
        backend.register("api.garvatro.com", new GarvatroPayments());
        server.createContext("/", backend::dispatch);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty(BackendOverride.PROPERTY, backend.baseUrl());
        PeldalioPayments.registerOn(backend);
        BeldedorPayments.registerOn(backend);
        backend.orderingApi(OrderingApi.fromSeed());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves the requests that the app sends to the given host. */
    public StubBackend register(String host, HttpHandler handler) {
        services.put(host, handler);
        return this;
    }

    /** Serves the requests that no registered host claims. */
    public StubBackend orderingApi(HttpHandler handler) {
        orderingApi = handler;
        return this;
    }

    /** The handler of the ordering API (an {@link OrderingApi} unless another was set). */
    public HttpHandler orderingApi() {
        return orderingApi;
    }

    public void stop() {
        System.clearProperty(BackendOverride.PROPERTY);
        server.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("X-Forwarded-Host");
        HttpHandler handler = host == null ? null : services.get(host);
        try {
            (handler != null ? handler : orderingApi).handle(exchange);
        } catch (RuntimeException e) {
            reply(exchange, 500, "{\"message\":\"" + e + "\"}");
        }
    }

    /** Sends a JSON reply. */
    public static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
