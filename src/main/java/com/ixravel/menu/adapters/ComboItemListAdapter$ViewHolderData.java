package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** A choice of a combo component: its card, picture, name with price and tick (bound by ComboItemListAdapter$ViewHolderData_ViewBinding). */
public class ComboItemListAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public CardView mainCard;
    public ImageView imageModifierItem;
    public TextView mealSizeLabel;
    public ImageView checkSelected;

    public ComboItemListAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
