/*
 * Binds the five TextViews of OrderSummaryMenuItemViewHolder by resource id and writes them
 * straight into its package-visible fields. The name view uses a combined lookup-and-cast, while
 * the others are looked up and then cast, and each call carries a label naming the field it fills.
 * unbind does nothing, so the holder keeps its view references.
 */
package com.ixravel.summary;

import com.ixravel.R;
import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class OrderSummaryMenuItemViewHolder_ViewBinding implements Unbinder {
    public OrderSummaryMenuItemViewHolder_ViewBinding(OrderSummaryMenuItemViewHolder target, View source) {
        
        target.name = ButterKnifeUtils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.quantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        target.price = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        target.modifierItems = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.modifier_items, "field 'modifierItems'"), R.id.modifier_items, "field 'modifierItems'", TextView.class);
        target.ingredients = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ingredients, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
