// Adapter: hands on AppCompat's drawable helpers that are package-private there (DrawableUtils.fixDrawable,
// AppCompatDrawableManager.tintDrawable) to the code's image view helper.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

public final class AccountDrawableBridge {
    private AccountDrawableBridge() {
    }

    public static void fixDrawable(Drawable drawable) {
        DrawableUtils.fixDrawable(drawable);
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        AppCompatDrawableManager.tintDrawable(drawable, tint, state);
    }
}
