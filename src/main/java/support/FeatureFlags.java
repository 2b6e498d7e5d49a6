package support;

/** The build's switches under the names that the startup and payment code read them by. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static String getCustomerId() {
        return config.FeatureFlags.getCurrentKey();
    }

    public static String getAppId() {
        return config.FeatureFlags.getAppId();
    }
}
