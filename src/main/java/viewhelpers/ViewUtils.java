package viewhelpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Layout and translation helpers under the name that the car lists use; see helpers.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return helpers.ViewUtils.inflate(parent, layout, root, attachToRoot);
    }

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        helpers.ViewUtils.setTranslatedText(key, defaultValue, view);
    }
}
