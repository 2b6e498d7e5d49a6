/*
 * Binds the customer's saved addresses into a RecyclerView and tracks the tapped one by id. Each
 * tap writes the choice and its shown text straight into the owning PreMadeStep1Activity. Each
 * entry is cast to Address on bind, and listener must be set before any row is tapped.
 */
package com.ixravel.subscription.premade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.AppPrefs;

import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import java.util.ArrayList;

/** The customer's addresses in the plan screen's panel; a tap chooses one (selectedId), which CONFIRM sets on the meal. */
public class DeliveryAddressAdapter extends RecyclerView.Adapter<DeliveryAddressAdapter.Row> {
    /**
     * This is a raw list, and onBindViewHolder casts each entry to Address, so any other type
     * throws ClassCastException.
     */
    public ArrayList items = new ArrayList();
    /**
     * Id of the highlighted address; the empty default highlights nothing unless an address has an
     * empty id.
     */
    public String selectedId = "";
    public Context context;
    public PreMadeStep1Activity listener;

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView text;

        Row(View view) {
            super(view);
            text = view.findViewById(R.id.address);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Address address = (Address) items.get(position);
        String label = address.getAttributes().getLabel();
        // Shows "label - line1" when a label exists, else line1 alone; e.g. label "Home" and line1
        // "Block 3" give "Home - Block 3", while a null or empty label gives "Block 3".
        String text = label == null || label.isEmpty() ? address.getAttributes().getLine1() : label + " - " + address.getAttributes().getLine1();
        row.text.setText(text);
        // The null check keeps equals from failing on an address without an id, and such a row is
        // never highlighted.
        boolean chosen = address.getId() != null && address.getId().equals(selectedId);
        // getColorMain() must return a string that Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        row.text.setTextColor(chosen ? Color.parseColor(AppPrefs.getInstance().getColorMain()) : Color.parseColor("#212121"));
        row.itemView.setOnClickListener(v -> {
            selectedId = address.getId();
            listener.selectedAddressId = selectedId;
            listener.deliveryAddressText = text;
            // Redraws every row so the old choice loses its color and the new one gains it.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
