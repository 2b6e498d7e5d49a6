package com.ixravel.menu.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a combo's additions (bound by ComboAdditionsAdapter$ViewHolderData_ViewBinding). */
public class ComboAdditionsAdapter$ViewHolderData extends RecyclerView.ViewHolder {
    public ComboAdditionsAdapter$ViewHolderData(View itemView) {
        super(itemView);
    }
}
