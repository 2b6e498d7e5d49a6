package managers;

import app.cart.LocaleManager;

/** The app's LocaleManager (the chosen language and locale) under the name the cart screen uses. */
public final class LanguageManager {
    private LanguageManager() {
    }

    public static LocaleManager getInstance() {
        return LocaleManager.getInstance();
    }
}
