/*
 * App bar behaviour that first runs the standard nested-scroll handling, then halts a non-touch
 * nested scroll once the bar is fully expanded or fully collapsed. Both overrides apply the same
 * check: the pre-scroll override tests its fifth argument, and the post-scroll override tests the
 * unconsumed vertical distance.
 */
package com.ixravel.util.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, consumed, type);
        // Stop a non-touch scroll once the app bar has reached either end
        if (type == 1) {
            int currentOffset = getTopAndBottomOffset();
            // Offset 0 is fully expanded and minus the total scroll range is fully collapsed. With
            // a range of 200, a positive delta at offset -200 or a negative one at offset 0 stops
            // the scroll.
            if ((dyConsumed < 0 && currentOffset == 0) || (dyConsumed > 0 && currentOffset == (-appBarLayout.getTotalScrollRange()))) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayt, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dy, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, appBarLayt, target, dxConsumed, dyConsumed, dxUnconsumed, dy, type, consumed);
        AppBarLayout appBarLayout = appBarLayt;
        if (type == 1) {
            int currentOffset = getTopAndBottomOffset();
            // Same test as in onNestedPreScroll, applied to the vertical distance the child left
            // unconsumed.
            if ((dy < 0 && currentOffset == 0) || (dy > 0 && currentOffset == (-appBarLayout.getTotalScrollRange()))) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

}
