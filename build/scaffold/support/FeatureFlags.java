package support;

public class FeatureFlags {
    public FeatureFlags(Object... args) {
    }

    public static <T> T getAppId(Object... args) {
        return null;
    }

}
