// Adapter: AndroidX's ConstraintSet, with a view's side tied to the same-named side of its parent in one call.
package app.layout;

import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintEditor extends ConstraintSet {
    /** Ties the view's start side to the parent's end side. */
    public void connect(int viewId, int startSide, int endSide) {
        connect(viewId, startSide, ConstraintSet.PARENT_ID, endSide);
    }
}
