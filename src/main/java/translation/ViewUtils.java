package translation;

import android.widget.TextView;

/** Translated labels under the name that part of the code uses; see helpers.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void applyTranslation(String key, String defaultValue, TextView view) {
        helpers.ViewUtils.applyTranslation(key, defaultValue, view);
    }
}
