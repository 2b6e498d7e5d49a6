// Adapter: the obfuscated name of ButterKnife's view binding helpers (butterknife.internal.Utils).
package U0;

import android.view.View;

import butterknife.internal.Utils;

/** Adapter: the obfuscated name of ButterKnife's view binding helpers (butterknife.internal.Utils). */
public final class b_2 {
    private b_2() {
    }

    /** findRequiredView. */
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** castView. */
    public static <T> T a(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }

    /** findRequiredViewAsType. */
    public static <T> T c(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }
}
