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

    /** A view drawn into a bitmap at its measured size (a map marker made from a layout). */
    public static android.graphics.Bitmap bitmapOf(Context context, android.view.View view) {
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
