/*
 * Assigns each of IngredientViewHolder's five bound fields by looking up its id in source through
 * ButterKnifeUtils, passing the expected view class and a label naming the field. The price field
 * comes from R.id.size_price. The container uses the single requireViewAs call, and the other four
 * use castView over requireView. unbind has an empty body.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;
import com.ixravel.R;

public class IngredientViewHolder_ViewBinding implements Unbinder {
    public IngredientViewHolder_ViewBinding(IngredientViewHolder target, View source) {

        target.container = ButterKnifeUtils.requireViewAs(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.check = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'", CheckBox.class);
        target.image = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        target.name = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.price = ButterKnifeUtils.castView(ButterKnifeUtils.requireView(source, R.id.size_price, "field 'price'"), R.id.size_price, "field 'price'", TextView.class);


    }

    @Override
    public void unbind() {
    }
}
