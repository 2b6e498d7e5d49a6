/*
 * One shared instance, made when the class loads, passes each call to the LocaleManager instance
 * current at that moment, so its answers follow later language changes.
 */
package app.cart;

/** The app's language as the menu screens read it: LocaleManager's. */
public final class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return LocaleManager.getInstance().getLanguage();
    }

    public boolean isArabic() {
        return LocaleManager.getInstance().isArabic();
    }

    public boolean isRtl() {
        return LocaleManager.getInstance().isRtl();
    }
}
