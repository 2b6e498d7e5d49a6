/*
 * On every scroll change of the watched view, decides whether the owner's bottom sheet may be
 * dragged: in state 3 only when the list's first item is fully visible, in any other state always.
 * When the owner has no behavior, nothing changes.
 */
package app.menu.item2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetScrollListener
implements View.OnScrollChangeListener {
    public final ComboSheetFragment owner;
    public final LinearLayoutManager layoutManager;

    public BottomSheetScrollListener(ComboSheetFragment comboSheetFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = comboSheetFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BottomSheetBehavior bottomSheetBehavior = this.owner.getBehavior();
        if (bottomSheetBehavior != null) {
            // In state 3 the flag follows whether the first item is the first completely visible one.
            if (bottomSheetBehavior.getState() == 3) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                // Returns -1 when no item is fully visible, which also turns dragging off; at the
                // top of the list the value is 0.
                int firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                bottomSheetBehavior.setDraggable(firstVisible == 0);
            } else {
                bottomSheetBehavior.setDraggable(true);
            }
        }
    }
}
