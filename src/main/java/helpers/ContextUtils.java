package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixravel.R;

/** Sizes and map marker images of the tracking screen. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The order's marker image. */
    public static Bitmap loadBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.order_marker);
    }

    /** A map marker image from a drawable resource. */
    public static BitmapDescriptor loadDrawable(Context context, int resId) {
        return BitmapDescriptorFactory.fromResource(resId);
    }
}
