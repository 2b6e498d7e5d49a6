package config;

import android.content.Context;

import app.cart.AppPrefs;

/**
 * The build's switches: the flavour key that analytics events are gated by, the concept's key that
 * some screens compare against, the Google sign-in client id, and whether the server's totals are used.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static String getCurrent() {
        return BuildInfo.getFlavor();
    }

    public static String getCurrentKey() {
        return BuildInfo.getFlavor();
    }

    public static String getCurrentFlag() {
        return BuildInfo.getFlavor();
    }

    public static String getCartTrackingKey() {
        return BuildInfo.getFlavor();
    }

    /** The key of the concept (brand) that the app runs for. */
    public static String getConceptId() {
        return AppPrefs.getInstance().getConceptKey();
    }

    public static String getBrandKey() {
        return getConceptId();
    }

    public static String getAppKey() {
        return getConceptId();
    }

    public static String getAppId() {
        return getConceptId();
    }

    /**
     * Whether an item's total from the server replaces the one computed here. Off: the cart's and
     * checkout's quote handlers match the server's lines to the cart's items by item id, so the
     * last line's total would stand for every line of the same item (a burger's sizes and extras,
     * a meal's sizes); each line is priced here from its own choices, as the server prices it.
     */
    public static boolean useServerTotals() {
        return false;
    }

    /** The OAuth client id that Google sign-in asks an id token for (the default_web_client_id string, when the build has one). */
    public static String clientId(Context context) {
        int id = context.getResources().getIdentifier("default_web_client_id", "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static String getClientId(Context context) {
        return clientId(context);
    }
}
