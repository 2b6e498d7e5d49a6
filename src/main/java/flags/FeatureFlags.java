package flags;

/** Build-time switches of this build of the app. */
public final class FeatureFlags {
    public static final String ENVIRONMENT = "production";
    public static final String APP_ID = "ixravel";

    private FeatureFlags() {
    }

    public static String environment() {
        return ENVIRONMENT;
    }

    public static String getAppId() {
        return APP_ID;
    }

    /** This build ships no splash video. */
    public static boolean isSplashVideoEnabled() {
        return false;
    }
}
