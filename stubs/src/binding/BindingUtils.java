// Adapter: ButterKnife's view binding helpers (butterknife.internal.Utils) under the name that the generated bindings use.
package binding;

import android.view.View;

import butterknife.internal.Utils;

/** Adapter: ButterKnife's view binding helpers (butterknife.internal.Utils) under the name that the generated bindings use. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }
}
