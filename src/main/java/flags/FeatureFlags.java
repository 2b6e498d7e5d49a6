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

    /** No switch of this build is turned on. */
    public static boolean isActive() {
        return false;
    }

    public static boolean isEnabled() {
        return isActive();
    }

    /** The concept this build is made for. */
    public static String getActiveConcept() {
        return APP_ID;
    }

    /** The country of the device's locale. */
    public static String getCountry() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static String getCurrent() {
        return getCountry();
    }

    public static String current() {
        return getCurrent();
    }

    /** An address line as one line: its parts joined with commas, the blank ones left out. */
    public static String formatAddress(String address) {
        StringBuilder line = new StringBuilder();
        for (String part : (address == null ? "" : address).split("[,\n]")) {
            if (!part.trim().isEmpty()) {
                line.append(line.length() == 0 ? "" : ", ").append(part.trim());
            }
        }
        return line.toString();
    }

    /** Whether every menu load goes to the server, whatever the cache holds: off in this build. */
    public static boolean forceMenuRefresh() {
        return false;
    }
}
