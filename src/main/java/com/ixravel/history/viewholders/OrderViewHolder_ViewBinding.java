/*
 * Assigns each view field of OrderViewHolder from the row's view by resource id. The required-view
 * helpers throw an error naming the field if an id is missing or the view has the wrong type.
 * unbind is empty, so the references stay in place.
 */
package com.ixravel.history.viewholders;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * The field names do not always match the ids: id reads R.id.order_id and tableNumber reads
     * R.id.tv_table_number.
     */
    public OrderViewHolder_ViewBinding(OrderViewHolder __ca, View __source) {
        // The container's click listener, set in bindOrder, makes the whole row open the order.
        __ca.container = Utils.findRequiredViewAsType(__source, R.id.container, "field 'container'", ConstraintLayout.class);
        __ca.icon = Utils.castView(Utils.findRequiredView(__source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
        __ca.status = Utils.castView(Utils.findRequiredView(__source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        __ca.id = Utils.castView(Utils.findRequiredView(__source, R.id.order_id, "field 'id'"), R.id.order_id, "field 'id'", TextView.class);
        __ca.date = Utils.castView(Utils.findRequiredView(__source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        __ca.time = Utils.castView(Utils.findRequiredView(__source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
        __ca.price = Utils.castView(Utils.findRequiredView(__source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        __ca.priceContainer = Utils.castView(Utils.findRequiredView(__source, R.id.price_container, "field 'priceContainer'"), R.id.price_container, "field 'priceContainer'", MaterialCardView.class);
        __ca.reorder = Utils.castView(Utils.findRequiredView(__source, R.id.reorder, "field 'reorder'"), R.id.reorder, "field 'reorder'", MaterialButton.class);
        __ca.details = Utils.castView(Utils.findRequiredView(__source, R.id.details, "field 'details'"), R.id.details, "field 'details'", MaterialButton.class);
        __ca.ivTable = Utils.castView(Utils.findRequiredView(__source, R.id.iv_table, "field 'ivTable'"), R.id.iv_table, "field 'ivTable'", ImageView.class);
        __ca.tableNumber = Utils.castView(Utils.findRequiredView(__source, R.id.tv_table_number, "field 'tableNumber'"), R.id.tv_table_number, "field 'tableNumber'", TextView.class);
        // The spacer stays a plain View, because only its visibility is toggled.
        __ca.spacer = Utils.findRequiredView(__source, R.id.spacer, "field 'spacer'");
    }

    /**
     * Empty: the holder's fields are not cleared.
     */
    @Override
    public void unbind() {

    }
}
