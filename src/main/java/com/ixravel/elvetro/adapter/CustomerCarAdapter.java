/*
 * Shows a customer's saved cars in a RecyclerView. Each row shows a plate number or maker name, a
 * maker logo or maker-name text, and a color swatch. editMode picks one of two renderings: edit
 * mode shows edit and delete controls, while otherwise a selection icon and a card outline mark
 * the car whose id equals selectedCarId. context, cars, selectedCarId and editMode are public and
 * never assigned here, so they must be set before binding; later changes show only when rows are
 * rebound.
 */
package com.ixravel.elvetro.adapter;

import app.menu.actions.ViewActionListener;

import caractions.CarActionClickListener;

import app.glide.visibility.ImageLoadListener;

import imageoptions.ImageCallback;

import viewhelpers.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixravel.R;

public final class CustomerCarAdapter extends RecyclerView.Adapter {
    public Context context;
    public ElvetroFragment fragment;
    public String selectedCarId;
    public boolean editMode;
    public ArrayList<CustomerCar> cars;

    public boolean isEditMode() {
        return this.editMode;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout parameters; RecyclerView attaches the row itself.
        View view = ViewUtils.inflate(viewGroup, R.layout.customer_car_item, viewGroup, false);
        CustomerCarAdapter$ViewHolderData holder = new CustomerCarAdapter$ViewHolderData(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CustomerCarAdapter$ViewHolderData holder = (CustomerCarAdapter$ViewHolderData) viewHolder;
        CustomerCar car = this.cars.get(i);
        ViewUtils.setTranslatedText("color", "Color", holder.carColorLabel);
        ViewUtils.setTranslatedText("maker", "Maker", holder.itemCarMakerLabel);
        String plateNumber = car.attributes.plateNumber;
        // A missing or empty plate number falls back to the maker name as the row title.
        if (plateNumber == null || plateNumber.isEmpty()) {
            plateNumber = car.attributes.carMakerName;
        }
        String carMakerId = car.attributes.carMakerId;
        // A car with no maker id shows its maker name as text instead of a logo.
        if (carMakerId == null || carMakerId.isEmpty()) {
            holder.makerImage.setVisibility(View.GONE);
            holder.makerOtherText.setVisibility(View.VISIBLE);
            holder.makerOtherText.setText(car.attributes.carMakerName);
        } else {
            holder.makerImage.setVisibility(View.VISIBLE);
            holder.makerOtherText.setVisibility(View.GONE);
            String carMakerImageUri = car.attributes.carMakerImageUri;
            // Same checks as the maker list: null, the text "null", empty, or an existing
            // default-image.png all load the shared default image.
            if (carMakerImageUri == null || carMakerImageUri.equalsIgnoreCase("null") || carMakerImageUri.isEmpty() || carMakerImageUri.toLowerCase().contains("default-image.png")) {
                carMakerImageUri = "https://cdn.example/system/default-image.png";
            }
            RequestBuilder<Drawable> request = Glide.with(this.context).load(carMakerImageUri).apply(new ImageCallback().resize(80, 80)).diskCacheStrategy(DiskCacheStrategy.ALL).apply(ImageCallback.circleCrop());
            request.listener(new ImageLoadListener(3));
            request.into(holder.makerImage);
        }
        // The color must be non-null, or replace throws; any '#' is stripped and one prepended, so
        // "00ff00" becomes "#00ff00".
        holder.colorImage.setImageDrawable(android.support.v4.media.session.a_2.m("#" + car.attributes.color.replace("#", "")));
        holder.itemCarName.setText(plateNumber);
        // The row click listener is attached in both modes.
        holder.mainConstraint.setOnClickListener(new ViewActionListener(this, car, i, 16));
        // Edit mode returns early, so selection marking is skipped and a zero stroke leaves no row
        // looking selected.
        if (this.editMode) {
            holder.mainLayout.setStrokeWidth(0);
            holder.editableLayout.setVisibility(View.VISIBLE);
            holder.itemCarSelected.setVisibility(View.GONE);
            // The edit and delete listeners differ only in their last argument, 0 on the edit
            // control and 1 on the delete control.
            holder.editVehicleConstraint.setOnClickListener(new CarActionClickListener(this, car, i, 0));
            holder.deleteVehicleConstraint.setOnClickListener(new CarActionClickListener(this, car, i, 1));
            return;
        }
        // Comparing car.id against selectedCarId means a null selectedCarId matches no car, but
        // car.id itself must not be null.
        if (car.id.equals(this.selectedCarId)) {
            holder.mainLayout.setStrokeWidth(2);
            holder.itemCarSelected.setImageResource(R.drawable.ic_car_selected);
        } else {
            holder.itemCarSelected.setImageResource(R.drawable.ic_car_unselected);
            holder.mainLayout.setStrokeWidth(0);
        }
        // Both views are reset here because a recycled holder may last have been bound in edit
        // mode.
        holder.itemCarSelected.setVisibility(View.VISIBLE);
        holder.editableLayout.setVisibility(View.GONE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.cars.size();
    }
}
