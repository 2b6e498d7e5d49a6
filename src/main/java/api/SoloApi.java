package api;

import android.content.Context;

import app.analytics2.ApiClient;
import okhttp3.Interceptor;

/**
 * Sets up the ordering API's client for the application that the customer picked: its key, and
 * the interceptors that each call goes through.
 */
public final class SoloApi {
    private SoloApi() {
    }

    public static void initialize(Context context, String applicationKey) {
        ApiClient.initialize(applicationKey);
    }

    public static void addHttpInterceptor(Interceptor interceptor) {
        ApiClient.addInterceptor(interceptor);
    }
}
