// Adapter: AndroidX view binding's child lookup (ViewBindings.findChildViewById), with the id first as the code calls it.
package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
