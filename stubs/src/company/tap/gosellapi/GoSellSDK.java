// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: the SDK's set-up, kept.
package company.tap.gosellapi;

import android.content.Context;

public final class GoSellSDK {
    private static String secretKey;
    private static String appId;
    private static String locale;

    private GoSellSDK() {
    }

    public static void init(Context context, String secretKey, String appId) {
        GoSellSDK.secretKey = secretKey;
        GoSellSDK.appId = appId;
    }

    public static void setLocale(String locale) {
        GoSellSDK.locale = locale;
    }

    public static String getLocale() {
        return locale;
    }
}
