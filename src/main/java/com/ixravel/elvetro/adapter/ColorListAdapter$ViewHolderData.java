package com.ixravel.elvetro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/** A colour of the car colour picker: its button and swatch (bound by ColorListAdapter$ViewHolderData_ViewBinding). */
public class ColorListAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public FloatingActionButton itemColor;
    public CircleImageView colorImage;

    public ColorListAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
