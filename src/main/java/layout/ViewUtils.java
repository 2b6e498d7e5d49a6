package layout;

import android.view.View;
import android.view.ViewGroup;

/** Layout helpers under the name that the loyalty history list uses; see helpers.ViewUtils. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return helpers.ViewUtils.inflate(parent, layout, root, attachToRoot);
    }
}
