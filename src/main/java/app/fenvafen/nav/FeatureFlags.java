package app.fenvafen.nav;

/** The build's flavour key under the name that the cart and order screens read it by. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static String currentKey() {
        return config.FeatureFlags.getCurrentKey();
    }
}
