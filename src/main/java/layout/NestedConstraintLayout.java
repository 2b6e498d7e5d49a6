/*
 * Abstract ConstraintLayout base that declares NestedScrollingParent3 and constructs its
 * superclass with two null arguments; DEFAULT_STATE is fixed at 0.
 */
package layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class NestedConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected NestedConstraintLayout() {
        super(null, null);
    }
}
