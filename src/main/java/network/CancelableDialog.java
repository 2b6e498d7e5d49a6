package network;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The HTTP settings shared by the app's API clients: the application context, the environment and
 * the interceptors added at start (BaseApplication), which each client puts on its OkHttp client;
 * the shared service client (MultiTask.sharedInstance, which the feedback form sends through) is
 * made with them.
 */
public final class CancelableDialog {
    public static Context context;
    public static String environment;
    public static final List<Interceptor> interceptors = new ArrayList<>();

    private CancelableDialog() {
    }

    public static void init(Context appContext, String env) {
        context = appContext;
        environment = env;
        app.cart4.MultiTask.initApiClient();
    }

    public static synchronized void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }
}
