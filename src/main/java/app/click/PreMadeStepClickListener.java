/*
 * Dispatches clicks on a meal-plan row by `mode`: 0 opens the time selector and 1 opens address or
 * branch selection, both for the stored item and index. Mode 2 and every other value toggle the
 * row's selection and refresh the adapter.
 */
package app.click;

import android.view.View;

import app.models.MealPlanItem;

import com.ixravel.subscription.premade.adapter.MealPlanAdapter;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

public final class PreMadeStepClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Despite its name, this holds the adapter; the screen is reached through its own `activity`
     * field.
     */
    public final MealPlanAdapter activity;
    public final MealPlanItem item;
    public final int index;

    public PreMadeStepClickListener(MealPlanAdapter activity, MealPlanItem item, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int pos = index;
                activity.activity.openTimeSelector(item, pos);
                break;
            }
            case 1: {
                int pos = index;
                activity.activity.openAddressOrBranch(item, pos);
                break;
            }
            case 2: {
                PreMadeStep1Activity activityRef = activity.activity;
                // Throws NullPointerException early if the adapter has no activity.
                activityRef.getClass();
                boolean isSelected = item.selected;
                // Reads the stored item's flag but writes to the list entry at `index`, so
                // item.selected false sets that entry to true.
                activityRef.mealPlans.get(index).selected = !isSelected;
                activityRef.mealPlanAdapter.notifyDataSetChanged();
                break;
            }
            // Does the same toggle as mode 2.
            default: {
                PreMadeStep1Activity activityRef = activity.activity;
                activityRef.getClass();
                boolean isSelected = item.selected;
                activityRef.mealPlans.get(index).selected = !isSelected;
                activityRef.mealPlanAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
