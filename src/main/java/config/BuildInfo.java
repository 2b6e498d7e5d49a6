/*
 * Fixes the flavour at "production", which FeatureFlags' flavour getters return.
 */
package config;

/** The build's product flavour. */
public final class BuildInfo {
    public static final String FLAVOR = "production";

    private BuildInfo() {
    }

    public static String getFlavor() {
        return FLAVOR;
    }
}
