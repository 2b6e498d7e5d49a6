/*
 * Handles a click on an ingredient row and reports the check box state to the holder's presenter.
 * With kind 0 the listener toggles the box itself. With any other kind it only reads the state the
 * box has already set.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.Ingredient;

public final class IngredientClickListener implements View.OnClickListener {

    public final int kind;
    public final IngredientViewHolder holder;
    public final Ingredient ingredient;

    public IngredientClickListener(IngredientViewHolder holder, Ingredient ingredient, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.ingredient = ingredient;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // A disabled check box makes the click do nothing, and without a presenter nothing
                // happens either, so the box and the presenter cannot fall out of step.
                if (holder.presenter != null && holder.check.isEnabled()) {
                    holder.check.toggle();
                    holder.presenter.onIngredientToggled(holder.check.isChecked(), ingredient);
                }
                break;
            default:
                // the check box has already changed its own state here
                if (holder.presenter != null) {
                    holder.presenter.onIngredientToggled(holder.check.isChecked(), ingredient);
                }
                break;
        }
    }
}
