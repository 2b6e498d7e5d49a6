package app.ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableComponent;

/**
 * Removes itself before the next draw and, if the {@link ExpandableBehavior} is still in the
 * expected state, reports the dependency's expanded state to it.
 */
public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ExpandableBehavior behavior;
  public final View anchorView;
  public final int expectedState;
  public final ExpandableComponent fab;

  public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchorView, int expectedState, ExpandableComponent fab) {
    this.behavior = behavior;
    this.anchorView = anchorView;
    this.expectedState = expectedState;
    this.fab = fab;
  }

  @Override
  public final boolean onPreDraw() {
    View view = this.anchorView;
    // Removed before the state check, so this listener runs at most once even when the check
    // fails.
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    // Skips the update if the behavior's state changed after this listener was registered.
    if (this.behavior.a == this.expectedState) {
      ExpandableComponent dependency = this.fab;
      this.behavior.y((View) dependency, view, ((FloatingActionButton) dependency).o_3.c, false);
    }
    // Returning false cancels the current drawing pass.
    return false;
  }
}
