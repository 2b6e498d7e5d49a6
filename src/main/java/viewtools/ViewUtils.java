package viewtools;

import android.app.Activity;
import android.view.View;

/** View helpers of the prediction events. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The activity's content root, or null without an activity or a window. */
    public static View getRootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
