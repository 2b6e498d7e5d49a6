package config;

public class FeatureFlags {
    public FeatureFlags(Object... args) {
    }

    public static <T> T getCartTrackingKey(Object... args) {
        return null;
    }

    public static <T> T getConceptId(Object... args) {
        return null;
    }

}
