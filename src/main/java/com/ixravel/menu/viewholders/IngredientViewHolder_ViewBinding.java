package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class IngredientViewHolder_ViewBinding implements Unbinder {
    public IngredientViewHolder_ViewBinding(IngredientViewHolder target, View source) {

        target.container = ButterKnifeUtils.requireViewAs(source, 2131362340, "field 'container'", ConstraintLayout.class);
        target.check = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131362239, "field 'check'"), 2131362239, "field 'check'", CheckBox.class);
        target.image = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131362791, "field 'image'"), 2131362791, "field 'image'", ImageView.class);
        target.name = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131363170, "field 'name'"), 2131363170, "field 'name'", TextView.class);
        target.price = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, 2131363476, "field 'price'"), 2131363476, "field 'price'", TextView.class);


    }

    @Override
    public void unbind() {
    }
}
