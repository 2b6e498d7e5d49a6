package com.ixravel.util.hmac;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs the app's API requests: each request gets an HMAC-SHA256 of its method, path and body under
 * the shared key, unless it carries the "noHmac" marker (which is taken off) or no key is set.
 */
public final class HmacHeaderInterceptor implements Interceptor {
    public static final String HEADER = "X-Signature";
    /** The shared key, from the remote settings; empty until they are fetched. */
    public static volatile String key = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("noHmac") != null) {
            return chain.proceed(request.newBuilder().removeHeader("noHmac").build());
        }
        if (key.isEmpty()) {
            return chain.proceed(request);
        }
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        String payload = request.method() + "\n" + request.url().encodedPath() + "\n" + body.readUtf8();
        return chain.proceed(request.newBuilder().header(HEADER, sign(payload)).build());
    }

    static String sign(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
