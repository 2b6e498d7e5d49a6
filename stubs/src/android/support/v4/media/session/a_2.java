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

    /** The resting offset of a view that springs in from the given edge; views rest where they were laid out. */
    public static float j(Context context, int edge) {
        return 0f;
    }

    public static void B(View view) {
        if (view == null) {
            return;
        }
        int color = view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : Color.WHITE;
        view.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(color));
        view.requestApplyInsets();
    }
}
