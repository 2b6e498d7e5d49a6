/*
 * Looks up the two TextViews of a modifier row by id and assigns them to the holder's fields;
 * ButterKnife throws, quoting the field name, if a view is missing. unbind clears nothing, so the
 * holder keeps its references.
 */
package com.ixravel.history.adapters;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import com.ixravel.R;

public class OrderModifierPriceAdapter$ModifierItemViewHolder_ViewBinding implements Unbinder {
    public OrderModifierPriceAdapter$ModifierItemViewHolder_ViewBinding(OrderModifierPriceAdapter$ModifierItemViewHolder holder, View view) {
        holder.modifierPrice = ButterKnifeUtils.findRequiredViewAsType(view, R.id.modifier_price, "field 'modifierPrice'", TextView.class);
        holder.txtModifierLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.txt_modifier_label, "field 'txtModifierLabel'"), R.id.txt_modifier_label, "field 'txtModifierLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
