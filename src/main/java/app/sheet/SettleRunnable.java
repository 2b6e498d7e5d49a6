/*
 * Holds a pending settle for a side or bottom sheet, or the inputs to an Execution, with the
 * variant fixed by kind in each constructor. settleTo records the target state and, only while the
 * sheet's view reference is live, posts the stored runnable to that view's next animation frame.
 * The posted flag keeps later calls from posting again while it stays set; those calls only update
 * state. For kind 2, behavior holds the parameter array and posted and state are passed to
 * Execution.
 */
package app.sheet;

import app.dispatch2.DispatchRunnable;
import app.tasks.DelayedActionRunnable;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import app.params.ExecuteParameter;

import app.calls.AlertDialogFragment;
import app.calls.Execution;

import app.checks.Checks;

public final class SettleRunnable {
    // 0 = side sheet, 1 = bottom sheet, 2 = execution builder
    public final int kind;
    public Object behavior;
    public Object runnable;
    /**
     * Overwritten on each settleTo call while the view is live, even when no new post is made.
     */
    public int state;
    public boolean posted;

    public SettleRunnable() {
        this.kind = 2;
    }

    public Execution build() {
        // The no-argument constructor leaves runnable null, so it must be assigned before build,
        // or the check fails with this message.
        Checks.check("execute parameter required", ((AlertDialogFragment) runnable) != null);
        return new Execution(this, (ExecuteParameter[]) behavior, posted, state);
    }

    public void settleTo(int newState) {
        switch (kind) {
            case 0 -> {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                Reference<View> viewRef = behavior.p;
                // A sheet whose view is gone or not attached ignores the call and keeps its
                // previous state.
                if (viewRef != null && viewRef.get() != null) {
                    state = newState;
                    if (!posted) {
                        ((View) behavior.p.get()).postOnAnimation((DelayedActionRunnable) runnable);
                        posted = true;
                    }
                }
            }
            // Bottom-sheet path: the same steps as the side sheet, but through the behavior's q0
            // view reference and a DispatchRunnable.
            default -> {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                Reference<View> viewRef = behavior.q0;
                if (viewRef != null && viewRef.get() != null) {
                    state = newState;
                    if (!posted) {
                        ((View) behavior.q0.get()).postOnAnimation((DispatchRunnable) runnable);
                        posted = true;
                    }
                }
            }
        }
    }

    public SettleRunnable(SideSheetBehavior behavior) {
        this.kind = 0;
        this.behavior = behavior;
        this.runnable = new DelayedActionRunnable(this, 6);
    }

    public SettleRunnable(BottomSheetBehavior behavior) {
        this.kind = 1;
        this.behavior = behavior;
        this.runnable = new DispatchRunnable(this, 25);
    }
}
