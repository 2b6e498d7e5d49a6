// The app's display helpers under the package that the shrinker moved them to: dp to pixels, and the theme's accent colour.
package android.support.v4.media.session;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The theme's accent colour (colorAccent). */
    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        return value.data;
    }
}
