// Stand-in for the Facebook SDK's settings (the SDK is not served): the application id and context, and which of
// its logging behaviours are on (none).
package sdk;

import android.content.Context;

public final class AnalyticsConfig {
    public static String applicationId;
    public static Context applicationContext;

    private AnalyticsConfig() {
    }

    public static String appId() {
        return applicationId;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean isBehaviorEnabled(Object behavior) {
        return false;
    }
}
