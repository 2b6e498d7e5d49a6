// Adapter: AndroidX's ViewBindings.findChildViewById (root and id in the callers' order).
package binding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
