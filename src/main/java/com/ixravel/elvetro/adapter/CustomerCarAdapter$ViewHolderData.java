/*
 * Holds one customer car row's views for a RecyclerView adapter. The constructor only passes the
 * item view to RecyclerView.ViewHolder, so every public field stays null until
 * CustomerCarAdapter$ViewHolderData_ViewBinding fills it, and code reading the fields must run
 * after that binding.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/** A customer's car row: its name, maker, colour, selected mark and edit/delete buttons (bound by CustomerCarAdapter$ViewHolderData_ViewBinding). */
public class CustomerCarAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public ImageView itemCarSelected;
    public TextView itemCarName;
    public MaterialCardView mainLayout;
    public ConstraintLayout mainConstraint;
    public TextView carColorLabel;
    public TextView itemCarMakerLabel;
    public CircleImageView colorImage;
    public CircleImageView makerImage;
    public TextView makerOtherText;
    public LinearLayout editableLayout;
    public ImageView editVehicle;
    public ImageView deleteVehicle;
    public ConstraintLayout editVehicleConstraint;
    public ConstraintLayout deleteVehicleConstraint;

    /**
     * Sets no fields; the superclass keeps the row as itemView.
     */
    public CustomerCarAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
