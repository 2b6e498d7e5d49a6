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

public class CustomerCarAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Every field is required. Each id must exist in the car item layout with the cast type, or
     * binding fails for the whole row.
     */
    public CustomerCarAdapter$ViewHolderData_ViewBinding(CustomerCarAdapter$ViewHolderData holder, View view) {
        holder.itemCarSelected = (ImageView) Utils.findRequiredViewAsType(view, 2131362853, "field 'itemCarSelected'", ImageView.class);
        holder.itemCarName = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362852, "field 'itemCarName'"), 2131362852, "field 'itemCarName'", TextView.class);
        // Must stay a MaterialCardView because the adapter sets its stroke width to mark the
        // selected car.
        holder.mainLayout = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, 2131363030, "field 'mainLayout'"), 2131363030, "field 'mainLayout'", MaterialCardView.class);
        // The adapter attaches the row click to this container in both edit and normal mode.
        holder.mainConstraint = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, 2131363025, "field 'mainConstraint'"), 2131363025, "field 'mainConstraint'", ConstraintLayout.class);
        holder.carColorLabel = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362149, "field 'carColorLabel'"), 2131362149, "field 'carColorLabel'", TextView.class);
        holder.itemCarMakerLabel = (TextView) Utils.castView(Utils.findRequiredView(view, 2131362851, "field 'itemCarMakerLabel'"), 2131362851, "field 'itemCarMakerLabel'", TextView.class);
        holder.colorImage = (CircleImageView) Utils.castView(Utils.findRequiredView(view, 2131362288, "field 'colorImage'"), 2131362288, "field 'colorImage'", CircleImageView.class);
        holder.makerImage = (CircleImageView) Utils.castView(Utils.findRequiredView(view, 2131363037, "field 'makerImage'"), 2131363037, "field 'makerImage'", CircleImageView.class);
        // Shown in place of makerImage when a car has no maker id.
        holder.makerOtherText = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363039, "field 'makerOtherText'"), 2131363039, "field 'makerOtherText'", TextView.class);
        holder.editableLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, 2131362557, "field 'editableLayout'"), 2131362557, "field 'editableLayout'", LinearLayout.class);
        // The edit and delete icons are only displayed. Clicks go to the two constraint containers
        // bound below, so those ids must wrap the icons.
        holder.editVehicle = (ImageView) Utils.castView(Utils.findRequiredView(view, 2131362555, "field 'editVehicle'"), 2131362555, "field 'editVehicle'", ImageView.class);
        holder.deleteVehicle = (ImageView) Utils.castView(Utils.findRequiredView(view, 2131362441, "field 'deleteVehicle'"), 2131362441, "field 'deleteVehicle'", ImageView.class);
        holder.editVehicleConstraint = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, 2131362556, "field 'editVehicleConstraint'"), 2131362556, "field 'editVehicleConstraint'", ConstraintLayout.class);
        holder.deleteVehicleConstraint = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, 2131362442, "field 'deleteVehicleConstraint'"), 2131362442, "field 'deleteVehicleConstraint'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
