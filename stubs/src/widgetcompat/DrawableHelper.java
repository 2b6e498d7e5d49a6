// Adapter: AppCompat's drawable utilities (DrawableUtils) under the name the code uses.
package widgetcompat;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AccountDrawableBridge;
import androidx.appcompat.widget.DrawableUtils;

public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static void fixDrawable(Drawable drawable) {
        AccountDrawableBridge.fixDrawable(drawable);
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
