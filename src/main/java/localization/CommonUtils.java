package localization;

import android.content.Context;

import app.cart.AppPrefs;

/** Translations of the screens' labels. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The translation of key in the app's language, or the key itself when there is none. */
    public static String translate(Context context, String key) {
        return AppPrefs.getInstance().translate(key);
    }
}
