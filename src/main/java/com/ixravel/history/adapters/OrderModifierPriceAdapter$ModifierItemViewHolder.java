package com.ixravel.history.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.z0_2;

/** One modifier row of an order item: its label (name and quantity) and its price. */
public class OrderModifierPriceAdapter$ModifierItemViewHolder extends z0_2 {
    public TextView modifierPrice;
    public TextView txtModifierLabel;

    public OrderModifierPriceAdapter$ModifierItemViewHolder(View itemView) {
        super(itemView);
    }
}
