// Adapter: a descendant view by id, or null (androidx.viewbinding.ViewBindings), under the name that the bindings use.
package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Adapter: a descendant view by id, or null (androidx.viewbinding.ViewBindings), under the name that the bindings use. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
