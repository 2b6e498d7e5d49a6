// Adapter: a descendant view by id, or null (androidx.viewbinding.ViewBindings), under the name that the order type dialog uses.
package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
