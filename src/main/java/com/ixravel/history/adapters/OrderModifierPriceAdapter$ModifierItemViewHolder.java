package com.ixravel.history.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One modifier row of an order item: its label (name and quantity) and its price. */
public class OrderModifierPriceAdapter$ModifierItemViewHolder extends RecyclerView.ViewHolder {
    public TextView modifierPrice;
    public TextView txtModifierLabel;

    public OrderModifierPriceAdapter$ModifierItemViewHolder(View itemView) {
        super(itemView);
    }
}
