// Adapter: the drag helper of Material's SwipeDismissBehavior (package-private there), for the settle step that the code runs itself.
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public final class SwipeDismissDrag {
    private SwipeDismissDrag() {
    }

    /** The behavior's drag helper, null before its first touch. */
    public static ViewDragHelper of(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }
}
