package text;

import android.widget.TextView;

/** Translation helpers under the name that the notifications screen uses; see helpers.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        helpers.ViewUtils.setTranslatedText(key, defaultValue, view);
    }
}
