/*
 * Connects a ComboItemListAdapter view holder to its item view: the constructor finds each
 * required view by id, casts it to the expected widget type and stores it in the matching holder
 * field; unbind keeps nothing to release.
 */
package com.ixravel.menu.adapters;

import com.ixravel.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class ComboItemListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public ComboItemListAdapter$ViewHolderData_ViewBinding(ComboItemListAdapter$ViewHolderData target, View view) {

        // The card is found and typed in one call; the other fields use the two-step
        // find-then-cast route with the same id and field description.
        target.mainCard = ButterKnifeUtils.findRequiredViewAsType(view, R.id.card_view, "field 'mainCard'", CardView.class);
        target.imageModifierItem = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.image_modifier_item, "field 'imageModifierItem'"), R.id.image_modifier_item, "field 'imageModifierItem'", ImageView.class);

        target.mealSizeLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.meal_size_label, "field 'mealSizeLabel'"), R.id.meal_size_label, "field 'mealSizeLabel'", TextView.class);
        target.checkSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.check_selected, "field 'checkSelected'"), R.id.check_selected, "field 'checkSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
