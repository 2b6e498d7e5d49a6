// Adapter: a descendant view by id, or null (androidx.viewbinding.ViewBindings), under the name that the bindings use.
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Adapter: a descendant view by id, or null (androidx.viewbinding.ViewBindings), under the name that the bindings use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
