/*
 * One click listener for three buttons of the combo screen, told apart by which: 0 confirms
 * through the activity, 1 calls changeQuantity(true) and any other value calls
 * changeQuantity(false). Quantity clicks do nothing while the activity's presenter is null.
 */
package app.menu.item2;

import android.view.View;

import com.ixravel.combo.ComboMealActivity;

public final class ComboMealClickListener
implements View.OnClickListener {
    public final int which;
    public final ComboMealActivity activity;

    public ComboMealClickListener(ComboMealActivity comboMealActivity, int which) {
        this.which = which;
        this.activity = comboMealActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            default: {
                ComboMealController comboMealController = this.activity.presenter;
                if (comboMealController == null) break;
                comboMealController.changeQuantity(false);
                break;
            }
            case 1: {
                ComboMealController comboMealController = this.activity.presenter;
                if (comboMealController == null) break;
                comboMealController.changeQuantity(true);
                break;
            }
            // Confirm needs no presenter check because it calls the activity directly.
            case 0: {
                int none = ComboMealActivity.NONE;
                this.activity.onConfirmClicked();
            }
        }
    }
}
