/*
 * Looks up the fourteen views of a customer car row by id and stores each in the matching holder
 * field, casting it to the type the adapter uses. ButterKnife's helpers throw with the quoted
 * field text when an id is missing or its view has the wrong type, so the layout must define all
 * fourteen.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import com.ixravel.R;

public class CustomerCarAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public CustomerCarAdapter$ViewHolderData_ViewBinding(CustomerCarAdapter$ViewHolderData holder, View view) {
        // The adapter swaps this icon between selected and unselected images and hides it in edit
        // mode.
        holder.itemCarSelected = Utils.findRequiredViewAsType(view, R.id.itemCarSelected, "field 'itemCarSelected'", ImageView.class);
        holder.itemCarName = Utils.castView(Utils.findRequiredView(view, R.id.itemCarName, "field 'itemCarName'"), R.id.itemCarName, "field 'itemCarName'", TextView.class);
        // Typed as MaterialCardView because the adapter sets its stroke width to mark the selected
        // car.
        holder.mainLayout = Utils.castView(Utils.findRequiredView(view, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", MaterialCardView.class);
        // The adapter puts the row click listener on this layout.
        holder.mainConstraint = Utils.castView(Utils.findRequiredView(view, R.id.mainConstraint, "field 'mainConstraint'"), R.id.mainConstraint, "field 'mainConstraint'", ConstraintLayout.class);
        holder.carColorLabel = Utils.castView(Utils.findRequiredView(view, R.id.carColorLabel, "field 'carColorLabel'"), R.id.carColorLabel, "field 'carColorLabel'", TextView.class);
        holder.itemCarMakerLabel = Utils.castView(Utils.findRequiredView(view, R.id.itemCarMakerLabel, "field 'itemCarMakerLabel'"), R.id.itemCarMakerLabel, "field 'itemCarMakerLabel'", TextView.class);
        holder.colorImage = Utils.castView(Utils.findRequiredView(view, R.id.colorImage, "field 'colorImage'"), R.id.colorImage, "field 'colorImage'", CircleImageView.class);
        // makerImage and makerOtherText are alternatives: the adapter shows the logo when the car
        // has a maker id and the text otherwise.
        holder.makerImage = Utils.castView(Utils.findRequiredView(view, R.id.makerImage, "field 'makerImage'"), R.id.makerImage, "field 'makerImage'", CircleImageView.class);
        holder.makerOtherText = Utils.castView(Utils.findRequiredView(view, R.id.makerOtherText, "field 'makerOtherText'"), R.id.makerOtherText, "field 'makerOtherText'", TextView.class);
        // Holds the edit and delete controls, which the adapter shows only in edit mode.
        holder.editableLayout = Utils.castView(Utils.findRequiredView(view, R.id.editableLayout, "field 'editableLayout'"), R.id.editableLayout, "field 'editableLayout'", LinearLayout.class);
        holder.editVehicle = Utils.castView(Utils.findRequiredView(view, R.id.editVehicle, "field 'editVehicle'"), R.id.editVehicle, "field 'editVehicle'", ImageView.class);
        holder.deleteVehicle = Utils.castView(Utils.findRequiredView(view, R.id.deleteVehicle, "field 'deleteVehicle'"), R.id.deleteVehicle, "field 'deleteVehicle'", ImageView.class);
        // The two constraint layouts, not the icons inside them, receive the edit and delete click
        // listeners.
        holder.editVehicleConstraint = Utils.castView(Utils.findRequiredView(view, R.id.editVehicleConstraint, "field 'editVehicleConstraint'"), R.id.editVehicleConstraint, "field 'editVehicleConstraint'", ConstraintLayout.class);
        holder.deleteVehicleConstraint = Utils.castView(Utils.findRequiredView(view, R.id.deleteVehicleConstraint, "field 'deleteVehicleConstraint'"), R.id.deleteVehicleConstraint, "field 'deleteVehicleConstraint'", ConstraintLayout.class);
    }

    /**
     * Nothing is released, so the holder keeps its views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
