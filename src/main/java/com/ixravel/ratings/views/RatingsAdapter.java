/*
 * Shows one row per Rating in the model's items. Each row inflates rating_row, binds its views
 * with ButterKnife and receives the activity, the model, the callback and one map shared by all
 * rows.
 */
package com.ixravel.ratings.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.buffer.ProviderRegistry;
import app.menu.item2.CallbackAdapter;
import butterknife.ButterKnife;

import com.ixravel.R;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.HashMap;

/**
 * The rating rows of the ratings sheet: one RatingViewHolder per Rating in the model's items. The
 * rows share one map of the ratings the user has set (by name), and the sheet's callback.
 */
public class RatingsAdapter extends RecyclerView.Adapter<RatingViewHolder> {
    private final FragmentActivity activity;
    private final ProviderRegistry model;
    private final CallbackAdapter callback;
    /**
     * Raw HashMap created once per adapter. Every holder made in onCreateViewHolder keeps this
     * same instance, so the map outlives recycled rows.
     */
    private final HashMap selectedRatings = new HashMap();

    public RatingsAdapter(FragmentActivity activity, ProviderRegistry model, CallbackAdapter callback) {
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are built for it.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_row, parent, false);
        RatingViewHolder holder = new RatingViewHolder(row);
        ButterKnife.bind(holder, row);
        holder.context = activity;
        holder.model = model;
        holder.selectedRatings = selectedRatings;
        holder.callback = callback;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RatingViewHolder holder, int position) {
        holder.bind((Rating) model.items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, giving zero rows.
        return model.items == null ? 0 : model.items.size();
    }
}
