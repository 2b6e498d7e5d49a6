// Adapter: AndroidX's ViewBindings.findChildViewById (root and id in the callers' order).
package viewutils;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
