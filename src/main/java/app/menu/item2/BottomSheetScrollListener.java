package app.menu.item2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.i0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The behavior is read from the owner on every scroll call rather than kept here, so a later
 * assignment is picked up.
 */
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
        BottomSheetBehavior bottomSheetBehavior = this.owner.behavior;
        // Scrolls before the owner has a behavior change nothing.
        if (bottomSheetBehavior != null) {
            // In state 3 the flag follows whether the first item is the first completely visible one.
            if (bottomSheetBehavior.Z == 3) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                View firstVisible = linearLayoutManager.W0(0, linearLayoutManager.w(), true, false);
                // When no item is completely visible the position counts as -1, so the flag ends
                // up false.
                bottomSheetBehavior.W = (firstVisible == null ? -1 : i0_2.L(firstVisible)) == 0;
            } else {
                // In every other state the flag is forced back to true.
                bottomSheetBehavior.W = true;
            }
        }
    }
}
