package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/** A maker of the car maker picker: its button, logo, and the "other" entry's label (bound by CarMakerListAdapter$ViewHolderData_ViewBinding). */
public class CarMakerListAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public FloatingActionButton itemContainer;
    public LinearLayout otherLayout;
    public TextView otherLabel;
    public CircleImageView colorImage;

    public CarMakerListAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
