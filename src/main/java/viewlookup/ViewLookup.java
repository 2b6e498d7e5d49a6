package viewlookup;

import android.view.View;

/** Finds a view of a binding by id below a root (null when the layout has none). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(int id, View root) {
        return root.findViewById(id);
    }
}
