package com.ixravel.history.adapters;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

/**
 * Binds the price and label text views of one modifier row. Both lookups go through the
 * required-view helpers, with the quoted field name passed along with each id.
 */
public class OrderModifierPriceAdapter$ModifierItemViewHolder_ViewBinding implements Unbinder {
    public OrderModifierPriceAdapter$ModifierItemViewHolder_ViewBinding(OrderModifierPriceAdapter$ModifierItemViewHolder holder, View view) {
        holder.modifierPrice = (TextView) ButterKnifeUtils.findRequiredViewAsType(view, 2131364098, "field 'modifierPrice'", TextView.class);
        holder.txtModifierLabel = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131363117, "field 'txtModifierLabel'"), 2131363117, "field 'txtModifierLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
