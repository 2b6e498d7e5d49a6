// Stand-in for the marketing analytics SDK's configuration, which is not served: keeps the context, the app id and an executor.
package analytics;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AnalyticsConfig {
    public static String applicationId;
    private static Context context;
    private static Executor executor;

    private AnalyticsConfig() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static String appId() {
        return applicationId;
    }

    public static synchronized Executor executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
