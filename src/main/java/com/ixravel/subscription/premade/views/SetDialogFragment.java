/*
 * Shows a yes/no dialog whose wording depends on editMode. On yes, it copies the activity's
 * current branch or address choice onto every meal plan item, then redraws the meal list.
 * deliveryMode and editMode are plain fields that nothing saves to the Bundle, so they must be set
 * before showing, and a re-created fragment falls back to false for both.
 */
package com.ixravel.subscription.premade.views;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.cart.AppPrefs;
import app.models.MealPlanItem;

/**
 * Asks whether the branch just picked (deliveryMode false) or the address chosen (true) is used for
 * every meal of the plan; yes sets it on each meal.
 */
public class SetDialogFragment extends DialogFragment {
    public boolean deliveryMode;
    public boolean editMode;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = editMode
                ? AppPrefs.getInstance().translateOrDefault("change_for_all_meals", "Change this for all meals?")
                : AppPrefs.getInstance().translateOrDefault("use_for_all_meals", "Use this for all meals?");
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(AppPrefs.getInstance().translateOrDefault("yes", "Yes"), (dialog, which) -> applyToAll())
                .setNegativeButton(AppPrefs.getInstance().translateOrDefault("no", "No"), null)
                .create();
    }

    private void applyToAll() {
        // The cast works only when the host is PreMadeStep1Activity; any other host throws
        // ClassCastException.
        PreMadeStep1Activity activity = (PreMadeStep1Activity) requireActivity();
        for (MealPlanItem item : activity.mealPlans) {
            if (deliveryMode) {
                item.deliveryAddress = activity.deliveryAddressText;
                // deliveryAddressText must be non-null here; an empty text marks every meal as
                // having no address.
                item.hasDeliveryAddress = !activity.deliveryAddressText.isEmpty();
            } else {
                item.branchId = activity.branchId;
                item.branchName = activity.branchName;
                // A null or empty branchId clears hasBranch on every meal, while the branch name
                // is still copied.
                item.hasBranch = activity.branchId != null && !activity.branchId.isEmpty();
            }
        }
        activity.mealPlanAdapter.notifyDataSetChanged();
    }
}
