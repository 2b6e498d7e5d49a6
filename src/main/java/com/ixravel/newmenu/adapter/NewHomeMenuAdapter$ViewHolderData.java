package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** A home category card: the card, its image with the loading shimmer, and its name (bound by NewHomeMenuAdapter$ViewHolderData_ViewBinding). */
public class NewHomeMenuAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public CardView mainItem;
    public ShimmerFrameLayout loader;
    public ImageView itemImage;
    public TextView itemName;

    public NewHomeMenuAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
