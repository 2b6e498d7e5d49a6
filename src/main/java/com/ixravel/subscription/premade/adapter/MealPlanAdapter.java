package com.ixravel.subscription.premade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.AppPrefs;
import app.click.PreMadeStepClickListener;
import app.models.MealPlanItem;

import com.ixravel.R;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The meals of a subscription plan on its first step: each row shows the meal, its price, and how
 * it is got (a branch or address and a time). Tapping the time opens the time choice (mode 0), the
 * place the branch or address choice (mode 1), and the row itself takes or drops the meal (mode 2;
 * the row that sets every meal, mode 3).
 */
public class MealPlanAdapter extends RecyclerView.Adapter<MealPlanAdapter.Row> {
    public ArrayList items = new ArrayList();
    public Context context;
    public PreMadeStep1Activity listener;
    /** The screen, under the name that the rows' click listener reads it by (set with the rows). */
    public PreMadeStep1Activity activity;

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView place;
        final TextView time;

        Row(View view) {
            super(view);
            name = view.findViewById(R.id.meal_name);
            price = view.findViewById(R.id.meal_price);
            place = view.findViewById(R.id.meal_place);
            time = view.findViewById(R.id.meal_time);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        activity = listener;
        MealPlanItem item = (MealPlanItem) items.get(position);
        AppPrefs prefs = AppPrefs.getInstance();
        row.name.setText(item.name);
        row.name.setTextColor(item.selected ? Color.parseColor(prefs.getColorMain()) : Color.parseColor("#212121"));
        row.price.setText(item.points > 0
                ? String.format(Locale.ENGLISH, "%.0f %s", item.points, prefs.translateOrDefault("points", "Points"))
                : String.format(Locale.ENGLISH, "%.3f", item.price));
        String place;
        String time;
        if (item.isPickup) {
            place = item.hasBranch ? item.branchName : prefs.translateOrDefault("select_branch", "Select branch");
            time = item.hasPickupTime ? item.pickupTime : prefs.translateOrDefault("select_pickup_time", "Select pickup time");
        } else {
            place = item.hasDeliveryAddress ? item.deliveryAddress : prefs.translateOrDefault("select_delivery_address", "Select delivery address");
            time = item.hasDeliveryTime ? item.deliveryTime : prefs.translateOrDefault("select_delivery_time", "Select delivery time");
        }
        row.place.setText(place);
        row.time.setText(time);
        row.time.setOnClickListener(new PreMadeStepClickListener(this, item, position, 0));
        row.place.setOnClickListener(new PreMadeStepClickListener(this, item, position, 1));
        row.itemView.setOnClickListener(new PreMadeStepClickListener(this, item, position, item.appliesToAll ? 3 : 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
