// Adapter: AppCompat's drawable tinting (AppCompatDrawableManager.tintDrawable) under the name the code uses.
package widgetcompat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AccountDrawableBridge;
import androidx.appcompat.widget.TintInfo;

public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        AccountDrawableBridge.tintDrawable(drawable, tint, state);
    }
}
