// Adapter: the obfuscated name of androidx.viewbinding.ViewBindings (a descendant view by id, or null).
package m3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Adapter: the obfuscated name of androidx.viewbinding.ViewBindings (a descendant view by id, or null). */
public final class e_2 {
    private e_2() {
    }

    public static View M(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
