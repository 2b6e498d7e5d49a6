package deeplink;

/**
 * The deep link that opened the app, split into its kind ("promos/..", "cart", "order/..",
 * "categories/..", "items/..") and the id it names; the screens clear both once handled.
 */
public final class DeepLinkHolder {
    public static String sDeepLink = "";
    public static String sDeepLinkId = "";

    private DeepLinkHolder() {
    }
}
