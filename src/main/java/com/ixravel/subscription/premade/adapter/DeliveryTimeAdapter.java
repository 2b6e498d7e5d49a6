package com.ixravel.subscription.premade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.AppPrefs;
import app.click.ActionClickListener;
import app.models.TimeSlot;

import com.ixravel.R;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import java.util.ArrayList;

/**
 * The delivery time slots in the plan screen's panel. A tap on a slot that can still be chosen
 * marks it (selectedIndex, through ActionClickListener kind 0); CONFIRM sets it on the meal.
 */
public class DeliveryTimeAdapter extends RecyclerView.Adapter<DeliveryTimeAdapter.Row> {
    public ArrayList items = new ArrayList();
    public int selectedIndex = -1;
    public Context context;
    public PreMadeStep1Activity listener;
    /** The screen, under the name that the rows' click listener reads it by (set with the rows). */
    public PreMadeStep1Activity activity;

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView text;

        Row(View view) {
            super(view);
            text = view.findViewById(R.id.time_slot);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_time, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        activity = listener;
        TimeSlot slot = (TimeSlot) items.get(position);
        row.text.setText(slot.label);
        if (!slot.available) {
            row.text.setTextColor(Color.parseColor("#9E9E9E"));
            row.itemView.setOnClickListener(null);
            return;
        }
        row.text.setTextColor(position == selectedIndex ? Color.parseColor(AppPrefs.getInstance().getColorMain()) : Color.parseColor("#212121"));
        row.itemView.setOnClickListener(new ActionClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
