// Stand-in for the Facebook SDK's settings (the SDK is not served): the application's context and the Graph
// API version.
package Z2;

import android.content.Context;

public final class A_2 {
    private A_2() {
    }

    public static Context a() {
        Context context = sdk.AnalyticsConfig.applicationContext;
        return context != null ? context : prefs.SecureStorage.context;
    }

    public static String b() {
        return "v16.0";
    }
}
