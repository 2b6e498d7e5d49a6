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
    static {
        Set<String> cardBrands = new LinkedHashSet<>();
        cardBrands.add("VISA");
        cardBrands.add("MASTER");
    }
}
