package com.ixravel.account.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** A saved card's row: the card brand image, its last digits, the selected mark, the row and its delete button (bound by AccountSavedCardsAdapter$ViewHolderData_ViewBinding). */
public class AccountSavedCardsAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public ImageView ivCard;
    public TextView number;
    public ImageView ivSelected;
    public ConstraintLayout main;
    public ImageView btnDelete;

    public AccountSavedCardsAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
