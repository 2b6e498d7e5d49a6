// Stand-in for the product analytics SDK's settings, which are not served: the market that events are gated by (the build's flavour).
package analytics;

public final class AnalyticsSettings {
    private AnalyticsSettings() {
    }

    public static String currentMarket() {
        return "production";
    }
}
