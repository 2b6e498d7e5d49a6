package stubs.backend;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points the app's base URLs at this machine. When the system property
 * {@code ixravel.backend} holds a base URL (e.g. {@code http://127.0.0.1:8080}), each request of a
 * client that carries this interceptor goes there instead, with its path and query kept and its
 * original host in the {@code X-Forwarded-Host} header, so that the stand-in backend of stubs/ can
 * tell the services apart. Without the property, requests go where the code sends them.
 */
public final class BackendOverride implements Interceptor {
    public static final String PROPERTY = "ixravel.backend";
    public static final BackendOverride INSTANCE = new BackendOverride();

    private BackendOverride() {
    }

    /** The base URL that the setting names, or null. */
    public static HttpUrl target() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    /** The URL that a request for the given one goes to under the setting. */
    public static String rewrite(String url) {
        HttpUrl target = target();
        HttpUrl parsed = HttpUrl.parse(url);
        if (target == null || parsed == null || parsed.host().equals(target.host())) {
            return url;
        }
        return redirect(parsed, target).toString();
    }

    private static HttpUrl redirect(HttpUrl url, HttpUrl target) {
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = target();
        if (target == null || request.url().host().equals(target.host())) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .url(redirect(request.url(), target))
                .header("X-Forwarded-Host", request.url().host())
                .build());
    }
}
