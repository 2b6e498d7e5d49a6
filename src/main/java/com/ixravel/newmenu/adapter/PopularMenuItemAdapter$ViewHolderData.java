package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * A popular item's card: image with its loading shimmer, name, price and old price, the add-to-bag
 * button and the favourite toggle (bound by PopularMenuItemAdapter$ViewHolderData_ViewBinding).
 */
public class PopularMenuItemAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public ShimmerFrameLayout loader;
    public ImageView image;
    public TextView name;
    public TextView price;
    public MaterialCardView container;
    public ConstraintLayout menuItemBottomButtons;
    public TextView addToBag;
    public TextView oldPrice;
    public FrameLayout favoriteCard;
    public RelativeLayout favoriteContainer;
    public ImageView favoriteIcon;

    public PopularMenuItemAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
