package app.constants;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CardConstants {
    /**
     * Label and brand start empty, and extras starts null, until assigned elsewhere.
     */
    public static String cardLabel = "";
    public static String cardBrand = "";
    public static Bundle extras = null;
    public static boolean enabled = false ;
    public static boolean debugMode = false ;
    public static final String imageTextKey = "image_text";
    /** The deep link that opened the app ("promos", "cart", "order", "categories", "items") and the id it names; cleared once handled. */
    public static String sDeepLink = "";
    public static String sDeepLinkId = "";
    /** The parameters of the last add-to-cart, for the analytics event. */
    public static Bundle addToCartParams = null;
    /** Set when the cart, the order type or the menu must load again on return. */
    public static boolean needsRefresh = false;
    public static boolean refreshCart = false;
    public static boolean refreshOrderType = false;
    static {
        Set<String> cardBrands = new LinkedHashSet<>();
        cardBrands.add("VISA");
        cardBrands.add("MASTER");
    }
}
