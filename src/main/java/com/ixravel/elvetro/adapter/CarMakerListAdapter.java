/*
 * Shows car makers in a RecyclerView, one row per CarMaker, with the final row turned into an
 * "Other" entry. onCreateViewHolder inflates a row and binds its views through ButterKnife.
 * onBindViewHolder attaches a click listener carrying the adapter, position and maker, then either
 * reveals the Other label or loads the maker's image with Glide. The activity and makers fields
 * must be set before the list is shown, since binding and counting read them.
 */
package com.ixravel.elvetro.adapter;

import app.elvetro.dialogs.CarColorPicker;

import app.glide.visibility.ImageLoadListener;

import imageoptions.ImageCallback;

import makerclicks.CarMakerClickListener;

import app.cart.AppPrefs;

import viewhelpers.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixravel.R;

public final class CarMakerListAdapter extends RecyclerView.Adapter {
    public CarColorPicker carSelectionListener;
    public FragmentActivity activity;
    public List<CarMaker> makers;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        View view = ViewUtils.inflate(viewGroup, R.layout.car_maker_item, viewGroup, false);
        CarMakerListAdapter$ViewHolderData holder = new CarMakerListAdapter$ViewHolderData(view);
        // Binding must happen before onBindViewHolder reads the holder fields, or they stay null.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CarMakerListAdapter$ViewHolderData holder = (CarMakerListAdapter$ViewHolderData) viewHolder;
        List<CarMaker> list = this.makers;
        // The maker is read even for the last row, so the Other row also gets a listener with its
        // own CarMaker.
        CarMaker maker = list.get(i);
        holder.itemContainer.setOnClickListener(new CarMakerClickListener(this, i, maker));
        // The label is set on every row, even those whose otherLayout ends up hidden, falling back
        // to "Other" when no translation exists.
        holder.otherLabel.setText(AppPrefs.getInstance().translateOrDefault("other", "Other"));
        // The last entry is the "Other" option, shown without an image
        if (i == list.size() - 1) {
            holder.otherLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image's layout space on the Other row.
            holder.colorImage.setVisibility(View.INVISIBLE);
            return;
        }
        String uri = maker.attributes.imageUri;
        // Made visible again because a recycled holder may last have shown the Other row.
        holder.colorImage.setVisibility(View.VISIBLE);
        // A null uri, the text "null" in any case, an empty uri, or one already pointing at a
        // default-image.png all load the shared default image.
        if (uri == null || uri.equalsIgnoreCase("null") || uri.isEmpty() || uri.toLowerCase().contains("default-image.png")) {
            uri = "https://cdn.example/system/default-image.png";
        }
        // Memory caching stays on, and DiskCacheStrategy.ALL stores both the source and the
        // transformed image on disk.
        RequestBuilder<Drawable> request = Glide.with(this.activity).load(uri).apply(new ImageCallback().resize(80, 80)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(ImageCallback.circleCrop());
        request.listener(new ImageLoadListener(2));
        request.into(holder.colorImage);
        // Hidden explicitly because a recycled holder may still show it from an earlier Other row.
        holder.otherLayout.setVisibility(View.GONE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.makers.size();
    }
}
