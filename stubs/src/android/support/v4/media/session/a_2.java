// Adapter for the obfuscated view helper name that the code calls: content kept clear of the system bars.
package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.base.WindowInsetsPaddingListener;

public final class a_2 {
    private a_2() {
    }

    /** The given number of density-independent pixels in pixels on this screen (corner radii, stroke widths, offsets). */
    public static float j(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void B(View view) {
        if (view == null) {
            return;
        }
        int color = view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : Color.WHITE;
        view.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(color));
        view.requestApplyInsets();
    }

    /** A map marker icon of a drawable resource (null when it cannot be drawn). */
    public static com.google.android.gms.maps.model.BitmapDescriptor I(Context context, int resId) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The theme's primary colour (button and highlight text). */
    public static int n(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    /** A swatch of a colour given as "#RRGGBB" (clear when the text is no colour). */
    public static android.graphics.drawable.Drawable m(String color) {
        try {
            return new ColorDrawable(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }
}
