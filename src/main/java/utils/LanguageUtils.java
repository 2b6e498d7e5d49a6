package utils;

import app.cart.LocaleManager;

/** The chosen language in the form the ordering API takes ("en-us", "ar-sa", "fr"). */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static String getLanguage() {
        return LocaleManager.getInstance().getLanguageCode();
    }
}
