/*
 * Shows the modifiers of an order item in a RecyclerView, one row per OrderModifierItem with a
 * price and a name-and-quantity label. Each row inflates item_order_modifier_price and is bound
 * through ButterKnife, so the holder's fields are set before onBindViewHolder uses them. The
 * public context and items fields must be assigned before the list is shown, since binding and
 * counting read them directly; the adapter keeps no other state.
 */
package com.ixravel.history.adapters;

import app.util.CommonUtils;

import helpers.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.List;

public final class OrderModifierPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Used only to resolve the label's format string.
     */
    public Context context;
    public List<OrderModifierItem> items;


    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View view = ViewUtils.inflate(parent, R.layout.item_order_modifier_price, parent, false);
        OrderModifierPriceAdapter$ModifierItemViewHolder viewHolder = new OrderModifierPriceAdapter$ModifierItemViewHolder(view);
        ButterKnife.bind(viewHolder, view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        OrderModifierItem orderModifierItem = items.get(position);
        OrderModifierPriceAdapter$ModifierItemViewHolder viewHolder = (OrderModifierPriceAdapter$ModifierItemViewHolder) holder;

        //set price
        if (orderModifierItem.getAttributes().getPrice() > 0) {
            String price = String.valueOf(CommonUtils.formatCurrencySimple(orderModifierItem.getAttributes().getPrice(), true));
            viewHolder.modifierPrice.setText(price);
        } else {
            ViewUtils.setText(viewHolder.modifierPrice, "free");
        }

        String modifierFullName = orderModifierItem.getAttributes().getName();
        // name_and_quantity takes the modifier name and the quantity, as a string, as its two
        // format arguments.
        viewHolder.txtModifierLabel.setText(context.getString(R.string.name_and_quantity, modifierFullName, String.valueOf(orderModifierItem.getAttributes().getQuantity())));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
