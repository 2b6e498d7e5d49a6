// Adapter: ButterKnife's view-binding helpers (butterknife.internal.Utils) under the names the generated bindings call.
package binding;

import android.view.View;

import butterknife.internal.Utils;

public class ButterKnifeUtils {
    protected ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * Ignores who and gives null for a missing id, while butterknife's Utils.findRequiredView
     * throws an IllegalStateException that names who.
     */
    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findOptionalViewAsType(source, id, who, type);
    }

    public static <T> T requireViewAs(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> type) {
        return Utils.findOptionalViewAsType(source, id, who, type);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }
}
