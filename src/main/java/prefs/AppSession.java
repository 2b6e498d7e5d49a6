package prefs;

import app.cart.LocaleManager;

import java.util.Locale;

/** The app's language as the order type screen reads it (handed on to LocaleManager). */
public final class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public Locale getLocale() {
        return LocaleManager.getInstance().getLocale();
    }

    public String getLanguageCode() {
        return LocaleManager.getInstance().getLanguageCode();
    }

    /** The chosen language is written left to right. */
    public boolean isLtrLanguage() {
        return !LocaleManager.getInstance().isRtl();
    }

    /** The locale in force lays out left to right. */
    public boolean isLtrLocale() {
        return LocaleManager.getInstance().isLeftToRight();
    }
}
